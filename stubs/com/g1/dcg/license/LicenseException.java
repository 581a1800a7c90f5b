// Stand-in for the hosting platform's licensing API, which is not served anywhere; see README.md.
package com.g1.dcg.license;

public class LicenseException extends Exception {

	private static final long serialVersionUID = 1L;

	public LicenseException(String message) {
		super(message);
	}
}
