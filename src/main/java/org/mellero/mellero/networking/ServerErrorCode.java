/*
 * Integer error codes: the negative ones mark local network and parse failures, and the rest match
 * HTTP statuses. Source retention keeps the annotation out of compiled classes, so only the
 * constants remain.
 */
package org.mellero.mellero.networking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServerErrorCode {
    int NETWORK_FAILURE = -1;
    int JSON_PARSING_FAILURE = -2;
    int USER_NOT_FOUND_OR_INVALID_TOKEN = 401;
    int SERVER_ERROR = 500;
    int INVALID_ENTITY = 422;
    int SERVER_ERROR_PROVIDER_NOT_AVAILABLE = 420;
    int NOT_FOUND = 404;
    int NOT_SUPPORTED_VERSION = 406;
}
