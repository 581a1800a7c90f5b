package com.pb.spectrum.fcc.aspect.ws;

/** A caller's web service class for the error mapping test. */
public class ListWS {

	public void fail(RuntimeException e) {
		// Rethrows what it is given, so the web service layer maps exactly that exception.
		throw e;
	}
}
