/*
 * Unchecked exception for denied authorization, thrown by FCCSecurityAspect and mapped to HTTP 403
 * by FCCExceptionAspect.
 */
package com.pb.spectrum.fcc.exception;

public class FCCAccessDeniedException extends RuntimeException {

	private static final long serialVersionUID = -5163864701801723980L;
	
	public FCCAccessDeniedException(String message){
		super(message);
	}
	
	public FCCAccessDeniedException(String message, Throwable cause){
		super(message,cause);
	}

}
