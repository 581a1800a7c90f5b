/*
 * Checks the score roll-ups and value handling of the alert model. A hit takes the highest score
 * per match cleanse type and the highest negative media score, and an alert takes the highest of
 * each score over its hits. AlertView keeps the numerically larger score text and collects sorted
 * distinct names. Match keeps its entry id after the first underscore and keys itself on cleanse
 * type and detail attributes. The helpers build a match with one scoring detail, and a hit with
 * its scores preset.
 */
package com.pb.spectrum.fcc.model.alerts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.pb.spectrum.fcc.model.negativemedia.NegativeMedia;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AlertScoringTest {

	private static Match match(ListCleanseType type, double score, String attribute) {
		Match match = new Match(type);
		match.setMatchTypeScore(score);
		ScoringDetails details = new ScoringDetails();
		details.setAttribute(attribute);
		match.getScoringDetails().add(details);
		return match;
	}

	private static Hit hit(double listScore, double originalScore, double negativeMediaScore) {
		Hit hit = new Hit();
		hit.setListMatchScore(listScore);
		hit.setOriginalListMatchScore(originalScore);
		hit.setNegMediaMatchScore(negativeMediaScore);
		return hit;
	}

	@Test
	void hitTakesHighestScoreOfEachKind() {
		Hit hit = new Hit();
		hit.addToMatches(match(ListCleanseType.CLEANSED, 60, "Name"));
		// Two cleansed scores, 60 and 75: the cleansed result is 75, and the uncleansed 90 becomes
		// the original score.
		hit.addToMatches(match(ListCleanseType.CLEANSED, 75, "Name"));
		hit.addToMatches(match(ListCleanseType.UNCLEANSED, 90, "Name"));
		NegativeMedia negativeMedia = new NegativeMedia();
		negativeMedia.setScore(40);
		hit.addToNegativeMatches(negativeMedia);
		hit.updateListMatchScore();
		assertEquals(List.of(75.0, 90.0, 40.0),
				List.of(hit.getListMatchScore(), hit.getOriginalListMatchScore(), hit.getNegMediaMatchScore()));
	}

	@Test
	void alertTakesHighestScoresOverItsHits() {
		Alert alert = new Alert("A-1");
		alert.addToHits(hit(70.5, 95, 10));
		alert.addToHits(hit(82, 60, 30));
		alert.updateListMatchScores();
		// Each score is maximised on its own: cleansed 82 and negative media 30 come from the
		// second hit, original 95 from the first.
		assertEquals(List.of(82.0, 95.0, 30.0), List.of(alert.getCleansedListMatchScore(),
				alert.getOriginalListMatchScore(), alert.getNegativeMediaScore()));
	}

	@Test
	void alertViewKeepsHigherScoreOldOnTieAndSkipsEmpty() {
		AlertView view = new AlertView();
		view.updateCleansedListMatchScore("80.0");
		// "80" equals 80.0 as a number, so the tie keeps the earlier text "80.0".
		view.updateCleansedListMatchScore("80");
		// Empty text is skipped rather than read as a score.
		view.updateCleansedListMatchScore("");
		assertEquals("80.0", view.getCleansedListMatchScore());
		view.updateCleansedListMatchScore("100");
		// 95 is lower than 100, so "100" stays.
		view.updateCleansedListMatchScore("95");
		assertEquals("100", view.getCleansedListMatchScore());
	}

	@Test
	void alertViewGathersSortedDistinctValues() {
		AlertView view = new AlertView();
		// The null is skipped and the repeated "OFAC" collapses; the result is sorted, so "EU"
		// comes first.
		for (String value : Arrays.asList("OFAC", null, "EU", "OFAC")) {
			view.setListName(value);
			view.setPartyFullName(value);
			view.setListType(value);
		}
		assertEquals(List.of(List.of("EU", "OFAC"), List.of("EU", "OFAC"), List.of("EU", "OFAC")),
				List.of(List.copyOf(view.getListNames()), List.copyOf(view.getPartyNames()), List.copyOf(view.getListTypes())));
	}

	@Test
	void matchKeepsEntryIdAfterFirstUnderscoreAndKeysOnTypeAndDetails() {
		Match match = new Match();
		match.setListEntryID("OFAC_123_A");
		// Only the part before the first underscore is dropped: "OFAC_123_A" becomes "123_A", and
		// "123" without one is kept whole.
		assertEquals("123_A", match.getListEntryID());
		match.setListEntryID("123");
		assertEquals("123", match.getListEntryID());

		String key = match(ListCleanseType.CLEANSED, 60, "Name").getHashedMatchKey();
		// Same type and attribute with a different score give the same key.
		assertEquals(key, match(ListCleanseType.CLEANSED, 75, "Name").getHashedMatchKey());
		// Changing the cleanse type or the detail attribute changes the key.
		assertNotEquals(key, match(ListCleanseType.UNCLEANSED, 60, "Name").getHashedMatchKey());
		assertNotEquals(key, match(ListCleanseType.CLEANSED, 60, "Address").getHashedMatchKey());
	}
}
