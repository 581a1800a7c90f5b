/*
 * Writes info-level entry and exit lines for web service, service, REST client execute and public
 * parser methods. Setter executions are excluded. RESTClient construction is logged with its URL.
 */
package com.pb.spectrum.fcc.aspect;

import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class FCCLoggingAspect {
	private static final Log logger = LogFactory.getLog(FCCLoggingAspect.class);

	/**
	 * Setters are excluded, so dependency injection does not flood the log.
	 */
	@Before("(insideWebServicePointcut() || insideServicePointcut() || insideRestClientPointcut() || parserPointcut()) && !setterPointcut() ")
	public void logEntry(JoinPoint jp) {

		logger.info("Entering method " + jp.getSignature().toShortString());
	}

	/**
	 * args(url) only matches constructors taking exactly one URL argument.
	 */
	@Before("execution(com.pb.spectrum.fcc.rest.RESTClient.new(..)) && args(url) ")
	public void logEntryRestClient(URL url) {

		logger.info("Creating REST Client with URL : " + url);
	}

	/**
	 * AfterReturning runs only on normal return, so a thrown exception leaves an entry line with
	 * no matching exit line.
	 */
	@AfterReturning("(insideWebServicePointcut() || insideServicePointcut() || insideRestClientPointcut() || parserPointcut()) && !setterPointcut()")
	public void logExit(JoinPoint jp) {

		logger.info("Exiting method " + jp.getSignature().toShortString());
	}

	@Pointcut("execution(* com.pb.spectrum.fcc..service.*.*(..))")
	public void insideServicePointcut() {

	}

	@Pointcut("execution(* com.pb.spectrum.fcc..ws.*.*(..))")
	public void insideWebServicePointcut() {
	}

	@Pointcut("execution(* com.pb.spectrum.fcc.rest.RESTClient.execute(..))")
	public void insideRestClientPointcut() {
	}

	@Pointcut("execution(* com.pb.spectrum.fcc..*.set*(..))")
	public void setterPointcut() {
	}
	
	/**
	 * Unlike the other pointcuts, this one matches only public methods, and only in the parser
	 * package itself, not in its subpackages.
	 */
	@Pointcut("execution(public * com.pb.spectrum.fcc.parser.*.*(..))")
	public void parserPointcut() {
	}
}
