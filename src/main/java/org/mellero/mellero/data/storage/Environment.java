/*
 * Holds compile-time constants for application startup: service keys grouped into production and
 * staging or dev variants, one key used for both, a logger level and a numeric code.
 */
package org.mellero.mellero.data.storage;

/**
 * Keys consumed by MelleRoApplication; each prod/staging pair is chosen by the "keyBuildFlavorType"
 * preference read at startup.
 */
public class Environment {

    public static final String SENDBIRD_PROD_API_KEY = "YOUR_SENDBIRD_PROD_APP_ID";

    public static final String SENDBIRD_STAGING_API_KEY = "YOUR_SENDBIRD_STAGING_APP_ID";

    public static final String BUG_FENDER_STAGING_API_KEY = "YOUR_BUGFENDER_STAGING_API_KEY";

    /**
     * Application startup passes this to SendBird.setLoggerLevel in the staging branch, both
     * before and after SendBird.init.
     */
    public static final int SENDBIRD_LOGGER_LEVEL =98765;

    public static final String INTERCOM_PROD_API_KEY ="YOUR_INTERCOM_PROD_API_KEY";

    public static final String INTERCOM_PROD_APP_ID = "YOUR_INTERCOM_PROD_APP_ID";

    public static final String INTERCOM_STAGING_API_KEY = "YOUR_INTERCOM_STAGING_API_KEY";

    public static final String INTERCOM_STAGING_APP_ID = "YOUR_INTERCOM_STAGING_APP_ID";

    public static final String APPS_FLYER_PROD_KEY = "YOUR_APPSFLYER_PROD_KEY";

    public static final String APPS_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    /**
     * The Places key has no staging counterpart, so startup initializes Places with it whatever
     * the flavor flag says.
     */
    public static final String PLACES_API_KEY = "YOUR_PLACES_API_KEY";

    public static final int SERVER_SWITCH_PIN_CODE = 444293;

}
