/*
 * Checks how exceptions leaving a web service class become WebApplicationException responses,
 * using ListWS.fail to throw a chosen exception. A validation error becomes 400, and a
 * WebApplicationException that already carries an entity passes through as the same object. One
 * without an entity, and any other runtime exception, become 500 with the message under "key". A
 * service class outside the ws package lets its exception through unchanged.
 */
package com.pb.spectrum.fcc.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.fcc.aspect.service.ListService;
import com.pb.spectrum.fcc.aspect.ws.ListWS;
import com.pb.spectrum.fcc.exception.FCCScreeningException;

import java.util.Map;

import javax.validation.ValidationException;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class FCCExceptionAspectTest {

	/**
	 * Returns whatever the WS call throws, failing the test unless it is a
	 * WebApplicationException.
	 */
	private static WebApplicationException fromWs(RuntimeException thrown) {
		return assertThrows(WebApplicationException.class, () -> new ListWS().fail(thrown));
	}

	@Test
	void validationErrorGives400() {
		assertEquals(400, fromWs(new ValidationException("no payload")).getResponse().getStatus());
	}

	@Test
	void mappedExceptionWithKeyPassesUnchanged() {
		WebApplicationException mapped = new WebApplicationException(
				Response.status(409).entity(Map.of("key", "conflict")).build());
		// assertSame shows that an exception already carrying a key entity is rethrown as is, not
		// wrapped again.
		assertSame(mapped, fromWs(mapped));
	}

	@Test
	void mappedExceptionWithoutEntityBecomes500() {
		// new WebApplicationException(404) has no entity, so its 404 is replaced by 500.
		assertEquals(500, fromWs(new WebApplicationException(404)).getResponse().getStatus());
	}

	@Test
	void otherExceptionBecomes500WithItsMessage() {
		Response response = fromWs(new IllegalStateException("broken")).getResponse();
		assertEquals(500, response.getStatus());
		// The original message travels under the single key "key".
		assertEquals(Map.of("key", "broken"), response.getEntity());
	}

	@Test
	void screeningExceptionOutsideWsReachesCallerUnchanged() {
		FCCScreeningException thrown = new FCCScreeningException("failed");
		// ListService is not a WS class, so the same instance reaches the caller.
		assertSame(thrown, assertThrows(FCCScreeningException.class, () -> new ListService().fail(thrown)));
	}
}
