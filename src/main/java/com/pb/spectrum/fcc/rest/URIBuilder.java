package com.pb.spectrum.fcc.rest;

import com.pb.spectrum.fcc.exception.FCCScreeningException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class for building url or url query parameters easily
 *
 *
 */
public class URIBuilder {

	private static final String URL_SEP = "/";
	private static final String QUERY = "?";
	private static final String QUERY_SEP = "&";
	private static final String EQUAL = "=";

	private final List<String> uriParts = new ArrayList<String>();
	/**
	 * Created lazily, so it stays null until the first addQueryParam.
	 */
	private Map<String, String> queryParameterMap;

	/**
	 * Method to add the URL to the uriParts
	 * 
	 * @param url
	 * @return this builder
	 */
	public URIBuilder build(String url) {
		this.uriParts.add(url);
		return this;
	}

	/**
	 * Method to add the URL to the uriParts
	 * 
	 * @param url
	 * @return this builder
	 */
	public URIBuilder build(URL url) {
		return this.build(url.toString());
	}

	/**
	 * Method to add the url parts to the url
	 * 
	 * @param parts
	 * @return this builder
	 */
	public URIBuilder build(String... parts) {
		this.uriParts.addAll(Arrays.asList(parts));
		return this;
	}

	/**
	 * Method to build the URL with given url parts
	 * 
	 * @param url
	 * @param parts
	 * @return this builder
	 */
	public URIBuilder build(String url, String... parts) {
		// The url goes in front of anything already added, so it always becomes the base.
		this.uriParts.add(0, url);
		this.uriParts.addAll(Arrays.asList(parts));
		return this;
	}

	/**
	 * Method to add the query parameter to the query parameter map
	 * 
	 * @param key
	 * @param value
	 * @return this builder
	 */
	public URIBuilder addQueryParam(String key, String value) {
		if (this.queryParameterMap == null) {
			this.queryParameterMap = new HashMap<String, String>();
		}
		this.queryParameterMap.put(key, value);
		return this;
	}

	/**
	 * Method to remove the query parameter from the query parameter map
	 * 
	 * @param key
	 * @return this builder
	 * @throws FCCScreeningException
	 */
	public URIBuilder removeQueryParam(String key) throws FCCScreeningException {
		if (this.queryParameterMap == null) {
			// Removing before any parameter was added is an error rather than a no-op.
			throw new FCCScreeningException("Cannot remove query param as queryParameterMap is NULL");
		}
		this.queryParameterMap.remove(key);
		return this;
	}

	/**
	 * Method to build the URL
	 * 
	 * @return URL
	 * @throws MalformedURLException
	 */
	public URL toURL() throws MalformedURLException {
		return new URL(buildURLWithParam(buildURI()));
	}

	/**
	 * Method to join the uri parts into the base URI, separated by slashes
	 * 
	 * @return base URI without query parameters
	 */
	private StringBuilder buildURI() {
		// At least one part must have been added or this throws IndexOutOfBoundsException.
		String baseUrl = uriParts.get(0);

		if (StringUtils.endsWith(baseUrl, URL_SEP)) {
			baseUrl = StringUtils.removeEnd(baseUrl, URL_SEP);
		}

		StringBuilder sb = new StringBuilder(baseUrl);
		List<String> parts = null;
		if (uriParts.size() > 1) {
			parts = uriParts.stream().skip(1).collect(Collectors.toList());
			for (String part : parts) {
				// Parts are not encoded and a trailing slash on a part is kept.
				if (!StringUtils.startsWith(part, URL_SEP)) {
					part = URL_SEP + part;
				}
				sb.append(part);
			}
		}

		return sb;
	}

	/**
	 * Method to build the URI with the query parameters
	 * 
	 * @param baseUrl
	 * @return URI
	 */
	private String buildURLWithParam(StringBuilder baseUrl) {
		// Uses "&" when the path already holds a query, otherwise "?".
		final String querySeparator = StringUtils.containsNone(baseUrl.toString(), QUERY) ? QUERY : QUERY_SEP;
		baseUrl.append(getQueryParameters(querySeparator));
		return baseUrl.toString();
	}

	/**
	 * Method to get the query parameters to the URL
	 * 
	 * @param querySeparator
	 * @return query string, starting with the given separator
	 */
	private String getQueryParameters(final String querySeparator) {
		StringBuilder sb = new StringBuilder();
		if (this.queryParameterMap != null) {
			for (Map.Entry<String, String> entry : this.queryParameterMap.entrySet()) {
				// Blank values drop the whole parameter; keys and values are appended without URL
				// encoding.
				if (StringUtils.isNotBlank(entry.getValue())) {
					// HashMap iteration gives no fixed parameter order.
					sb.append(QUERY_SEP).append(entry.getKey()).append(EQUAL).append(entry.getValue());
				}
			}
		}
		// Swaps the leading "&" for the chosen separator, e.g. "&a=1&b=2" becomes "?a=1&b=2"; with
		// no parameters the string stays empty.
		return sb.toString().replaceFirst(QUERY_SEP, querySeparator);
	}

	/**
	 * Method to toString override to build the URI with the query parameters
	 */
	@Override
	public String toString() {
		final StringBuilder sb = buildURI();
		return buildURLWithParam(sb);
	}
}
