/*
 * Checks how a ScreeningInput serializes to JSON through a plain Jackson ObjectMapper: which
 * properties appear, under which keys, and which are dropped.
 */
package com.pb.spectrum.fcc.model.screening;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScreeningInputTest {

	@Test
	void writtenUnderServiceKeysWithoutPortfolioListsOrEmptyValues() throws Exception {
		ScreeningInput input = new ScreeningInput();
		input.setPartyID("P-1");
		input.setAlertID("A-1");
		input.setPartyName("John Smith");
		input.setPartyDomicileCountry("GB");
		input.setPartyCountry("US");
		input.setPartyCity("");
		input.setPartyPortfolios(List.of("Retail"));
		input.setPartyPortfolioID("Retail");
		ObjectMapper mapper = new ObjectMapper();
		// Comparing parsed trees rather than strings ignores key order; the expected object has no
		// city, which was set empty, and no portfolio list or portfolio ID, though both were set.
		assertEquals(mapper.readTree("{\"partyID\":\"P-1\",\"ALERT_ID\":\"A-1\",\"in_PartyName\":\"John Smith\","
				+ "\"in_PartyNationality\":\"GB\",\"in_PartyCountry\":\"US\"}"), mapper.readTree(mapper.writeValueAsString(input)));
	}
}
