/*
 * Declares an injection scope annotation whose source-only retention keeps it out of compiled
 * class files.
 */
package org.mellero.mellero.architecture.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.SOURCE)
@Scope
public @interface ApplicationScope {
}
