/*
 * Checks PortfolioSerializer's output for a full portfolio: keys in fixed order, the effective
 * date as month/day/year with 12-hour time and AM/PM, and the mappedLists key dropped when its
 * list is empty.
 */
package com.pb.spectrum.fcc.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.fcc.model.portfolio.PortfolioInput;

import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

class PortfolioSerializerTest {

	@Test
	void portfolioIsWrittenThroughItsSerializer() throws Exception {
		PortfolioInput portfolio = new PortfolioInput();
		portfolio.setId("Retail_Banking");
		portfolio.setName("Retail Banking");
		portfolio.setEffectiveStatus("ACTIVE");
		// Calendar months start at 0, so month 2 is written as 03, and hour 21 with minute 5 is
		// written as 9:05 PM.
		portfolio.setEffectiveDate(new GregorianCalendar(2024, 2, 7, 21, 5).getTime());
		portfolio.setMappedLists(List.of("OFAC"));
		String written = "{\"id\":\"Retail_Banking\",\"name\":\"Retail Banking\",\"effectiveStatus\":\"ACTIVE\","
				+ "\"effectiveDate\":\"03/07/2024 9:05 PM\"";
		ObjectMapper mapper = new ObjectMapper();
		assertEquals(written + ",\"mappedLists\":[\"OFAC\"]}", mapper.writeValueAsString(portfolio));
		portfolio.setMappedLists(List.of());
		// An empty list removes the mappedLists key and its comma, not just its contents.
		assertEquals(written + "}", mapper.writeValueAsString(portfolio));
	}
}
