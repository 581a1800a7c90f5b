// Stand-in for the hosting platform's licence server, which is not here; see README.md.
// It always refuses: no key, setting or switch makes a check pass.
package com.g1.dcg.license;

public class License {

	private final String module;

	License(String module) {
		this.module = module;
	}

	public void check(String feature) throws LicenseException {
		throw new LicenseException("No license for module [" + module + "] feature [" + feature + "]");
	}
}
