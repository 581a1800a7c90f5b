/*
 * Fixed set of securable entities, each pairing a dotted type string such as FCC.Alert with a
 * short id such as Alert, both set once by the constructor.
 */
package com.pb.spectrum.fcc.model.security;

/**
 * Enum to hold secured entity id and relative permission type
 *
 *
 */
public enum SecuredEntity {
	ALERT("FCC.Alert", "Alert"), LIST("FCC.List", "List"), LIST_TYPE("FCC.ListType", "ListType"), PORTFOLIO(
			"FCC.Portfolio", "Portfolio"), DOCUMENT(
					"FCC.Document", "Document"), WHITELIST("FCC.Whitelist", "Whitelist"), SCREENING("FCC.Screening", "Screening");

	private final String type;

	private final String id;

	SecuredEntity(String type, String id) {
		this.type = type;
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public String getId() {
		return id;
	}
}
