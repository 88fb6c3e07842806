package org.mellero.mellero;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "org.mellero.mellero";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "3.0.7";
  public static final String APPS_FLYER_KEY = "YOUR_APPS_FLYER_KEY";
  public static final String BASE_URL_DEV = "https://dev.app.example/api/";
  public static final String BASE_URL_PREVIEW_STAGING = "https://preview-staging.app.example/api/";
  public static final String BASE_URL_PRODUCTION = "https://api.app.example/api/";
  public static final String BASE_URL_STAGING = "https://staging-2.app.example/api/";
  public static final boolean INTERNAL = false;
  public static final String INTERCOM_API_KEY = "YOUR_INTERCOM_API_KEY";
  public static final String INTERCOM_APP_ID = "YOUR_INTERCOM_APP_ID";
  public static final boolean RELEASE = Boolean.parseBoolean("true");
  public static final String SENDBIRD_APP_ID = "YOUR_SENDBIRD_APP_ID";
}
