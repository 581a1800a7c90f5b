/*
 * Runtime-visible marker for methods or types whose execution needs a licensed feature, named by
 * value() and checked by FCCLicenseAspect.
 */
package com.pb.spectrum.fcc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Licensed {
	public String value() default "";
	public String[] features() default {""};
}
