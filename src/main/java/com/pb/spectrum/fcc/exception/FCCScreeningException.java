/*
 * Unchecked general FCC exception; FCCExceptionAspect logs it outside web services and uses it to
 * wrap causes in HTTP error responses.
 */
package com.pb.spectrum.fcc.exception;

public class FCCScreeningException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Protected so only subclasses can build one without a message or cause.
	 */
	protected FCCScreeningException() {}
	
	public FCCScreeningException(String message){
		super(message);
	}
	public FCCScreeningException(String message, Throwable cause){
		super(message, cause);
	}
	public FCCScreeningException(Throwable cause){
		super(cause);
	}
}
