// Stand-in for the hosting platform's security API, which is not served anywhere; see README.md.
package com.pb.spectrum.api.security;

public enum ProductSecurityPermission {
	VIEW, CREATE, MODIFY, DELETE
}
