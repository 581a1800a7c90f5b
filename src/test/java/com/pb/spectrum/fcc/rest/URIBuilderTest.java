/*
 * Checks how URIBuilder joins a base with path parts, appends query parameters, and rejects a
 * removal before any parameter exists.
 */
package com.pb.spectrum.fcc.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.fcc.exception.FCCScreeningException;

import org.junit.jupiter.api.Test;

class URIBuilderTest {

	@Test
	void joinsPartsWithOneSlashAndAppendsNonBlankQueryParams() throws Exception {
		// The trailing and leading slashes collapse to one, and filter is dropped because its
		// value is blank.
		URIBuilder builder = new URIBuilder().build("http://host/base/", new String[] {"lists", "/L-1"})
				.addQueryParam("version", "2").addQueryParam("filter", " ");
		assertEquals("http://host/base/lists/L-1?version=2", builder.toURL().toString());
	}

	@Test
	void appendsToAnExistingQueryWithAmpersand() {
		// The base already has a query, so the new parameter follows an ampersand.
		assertEquals("http://host/find?type=list&name=OFAC",
				new URIBuilder().build("http://host/find?type=list").addQueryParam("name", "OFAC").toString());
	}

	@Test
	void removingBeforeAnyAddThrows() {
		assertThrows(FCCScreeningException.class, () -> new URIBuilder().removeQueryParam("name"));
	}
}
