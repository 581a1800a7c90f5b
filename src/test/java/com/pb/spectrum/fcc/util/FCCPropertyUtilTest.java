/*
 * Checks that FCCPropertyUtil reads values from the config written by LocalEndpoint.writeConfig.
 */
package com.pb.spectrum.fcc.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.pb.spectrum.fcc.LocalEndpoint;

import org.junit.jupiter.api.Test;

class FCCPropertyUtilTest {

	@Test
	void readsFormatsAndMissesKeys() throws Exception {
		LocalEndpoint.writeConfig(FCCConstants.LIST_JOB_POLL_DIR + "=/data/lists", "fcc.test.message=Screened {0} parties");
		assertEquals("/data/lists", FCCPropertyUtil.getProperty(FCCConstants.LIST_JOB_POLL_DIR));
		// The {0} placeholder is filled with the argument 3, and a key that was never written
		// gives null rather than an error.
		assertEquals("Screened 3 parties", FCCPropertyUtil.getProperty("fcc.test.message", 3));
		assertNull(FCCPropertyUtil.getProperty(FCCConstants.NOMINO_REST_ENDPOINT));
	}
}
