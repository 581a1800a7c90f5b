package com.pb.spectrum.fcc.aspect;

import com.pb.spectrum.api.security.ProductSecurityManager;
import com.pb.spectrum.api.security.ProductSecurityPermission;

import java.util.Set;

/**
 * Test helper: the host's security manager for user "u", granting only "type:PERMISSION" pairs given.
 */
class Grants implements ProductSecurityManager {

	private final Set<String> granted;

	Grants(String... granted) {
		// Set.of rejects duplicate or null arguments, so each pair must be passed once.
		this.granted = Set.of(granted);
	}

	public String getCurrentLoggedInUsername() {
		return "u";
	}

	public boolean hasPermission(String entityId, String entityType, ProductSecurityPermission permission) {
		// Pairs are matched as the entity type, a colon and the permission, for example
		// "FCC.Alert:VIEW".
		return granted.contains(entityType + ":" + permission);
	}
}
