/*
 * Enforces Secured annotations on service methods before they run. The current user's permission
 * is checked through the injected ProductSecurityManager. When the check fails, a readable message
 * is built and FCCAccessDeniedException is thrown, which FCCExceptionAspect maps to 403 in web
 * service code. On success it only logs.
 */
package com.pb.spectrum.fcc.aspect;

import com.pb.spectrum.api.security.ProductSecurityManager;
import com.pb.spectrum.fcc.annotation.Secured;
import com.pb.spectrum.fcc.exception.FCCAccessDeniedException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class FCCSecurityAspect {
	private static final Log logger = LogFactory
			.getLog(FCCSecurityAspect.class);

	/**
	 * Must be injected through the setter before any secured method runs.
	 */
	private ProductSecurityManager productSecurityManager;

	@Before("execution(* com.pb.spectrum.fcc..service.*.*(..)) && @annotation(secured)")
	public void checkPermission(JoinPoint jp, Secured secured)
			throws FCCAccessDeniedException {
		logger.info("Checking User authorization for role [" + secured.entity()
				+ " , " + secured.entityType().getType() + " , "
				+ secured.permission() + "]");
		String loggedInUser = productSecurityManager
				.getCurrentLoggedInUsername();

		// The decision uses only the entity type's id and type and the permission;
		// secured.entity() affects the message alone.
		if (!productSecurityManager.hasPermission(
				secured.entityType().getId(), secured.entityType().getType(),
				secured.permission())) {
			logger.error("Authorization failed. User [" + loggedInUser
					+ "] is not authorized to access -> "
					+ jp.getSignature().toShortString());
			String message = "";
			// replaceAll takes a regex, so the dot matches any character; a type "FCC.Portfolio"
			// becomes "Portfolio".
			String type = secured.entityType().getType().replaceAll("FCC.", "");
			if (secured.entity().equals("*")) {
				message = "The User [" + loggedInUser + "] does not have ["
						+ secured.permission().name() + "] permission on "
						+ type;
			} else {
				message = "The User [" + loggedInUser + "] does not have ["
						+ secured.permission().name() + "] permission on "
						+ type + " : " + secured.entity();
			}

			// Thrown before the service method body runs, so the method never executes for an
			// unauthorized user.
			throw new FCCAccessDeniedException(message, null);
		} else {
			logger.info("Authorization successful for User [" + loggedInUser
					+ "] ");
		}
	}

	public void setProductSecurityManager(
			ProductSecurityManager productSecurityManager) {
		this.productSecurityManager = productSecurityManager;
	}
}
