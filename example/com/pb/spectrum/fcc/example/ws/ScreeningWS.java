package com.pb.spectrum.fcc.example.ws;

import com.g1.dcg.license.LicenseException;
import com.pb.spectrum.fcc.example.service.ScreeningService;
import com.pb.spectrum.fcc.model.alerts.Alert;
import com.pb.spectrum.fcc.model.screening.ScreeningInput;

/**
 * A caller's web service class: what it throws reaches its clients as a WebApplicationException.
 */
public class ScreeningWS {

	/**
	 * Each call goes through the service, so both this class and the service method are
	 * intercepted.
	 */
	private final ScreeningService service = new ScreeningService();

	public Alert getAlert(String alertId) {
		return service.getAlert(alertId);
	}

	public void deleteList(String listId) {
		service.deleteList(listId);
	}

	public String screen(ScreeningInput input) throws LicenseException {
		return service.screen(input);
	}
}
