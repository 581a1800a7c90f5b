// Stand-in for the hosting platform's licensing API, which is not served anywhere; see README.md.
package com.g1.dcg.license;

public class LicenseFactory {

	public License newLicense(String module) {
		return new License(module);
	}
}
