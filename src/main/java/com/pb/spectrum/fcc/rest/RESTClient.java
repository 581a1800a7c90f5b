package com.pb.spectrum.fcc.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.fcc.exception.FCCScreeningException;
import com.pb.spectrum.fcc.util.FCCConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

/**
 * Class represents POJO REST Client for connecting with REST server
 *
 *
 */
public final class RESTClient {
	/**
	 * Connection to the remote server
	 */
	private final HttpURLConnection connection;

	/**
	 * Non-default constructor to initialize POJO attributes
	 *
	 * @param targetURL
	 * @throws FCCScreeningException
	 */
	protected RESTClient(URL targetURL) throws FCCScreeningException {
		try {
			// Opening the connection does not contact the server; failures here come from an
			// unsupported URL scheme.
			connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestProperty(FCCConstants.CONTENT_TYPE_HEADER, "application/json");
			// Enable the content to be written to the OutputStream
			connection.setDoOutput(true);
		} catch (IOException ioex) {
			throw new FCCScreeningException(ioex);
		}
	}

	/**
	 * Method to add addition Request header properties
	 *
	 * @param name
	 * @param value
	 */
	public void addRequestHeader(String name, String value) {
		// Must be called before execute, since headers cannot be changed once the request has been
		// sent.
		connection.setRequestProperty(name, value);
	}

	/**
	 * Method to perform the REST operation based on the method and data passed
	 *
	 * @param method (GET, POST, PUT and DELETE operations)
	 * @param data   (any request body)
	 * @return (String data from URL response)
	 * @throws FCCScreeningException
	 */
	public String execute(RequestMethod method, Object data) throws FCCScreeningException {
		String result = null;
		OutputStreamWriter writer = null;
		try {
			// Each instance wraps one connection, so a client can run execute only once.
			connection.setRequestMethod(method.getName());

			// write data
			if (data != null) {
				// A null body sends no payload; any other object is written as its Jackson JSON
				// form.
				ObjectMapper mapper = new ObjectMapper();
				// The body is written as UTF-8, the charset the response is read in.
				writer = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8);
				writer.write(mapper.writeValueAsString(data));
				writer.flush();
			}

			// read response
			int responseCode = connection.getResponseCode();
			// Only 200 counts as success; other 2xx codes such as 201 or 204 are raised as errors
			// too.
			if (responseCode == 200) {
				try (InputStream inStream = connection.getInputStream()) {
					result = IOUtils.toString(inStream, StandardCharsets.UTF_8);
				}
			} else {
				throw new FCCScreeningException(
						"Error occured with response code : " + responseCode + " and reason : " + connection.getResponseMessage());
			}

		} catch (IOException e) {
			// Only the host goes into the message, keeping path and query parameters out of it.
			throw new FCCScreeningException("Error occured while posting data to : " + connection.getURL().getHost(), e);
		} finally {
			// The response stream is closed where it is read; the request writer is closed here.
			IOUtils.closeQuietly(writer);
		}

		return result;
	}
}
