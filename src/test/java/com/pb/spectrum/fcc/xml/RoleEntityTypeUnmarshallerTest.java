/*
 * Checks that RoleEntityTypeUnmarshaller reads one entity type per SecuredEntity, and that each
 * type grants every ProductSecurityPermission value.
 */
package com.pb.spectrum.fcc.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pb.spectrum.api.security.ProductSecurityPermission;
import com.pb.spectrum.fcc.model.security.SecuredEntity;
import com.pb.spectrum.fcc.xml.beans.Type;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class RoleEntityTypeUnmarshallerTest {

	@Test
	void readsEveryEntityTypeWithItsPermissions() {
		// Collectors.toMap throws on a repeated key, so a duplicated type name fails the test;
		// list equality also requires the permissions in the enum's declared order.
		Map<String, List<ProductSecurityPermission>> read = new RoleEntityTypeUnmarshaller().readEntityTypes().getTypes()
				.stream().collect(Collectors.toMap(Type::getName, Type::getPermissions));
		Map<String, List<ProductSecurityPermission>> expected = Arrays.stream(SecuredEntity.values())
				.collect(Collectors.toMap(SecuredEntity::getType, e -> List.of(ProductSecurityPermission.values())));
		assertEquals(expected, read);
	}
}
