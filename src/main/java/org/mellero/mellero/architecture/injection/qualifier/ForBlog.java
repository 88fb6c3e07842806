/*
 * Declares a documented injection qualifier that is kept at runtime and tells apart bindings of
 * the same type.
 */
package org.mellero.mellero.architecture.injection.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForBlog {}
