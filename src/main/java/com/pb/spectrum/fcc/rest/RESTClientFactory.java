package com.pb.spectrum.fcc.rest;

import com.pb.spectrum.fcc.exception.FCCScreeningException;
import com.pb.spectrum.fcc.util.FCCConstants;
import com.pb.spectrum.fcc.util.FCCPropertyUtil;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Factory class responsible for creating required RESTClient instance based on
 * the given form of input.
 *
 *
 *
 */
public class RESTClientFactory {
	private static final Log log = LogFactory.getLog(RESTClientFactory.class);
	private static final String BASIC = "Basic ";

	/**
	 * Method to build RESTClient based on the URLParts
	 * 
	 * @param type
	 * @param urlParts
	 * 
	 * @return RESTClient instance
	 * 
	 * @throws FCCScreeningException
	 */
	public static RESTClient build(EndpointType type, String... urlParts) throws FCCScreeningException {
		RESTClient client = null;
		final URIBuilder builder = new URIBuilder();
		try {
			// A null type makes this switch throw NullPointerException.
			switch (type) {
			case SPECTRUM_BASIC_AUTH:
				// The configured endpoint becomes the base and urlParts are appended as path
				// segments.
				client = new RESTClient(
						builder.build(FCCPropertyUtil.getProperty(FCCConstants.SPECTRUM_REST_ENDPOINT),
								urlParts).toURL());
				// Credentials are read from configuration and encoded on every call.
				client.addRequestHeader(FCCConstants.AUTHORIZATION_HEADER, getBasicAuth());
				break;
			case NOMINO_DATA:
				client = new RESTClient(
						builder.build(FCCPropertyUtil.getProperty(FCCConstants.NOMINO_REST_ENDPOINT),
								urlParts).toURL());
				break;
			default:
				// Here the first urlPart must be a full base URL with its scheme.
				client = new RESTClient(builder.build(urlParts).toURL());
				break;
			}

			return client;
		} catch (MalformedURLException e) {
			// Only MalformedURLException is caught; an empty urlParts array in the default branch
			// fails earlier with an index error.
			log.error("Error occured due to invalid URL parts : "
					+ ReflectionToStringBuilder.toString(urlParts, ToStringStyle.SHORT_PREFIX_STYLE), e);
			throw new FCCScreeningException("Error occured due to invalid URL parts", e);
		}
	}

	/**
	 * Method to build RESTClient based on the URL
	 * 
	 * @param url
	 * @return RESTClient instance
	 * @throws FCCScreeningException
	 */
	public static RESTClient build(URL url) throws FCCScreeningException {
		return new RESTClient(url);
	}

	public static String getBasicAuth() {
		byte[] credentials = new Base64()
				.encode(FCCPropertyUtil.getProperty(FCCConstants.SPECTRUM_USER_CREDENTIALS).getBytes());
		return BASIC + new String(credentials);
	}
}
