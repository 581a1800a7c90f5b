package com.pb.spectrum.fcc.aspect.service;

import com.g1.dcg.license.LicenseException;
import com.pb.spectrum.fcc.annotation.Licensed;
import com.pb.spectrum.fcc.util.FCCConstants;

/** A caller's service class licensed as a whole, for the licence test. */
@Licensed(FCCConstants.FCC_LICENSE_LIST_MGMT)
public class LicensedListService {

	/**
	 * Set only when the body runs. The licence test expects it to stay false.
	 */
	public boolean ran;

	public void importList() throws LicenseException {
		ran = true;
	}
}
