/*
 * Checks licence enforcement with a plain LicenseFactory, which these tests expect to grant
 * neither the screening nor the list management licence. A method annotated with @Licensed is
 * refused, and a method of a class licensed as a whole is refused before its body runs. Through a
 * WS class the refusal reaches the caller as 402 with a fixed message under "key".
 */
package com.pb.spectrum.fcc.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.g1.dcg.license.LicenseException;
import com.g1.dcg.license.LicenseFactory;
import com.pb.spectrum.fcc.aspect.service.LicensedListService;
import com.pb.spectrum.fcc.example.service.ScreeningService;
import com.pb.spectrum.fcc.example.ws.ScreeningWS;
import com.pb.spectrum.fcc.model.screening.ScreeningInput;

import java.util.Map;

import javax.ws.rs.WebApplicationException;

import org.aspectj.lang.Aspects;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FCCLicenseAspectTest {

	@BeforeAll
	static void wire() {
		// Runs once for the class and must precede the first woven call.
		Aspects.aspectOf(FCCLicenseAspect.class).setLicenseFactory(new LicenseFactory());
	}

	@Test
	void licensedMethodIsRefused() {
		assertThrows(LicenseException.class, () -> new ScreeningService().screen(new ScreeningInput()));
	}

	@Test
	void methodOfLicensedClassIsRefusedBeforeItRuns() {
		LicensedListService service = new LicensedListService();
		assertThrows(LicenseException.class, service::importList);
		// ran stays false, which shows the check happens before importList's body.
		assertFalse(service.ran);
	}

	@Test
	void refusalReachesWsCallerAs402() {
		WebApplicationException e = assertThrows(WebApplicationException.class,
				() -> new ScreeningWS().screen(new ScreeningInput()));
		assertEquals(402, e.getResponse().getStatus());
		// The refusal message arrives under "key", as in the other error mappings.
		assertEquals(Map.of("key", "License not found for this feature."), e.getResponse().getEntity());
	}
}
