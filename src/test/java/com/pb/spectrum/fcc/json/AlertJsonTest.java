/*
 * Checks the JSON mapping of Alert and AlertView with a plain ObjectMapper. An alert writes only
 * the listed top-level keys in that order, without the hit weight or the match key, and a scoring
 * detail writes exactly four keys. AlertView reads createdOn whether the milliseconds fit an int
 * or need a long.
 */
package com.pb.spectrum.fcc.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.fcc.model.alerts.Alert;
import com.pb.spectrum.fcc.model.alerts.AlertView;
import com.pb.spectrum.fcc.model.alerts.Hit;
import com.pb.spectrum.fcc.model.alerts.ListCleanseType;
import com.pb.spectrum.fcc.model.alerts.Match;
import com.pb.spectrum.fcc.model.alerts.ScoringDetails;
import com.pb.spectrum.fcc.model.common.SpectrumDate;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AlertJsonTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	void alertIsWrittenWithNonEmptyFieldsOnly() throws Exception {
		ScoringDetails details = new ScoringDetails();
		details.setAttribute("Name");
		// Set, yet confidence is not among the four keys expected below.
		details.setConfidence("high");
		Match match = new Match(ListCleanseType.CLEANSED);
		match.getScoringDetails().add(details);
		Hit hit = new Hit();
		hit.addToMatches(match);
		Alert alert = new Alert("A-1");
		// Set, yet user_fields is not among the expected top-level keys.
		alert.setUser_fields(List.of("region"));
		alert.addToHits(hit);

		JsonNode json = mapper.readTree(mapper.writeValueAsString(alert));
		List<String> names = new ArrayList<>();
		json.fieldNames().forEachRemaining(names::add);
		// Order matters here; the three score keys appear though updateListMatchScores was never
		// called.
		assertEquals(List.of("alertId", "cleansedListMatchScore", "originalListMatchScore", "negativeMediaScore", "hits"), names);
		JsonNode matchJson = json.get("hits").get(0).get("matches").get(0);
		assertFalse(json.get("hits").get(0).has("weight"));
		assertFalse(matchJson.has("hashedMatchKey"));
		// Unset detail values are written as explicit nulls, not left out.
		assertEquals(mapper.readTree("{\"attribute\":\"Name\",\"listValue\":null,\"partyValue\":null,\"matchScore\":null}"),
				matchJson.get("scoringDetails").get(0));
	}

	@Test
	void alertViewReadsCreatedOnWithIntMillis() throws Exception {
		SpectrumDate date = mapper.readValue(
				"{\"createdOn\":{\"day\":7,\"month\":3,\"year\":2024,\"timeInMilliSeconds\":1000}}", AlertView.class).getCreatedOn();
		assertEquals(List.of(7L, 3L, 2024L, 1000L), List.of((long) date.getDay(), (long) date.getMonth(), (long) date.getYear(),
				date.getTimeInMilli()));
	}

	@Test
	void spectrumDateWrittenByJacksonReadsBackWithLongMillis() throws Exception {
		SpectrumDate date = new SpectrumDate();
		date.setDay(7);
		date.setMonth(3);
		date.setYear(2024);
		// A value beyond int range, which exercises the long path.
		date.setTimeInMilli(1709845500000L);
		String json = "{\"createdOn\":" + mapper.writeValueAsString(date) + "}";
		// Compared through toString because SpectrumDate has no equals.
		assertEquals(date.toString(), mapper.readValue(json, AlertView.class).getCreatedOn().toString());
	}
}
