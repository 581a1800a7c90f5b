/*
 * Stands up a test HTTP server on a free localhost port. It records each request's method, URI,
 * Authorization header and body in arrival order and answers with REPLY and the current status.
 * The constructor starts the server and close stops it, so tests open it in try-with-resources.
 * configure writes fcc.properties so the platform endpoint resolves under /rest and the nomino
 * endpoint under /nomino, both with fixed basic credentials.
 */
package com.pb.spectrum.fcc;

import com.pb.spectrum.fcc.util.FCCConstants;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helper: an HTTP server on localhost, on a free port, that records each request and answers
 * REPLY with the status set; configure() points fcc.properties at it.
 */
public final class LocalEndpoint implements AutoCloseable {

	/**
	 * Sent unchanged for every request, whatever the status.
	 */
	public static final String REPLY = "{\"result\":\"done\"}";

	public record Request(String method, String uri, String authorization, String body) {
	}

	/**
	 * Created and started in the constructor, so url() is valid as soon as construction returns.
	 */
	private final HttpServer server;
	/**
	 * Filled on the server's thread and read on the test thread, hence a copy-on-write list.
	 */
	private final List<Request> requests = new CopyOnWriteArrayList<>();
	/**
	 * volatile so a status set by the test is seen by the handler thread; set it before the
	 * request it should apply to.
	 */
	public volatile int status = 200;

	public LocalEndpoint() throws IOException {
		// Port 0 lets the system choose a free port; url() reads the actual one back.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// Recorded before the reply is sent, so once the client has its reply, last() returns
			// this request; the body is read whole as UTF-8.
			requests.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
					exchange.getRequestHeaders().getFirst("Authorization"),
					new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			byte[] reply = REPLY.getBytes(StandardCharsets.UTF_8);
			// The exact byte count gives a fixed Content-Length.
			exchange.sendResponseHeaders(status, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
	}

	public String url() {
		return "http://localhost:" + server.getAddress().getPort();
	}

	public Request last() {
		// With no recorded request this is get(-1) and throws IndexOutOfBoundsException.
		return requests.get(requests.size() - 1);
	}

	public void configure() throws IOException {
		// Replaces the whole file, so any earlier properties are lost.
		writeConfig(FCCConstants.SPECTRUM_REST_ENDPOINT + "=" + url() + "/rest",
				FCCConstants.SPECTRUM_USER_CREDENTIALS + "=analyst:secret",
				FCCConstants.NOMINO_REST_ENDPOINT + "=" + url() + "/nomino");
	}

	/** Writes <g1.server.modules.dir>/fcc/fcc.properties, which FCCPropertyUtil reads on every call. */
	public static void writeConfig(String... lines) throws IOException {
		// Needs the system property g1.server.modules.dir; when it is missing, Paths.get fails on
		// the null first part.
		Path file = Paths.get(System.getProperty("g1.server.modules.dir"), "fcc", FCCConstants.PROPERTY_FILE);
		// Creates the fcc directory on first use so the write below cannot fail for a missing
		// parent.
		Files.createDirectories(file.getParent());
		Files.write(file, Arrays.asList(lines));
	}

	@Override
	public void close() {
		// Stops at once without waiting for open exchanges.
		server.stop(0);
	}
}
