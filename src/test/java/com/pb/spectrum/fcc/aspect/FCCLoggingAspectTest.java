/*
 * Captures the messages the logging aspect sends to its logger and checks their order. Entering
 * and exiting lines nest around WS and service calls. The REST client logs its built URL and then
 * entering and exiting execute. A method that throws logs no exiting line, and a setter logs
 * nothing. The handler is attached before each test and removed after, so tests cannot see each
 * other's lines.
 */
package com.pb.spectrum.fcc.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.fcc.LocalEndpoint;
import com.pb.spectrum.fcc.aspect.service.ListService;
import com.pb.spectrum.fcc.example.ws.ScreeningWS;
import com.pb.spectrum.fcc.rest.EndpointType;
import com.pb.spectrum.fcc.rest.RESTClientFactory;
import com.pb.spectrum.fcc.rest.RequestMethod;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.aspectj.lang.Aspects;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FCCLoggingAspectTest {

	/**
	 * Named after FCCLoggingAspect, the logger the captured lines come from.
	 */
	private final Logger logger = Logger.getLogger(FCCLoggingAspect.class.getName());
	private final List<String> lines = new CopyOnWriteArrayList<>();
	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			// getMessage is the raw message as logged, before any formatting.
			lines.add(record.getMessage());
		}

		public void flush() {
		}

		public void close() {
		}
	};

	@BeforeEach
	void listen() {
		// Without alert VIEW, getAlert would be refused and its log lines would differ.
		Aspects.aspectOf(FCCSecurityAspect.class).setProductSecurityManager(new Grants("FCC.Alert:VIEW"));
		logger.addHandler(handler);
	}

	@AfterEach
	void stop() {
		// Removing the handler keeps lines from later tests out of this instance.
		logger.removeHandler(handler);
	}

	@Test
	void logsWsServiceAndRestCalls() throws Exception {
		new ScreeningWS().getAlert("A-1");
		try (LocalEndpoint endpoint = new LocalEndpoint()) {
			// The DEFAULT endpoint with an explicit base: the logged URL is the base with
			// "/alerts" appended, and the GET sends no body.
			RESTClientFactory.build(EndpointType.DEFAULT, endpoint.url(), "alerts").execute(RequestMethod.GET, null);
			assertEquals(List.of("Entering method ScreeningWS.getAlert(..)", "Entering method ScreeningService.getAlert(..)",
					"Exiting method ScreeningService.getAlert(..)", "Exiting method ScreeningWS.getAlert(..)",
					"Creating REST Client with URL : " + endpoint.url() + "/alerts",
					"Entering method RESTClient.execute(..)", "Exiting method RESTClient.execute(..)"), lines);
		}
	}

	@Test
	void logsNoExitWhenThrowingAndNoSetters() {
		ListService service = new ListService();
		// A setter call, which must add no line.
		service.setOwner("u");
		assertThrows(IllegalStateException.class, () -> service.fail(new IllegalStateException("broken")));
		// The exception propagates past the aspect, so only the entering line is logged.
		assertEquals(List.of("Entering method ListService.fail(..)"), lines);
	}
}
