package com.pb.spectrum.fcc.rest;

/**
 * The HTTP methods RESTClient.execute sends; each holds the name set on the connection.
 */
public enum RequestMethod {

    /**
     * Each name is the upper-case HTTP method token, which servers match case-sensitively.
     */
    GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE");

    private final String name;

    RequestMethod(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
