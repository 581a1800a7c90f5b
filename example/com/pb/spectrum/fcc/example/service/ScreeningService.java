/*
 * Gives the example caller three annotated operations. getAlert builds a fixed alert for the given
 * id behind a VIEW check on alerts, and deleteList does nothing beyond its DELETE check on lists.
 * screen posts the input to the platform's screening endpoint behind the screening licence. The
 * checks are woven around the methods, so a refused caller gets the aspect's exception instead of
 * the result.
 */
package com.pb.spectrum.fcc.example.service;

import com.g1.dcg.license.LicenseException;
import com.pb.spectrum.api.security.ProductSecurityPermission;
import com.pb.spectrum.fcc.annotation.Licensed;
import com.pb.spectrum.fcc.annotation.Secured;
import com.pb.spectrum.fcc.model.alerts.Alert;
import com.pb.spectrum.fcc.model.alerts.Hit;
import com.pb.spectrum.fcc.model.alerts.ListCleanseType;
import com.pb.spectrum.fcc.model.alerts.Match;
import com.pb.spectrum.fcc.model.negativemedia.NegativeMedia;
import com.pb.spectrum.fcc.model.screening.ScreeningInput;
import com.pb.spectrum.fcc.model.security.SecuredEntity;
import com.pb.spectrum.fcc.rest.EndpointType;
import com.pb.spectrum.fcc.rest.RESTClientFactory;
import com.pb.spectrum.fcc.rest.RequestMethod;
import com.pb.spectrum.fcc.util.FCCConstants;

/**
 * A caller's service class: the library's aspects are woven into it at compile time.
 */
public class ScreeningService {

	@Secured(entityType = SecuredEntity.ALERT, permission = ProductSecurityPermission.VIEW)
	public Alert getAlert(String alertId) {
		// One match of each cleanse type: after updateListMatchScore the hit's cleansed score is
		// 75 and its original score is 90, as AlertScoringTest shows.
		Match cleansed = new Match(ListCleanseType.CLEANSED);
		cleansed.setMatchTypeScore(75.0);
		Match uncleansed = new Match(ListCleanseType.UNCLEANSED);
		uncleansed.setMatchTypeScore(90.0);
		NegativeMedia negativeMedia = new NegativeMedia();
		negativeMedia.setScore(40.0);

		Hit hit = new Hit();
		// The hit id is the alert id with "_1" appended, e.g. "A-1_1".
		hit.setHitId(alertId + "_1");
		hit.addToMatches(cleansed);
		hit.addToMatches(uncleansed);
		hit.addToNegativeMatches(negativeMedia);
		// Scores are computed only from the matches and negative media already added, so this must
		// follow the add calls.
		hit.updateListMatchScore();

		Alert alert = new Alert(alertId);
		alert.addToHits(hit);
		// Takes the highest of each score over the hits; with this single hit the alert gets
		// cleansed 75, original 90 and negative media 40.
		alert.updateListMatchScores();
		return alert;
	}

	/**
	 * FCCSecurityAspectTest expects a user with only alert VIEW to be refused here with
	 * FCCAccessDeniedException.
	 */
	@Secured(entityType = SecuredEntity.LIST, permission = ProductSecurityPermission.DELETE)
	public void deleteList(String listId) {
		// The list would be deleted here.
	}

	@Licensed(FCCConstants.FCC_LICENSE_SCREENING)
	public String screen(ScreeningInput input) throws LicenseException {
		// Builds a fresh client on each call and POSTs the input with "screening" as the path
		// segment, returning the reply body as text.
		return RESTClientFactory.build(EndpointType.SPECTRUM_BASIC_AUTH, "screening").execute(RequestMethod.POST, input);
	}
}
