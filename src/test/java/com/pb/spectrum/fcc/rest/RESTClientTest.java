/*
 * Drives RESTClient instances from RESTClientFactory against one LocalEndpoint that is started
 * once for the class and closed at the end. Each test reads last() right after its own call,
 * because the endpoint and its status field are shared.
 */
package com.pb.spectrum.fcc.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.spectrum.fcc.LocalEndpoint;
import com.pb.spectrum.fcc.exception.FCCScreeningException;
import com.pb.spectrum.fcc.model.screening.ScreeningInput;

import java.net.ServerSocket;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RESTClientTest {

	private static LocalEndpoint endpoint;

	@BeforeAll
	static void start() throws Exception {
		endpoint = new LocalEndpoint();
		endpoint.configure();
	}

	@AfterAll
	static void stop() {
		endpoint.close();
	}

	@Test
	void basicAuthPostReachesEndpointWithCredentialsAndJson() {
		ScreeningInput input = new ScreeningInput();
		// The accented and Polish letters check that the JSON body reaches the endpoint with
		// non-ASCII text unchanged.
		input.setPartyName("José Łukasiewicz");
		assertEquals(LocalEndpoint.REPLY,
				RESTClientFactory.build(EndpointType.SPECTRUM_BASIC_AUTH, "screening", "run").execute(RequestMethod.POST, input));
		// The expected header is Basic followed by Base64 of user:password, and the path is /rest/
		// plus the two parts joined by slashes.
		assertEquals(new LocalEndpoint.Request("POST", "/rest/screening/run",
				"Basic " + Base64.getEncoder().encodeToString("analyst:secret".getBytes()),
				"{\"in_PartyName\":\"José Łukasiewicz\"}"), endpoint.last());
	}

	@Test
	void nominoGoesToItsOwnEndpointWithoutCredentials() {
		RESTClientFactory.build(EndpointType.NOMINO_DATA, "names").execute(RequestMethod.GET, null);
		assertEquals("/nomino/names", endpoint.last().uri());
		assertNull(endpoint.last().authorization());
	}

	@Test
	void defaultTakesFullUrl() {
		RESTClientFactory.build(EndpointType.DEFAULT, endpoint.url() + "/lists", "L-1").execute(RequestMethod.DELETE, null);
		assertEquals("DELETE /lists/L-1", endpoint.last().method() + " " + endpoint.last().uri());
	}

	@Test
	void non200ReplyThrowsNamingCode() {
		// 201 shows that any code other than 200 counts as a failure, even another success code;
		// the finally restores 200 so later tests on the shared endpoint are unaffected.
		endpoint.status = 201;
		try {
			FCCScreeningException e = assertThrows(FCCScreeningException.class,
					() -> RESTClientFactory.build(EndpointType.NOMINO_DATA, "names").execute(RequestMethod.GET, null));
			assertTrue(e.getMessage().contains("response code : 201"), e.getMessage());
		} finally {
			endpoint.status = 200;
		}
	}

	@Test
	void closedPortThrowsNamingHost() throws Exception {
		int port;
		// Port 0 lets the system pick a free port, which is released when the socket closes, so
		// nothing should be listening there.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		RESTClient client = RESTClientFactory.build(EndpointType.DEFAULT, "http://localhost:" + port);
		// The message names only the host, not the port or path.
		assertEquals("Error occured while posting data to : localhost",
				assertThrows(FCCScreeningException.class, () -> client.execute(RequestMethod.GET, null)).getMessage());
	}
}
