/*
 * Marks a method as needing a permission on an entity type; FCCSecurityAspect reads it before
 * service methods run.
 */
package com.pb.spectrum.fcc.annotation;

import com.pb.spectrum.api.security.ProductSecurityPermission;
import com.pb.spectrum.fcc.model.security.SecuredEntity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Secured {

	public abstract SecuredEntity entityType();
	
	// The default "*" makes FCCSecurityAspect leave the entity name out of its denial message.
	public abstract String entity() default "*";
	
	public abstract ProductSecurityPermission permission();

	public abstract String role() default "";

}
