package com.pb.spectrum.fcc.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.g1.dcg.license.LicenseFactory;
import com.pb.spectrum.api.security.ProductSecurityManager;
import com.pb.spectrum.api.security.ProductSecurityPermission;
import com.pb.spectrum.fcc.aspect.FCCLicenseAspect;
import com.pb.spectrum.fcc.aspect.FCCSecurityAspect;
import com.pb.spectrum.fcc.example.ws.ScreeningWS;
import com.pb.spectrum.fcc.model.screening.ScreeningInput;
import com.pb.spectrum.fcc.model.security.SecuredEntity;
import com.pb.spectrum.fcc.rest.EndpointType;
import com.pb.spectrum.fcc.rest.RESTClientFactory;
import com.pb.spectrum.fcc.rest.RequestMethod;
import com.pb.spectrum.fcc.util.FCCConstants;
import com.pb.spectrum.fcc.util.FCCPropertyUtil;
import com.pb.spectrum.fcc.xml.RoleEntityTypeUnmarshaller;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;

import org.aspectj.lang.Aspects;

/**
 * Does the host's part for the example caller: wires the aspects, stands in for the platform's
 * REST endpoint on this machine, and prints what the caller gets.
 */
public class FCCExample {

	/**
	 * Shared by main for printing and by answer on the server's thread; an ObjectMapper that is no
	 * longer being configured can be used from both.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static void main(String[] args) throws Exception {
		// Must run before any call into a woven class, or the aspects have no factory or manager
		// to consult.
		Aspects.aspectOf(FCCLicenseAspect.class).setLicenseFactory(new LicenseFactory());
		Aspects.aspectOf(FCCSecurityAspect.class).setProductSecurityManager(new ProductSecurityManager() {
			public String getCurrentLoggedInUsername() {
				return "analyst";
			}

			public boolean hasPermission(String entityId, String entityType, ProductSecurityPermission permission) {
				// Grants only VIEW on the alert entity type, so getAlert passes while deleteList,
				// which asks for DELETE on lists, is refused and lands in the catch below.
				return SecuredEntity.ALERT.getType().equals(entityType) && permission == ProductSecurityPermission.VIEW;
			}
		});

		URL endpoint = new URL(FCCPropertyUtil.getProperty(FCCConstants.SPECTRUM_REST_ENDPOINT));
		// Only the port of the configured URL is used and the host is always localhost; the URL
		// must carry an explicit port, since getPort returns -1 otherwise and InetSocketAddress
		// rejects it.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", endpoint.getPort()), 0);
		// One context at "/" catches every path, so whatever segment the REST client appends still
		// reaches answer.
		server.createContext("/", FCCExample::answer);
		server.start();
		try {
			ScreeningWS ws = new ScreeningWS();
			ScreeningInput input = new ScreeningInput();
			input.setPartyID("P-1");
			input.setPartyName("John Smith");

			System.out.println("Alert: " + MAPPER.writeValueAsString(ws.getAlert("A-1")));
			try {
				ws.deleteList("L-1");
			} catch (WebApplicationException e) {
				// The WS class turns the security refusal into a WebApplicationException; per
				// FCCSecurityAspectTest this prints 403 with the denial message under "key".
				System.out.println("Delete list: " + e.getResponse().getStatus() + " " + e.getResponse().getEntity());
			}
			try {
				ws.screen(input);
			} catch (WebApplicationException e) {
				// With the plain LicenseFactory wired above, FCCLicenseAspectTest expects the
				// screening licence to be refused, which reaches this caller as 402.
				System.out.println("Licensed screening: " + e.getResponse().getStatus() + " " + e.getResponse().getEntity());
			}
			// Calls the REST client directly, bypassing the licensed service, so the request does
			// reach answer and the echoed method, path, user and body are printed.
			System.out.println("REST reply: " + RESTClientFactory.build(EndpointType.SPECTRUM_BASIC_AUTH, "screening")
					.execute(RequestMethod.POST, input));
			System.out.println("Entity types: " + new RoleEntityTypeUnmarshaller().readEntityTypes().getTypes());
		} finally {
			// stop(0) closes the server at once without waiting for open exchanges.
			server.stop(0);
		}
	}

	/**
	 * Answers 200 with what the request carried: method, path, basic-auth user and body.
	 */
	private static void answer(HttpExchange exchange) throws IOException {
		// May be null when the client sends no credentials; the user entry is then null.
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("method", exchange.getRequestMethod());
		reply.put("path", exchange.getRequestURI().getPath());
		// Drops the "Basic " prefix by its length, base64-decodes the rest and keeps the text
		// before the first colon, so "user:pass" yields "user".
		reply.put("user", authorization == null ? null
				: new String(Base64.getDecoder().decode(authorization.substring("Basic ".length()))).split(":")[0]);
		// The body must be JSON; otherwise readTree throws before any response headers are sent.
		reply.put("body", MAPPER.readTree(exchange.getRequestBody()));
		byte[] bytes = MAPPER.writeValueAsBytes(reply);
		// Passing the exact byte count sends a fixed Content-Length instead of a chunked body.
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
