/*
 * Gives the aspect tests a service method secured on a named entity, a method that throws whatever
 * it is given, and a plain setter.
 */
package com.pb.spectrum.fcc.aspect.service;

import com.pb.spectrum.api.security.ProductSecurityPermission;
import com.pb.spectrum.fcc.annotation.Secured;
import com.pb.spectrum.fcc.model.security.SecuredEntity;

/** A caller's service class for the aspect tests. */
public class ListService {

	private String owner;

	/**
	 * Naming the entity makes a denial message end in " : Sanctions".
	 */
	@Secured(entityType = SecuredEntity.LIST, entity = "Sanctions", permission = ProductSecurityPermission.DELETE)
	public void deleteSanctions() {
	}

	public void fail(RuntimeException e) {
		// Throws its argument unchanged, so each test chooses the exception the aspects see.
		throw e;
	}

	/**
	 * Lets the logging test show that setter calls are not logged.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}
}
