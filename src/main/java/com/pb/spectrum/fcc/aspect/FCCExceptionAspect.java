/*
 * Turns exceptions raised in FCC code into logging and HTTP errors. Outside the ws packages it
 * only logs FCCScreeningException and lets it propagate. Inside ws packages, every throwable is
 * replaced by a WebApplicationException whose response status depends on the exception type. Most
 * of these responses carry a map under "key" with the message. The advice is only called by
 * AspectJ weaving, through the two pointcut methods at the end.
 */
package com.pb.spectrum.fcc.aspect;

import com.g1.dcg.license.LicenseException;
import com.pb.spectrum.fcc.exception.FCCAccessDeniedException;
import com.pb.spectrum.fcc.exception.FCCScreeningException;

import java.util.HashMap;
import java.util.Map;

import javax.validation.ValidationException;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class FCCExceptionAspect {

	private static final Log logger = LogFactory.getLog(FCCExceptionAspect.class);

	/**
	 * The exception still propagates after logging, because AfterThrowing advice cannot swallow
	 * it.
	 */
	@AfterThrowing(pointcut = "fccPointcut() && !fccWSPointcut()", throwing = "ex")
	public void logException(JoinPoint jp, FCCScreeningException ex) {

		logger.error(ex);
	}

	/**
	 * The checks run in order and each branch throws, so the first matching type decides the
	 * status: validation 400, access denied 403, license 402, otherwise 500.
	 */
	@AfterThrowing(pointcut = "fccWSPointcut()", throwing = "ex")
    public void handleWebException(JoinPoint jp, Throwable ex) throws  WebApplicationException{
        if (ex instanceof ValidationException) {
            logger.error("Payload is null " + ex.getMessage());
            throw new WebApplicationException(ex, Response.status(Status.BAD_REQUEST)
                    .build());
        }
        
        if (ex instanceof FCCAccessDeniedException) {
            logger.error(ex.getMessage(), ex);
            Map<String, Object> error = new HashMap<String, Object>();
            error.put("key", ex.getMessage());
            throw new WebApplicationException(ex, Response.status(Status.FORBIDDEN)
                    .entity(error)
                    .build());
        }

        // License failures reach here from FCCLicenseAspect; the body uses a fixed message rather
        // than the license error text.
        if(ex instanceof LicenseException) {
            Map<String, Object> error = new HashMap<String, Object>();
            error.put("key","License not found for this feature.");
            ex = new FCCScreeningException(ex.getMessage(),null);
            throw new WebApplicationException(ex, Response.status(Status.PAYMENT_REQUIRED)
                    .entity(error)
                    .build());
        }
        
		// if exception already mapped then re-throw
		if (ex instanceof WebApplicationException) {
		    logger.error("Exception occured in : " + jp.toShortString() , ex);
		    Map<String, Object> error = new HashMap<String, Object>();
		    error.put("key", ex.getMessage());
			WebApplicationException wax = (WebApplicationException) ex;
			Map<String, Object> m = (Map<String, Object>)wax.getResponse().getEntity();

            if (m == null || !m.containsKey("key")) {
                ex = new FCCScreeningException(ex.getMessage(),null);
                throw new WebApplicationException(ex, Response.status(Status.INTERNAL_SERVER_ERROR)
                        .entity(error)
                        .build());
            }

			throw wax;
        }
        
        // Any other throwable becomes a 500 whose body holds its message, wrapped in
        // FCCScreeningException.
        Map<String, Object> error = new HashMap<String, Object>();
        error.put("key", ex.getMessage());
        ex = new FCCScreeningException(ex.getMessage(),null);
        throw new WebApplicationException(ex, Response.status(Status.INTERNAL_SERVER_ERROR)
                .entity(error)
                .build());

    }
	
	@Pointcut("within(com.pb.spectrum.fcc..*)")
	public void fccPointcut() {

	}
	
	@Pointcut("within(com.pb.spectrum.fcc..ws.*)")
	public void fccWSPointcut() {

	}
}
