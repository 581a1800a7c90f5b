/*
 * Checks FCCUtils role matching, portfolio ID building and list joining.
 */
package com.pb.spectrum.fcc.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FCCUtilsTest {

	@Test
	void hasAnyRoleTakesOneRoleOrACommaList() {
		Set<String> roles = Set.of(FCCConstants.FCC_LIST_VIEW_ROLE, FCCConstants.FCC_LIST_EDIT_ROLE);
		// Plain names such as listEditRole only match if the role constants hold those names; a
		// comma list matches when any one entry is held.
		assertTrue(FCCUtils.hasAnyRole(roles, "listEditRole"));
		assertTrue(FCCUtils.hasAnyRole(roles, "listCreateRole,listViewRole"));
		assertFalse(FCCUtils.hasAnyRole(roles, "listCreateRole"));
	}

	@Test
	void buildsPortfolioIdsAndJoinsLists() {
		// Spaces become underscores, and a null list joins to an empty string.
		assertEquals("Retail_Banking_EU", FCCUtils.buildPortfolioId("Retail Banking EU"));
		assertEquals("OFAC, EU", FCCUtils.getListAsString(List.of("OFAC", "EU"), ", "));
		assertEquals("", FCCUtils.getListAsString(null, ", "));
	}
}
