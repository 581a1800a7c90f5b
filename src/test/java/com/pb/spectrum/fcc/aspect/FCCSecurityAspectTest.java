/*
 * Checks the security aspect with Grants allowing only VIEW on alerts. The granted getAlert runs,
 * and a denied delete throws FCCAccessDeniedException naming the user, the permission and the
 * entity type. When the annotation names an entity, that name is appended. Through a WS class the
 * denial reaches the caller as 403 with the same message under "key".
 */
package com.pb.spectrum.fcc.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.fcc.aspect.service.ListService;
import com.pb.spectrum.fcc.example.service.ScreeningService;
import com.pb.spectrum.fcc.example.ws.ScreeningWS;
import com.pb.spectrum.fcc.exception.FCCAccessDeniedException;

import java.util.Map;

import javax.ws.rs.WebApplicationException;

import org.aspectj.lang.Aspects;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FCCSecurityAspectTest {

	/**
	 * "u" comes from Grants, DELETE from the annotation and "List" from the entity type.
	 */
	private static final String DENIED = "The User [u] does not have [DELETE] permission on List";

	@BeforeAll
	static void wire() {
		Aspects.aspectOf(FCCSecurityAspect.class).setProductSecurityManager(new Grants("FCC.Alert:VIEW"));
	}

	@Test
	void grantedServiceMethodRuns() {
		assertEquals("A-1", new ScreeningService().getAlert("A-1").getAlertId());
	}

	@Test
	void deniedServiceMethodThrowsNamingUserPermissionAndEntity() {
		assertEquals(DENIED, assertThrows(FCCAccessDeniedException.class,
				() -> new ScreeningService().deleteList("L-1")).getMessage());
		// The annotation's entity = "Sanctions" appends " : Sanctions" to the same message.
		assertEquals(DENIED + " : Sanctions", assertThrows(FCCAccessDeniedException.class,
				() -> new ListService().deleteSanctions()).getMessage());
	}

	@Test
	void denialReachesWsCallerAs403() {
		WebApplicationException e = assertThrows(WebApplicationException.class, () -> new ScreeningWS().deleteList("L-1"));
		assertEquals(403, e.getResponse().getStatus());
		// The WS mapping carries the unchanged denial message under "key".
		assertEquals(Map.of("key", DENIED), e.getResponse().getEntity());
	}
}
