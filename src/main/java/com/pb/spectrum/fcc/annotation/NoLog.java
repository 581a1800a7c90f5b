/*
 * Runtime-visible marker annotation with no members, allowed on methods and fields and readable by
 * reflection.
 */
package com.pb.spectrum.fcc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface NoLog {

}
