// Stand-in for the hosting platform's security API, which is not served anywhere; see README.md.
// The host hands an implementation in through FCCSecurityAspect.setProductSecurityManager.
package com.pb.spectrum.api.security;

public interface ProductSecurityManager {

	String getCurrentLoggedInUsername();

	boolean hasPermission(String entityId, String entityType, ProductSecurityPermission permission);
}
