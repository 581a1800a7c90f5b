package com.pb.spectrum.fcc.rest;

public enum EndpointType {
	/**
	 * The factory gives NOMINO_DATA the nomino endpoint without credentials; every other value
	 * falls to the default branch.
	 */
	SPECTRUM_BASIC_AUTH, SPECTRUM_TOKEN_BASED_AUTH, NOMINO_DATA, DEFAULT
}
