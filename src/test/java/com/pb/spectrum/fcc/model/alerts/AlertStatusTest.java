/*
 * Checks the code lookups of AlertStatus and AlertStatusReason: codes match ignoring case, and
 * unknown or null codes throw FCCScreeningException.
 */
package com.pb.spectrum.fcc.model.alerts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.fcc.exception.FCCScreeningException;

import org.junit.jupiter.api.Test;

class AlertStatusTest {

	@Test
	void codesMatchCaseInsensitively() {
		// "discounted" yields DISCOUNT, so the lookup goes by each constant's code, not its name.
		assertEquals(AlertStatus.DISCOUNT, AlertStatus.fromString("discounted"));
		assertEquals(AlertStatusReason.USER_DECISION, AlertStatusReason.fromString("User_Decision"));
	}

	@Test
	void unknownAndNullCodesAreRejected() {
		// The constant name itself is not a known code and is rejected.
		assertThrows(FCCScreeningException.class, () -> AlertStatus.fromString("DISCOUNT"));
		assertThrows(FCCScreeningException.class, () -> AlertStatus.fromString(null));
		assertThrows(FCCScreeningException.class, () -> AlertStatusReason.fromString(null));
	}
}
