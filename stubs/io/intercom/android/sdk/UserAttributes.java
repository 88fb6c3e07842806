/*
 * Plain stand-in for io.intercom.android.sdk.UserAttributes: named values sent with a user.
 * See Intercom.
 */
package io.intercom.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each custom value unchecked, unlike Intercom, which rejects values of unsupported types
 * with a logged warning.
 */
public class UserAttributes {
    final Map<String, Object> attributes;

    private UserAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public static class Builder {
        private final Map<String, Object> attributes = new LinkedHashMap<>();

        public Builder withCustomAttribute(String key, Object value) {
            attributes.put(key, value);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new LinkedHashMap<>(attributes));
        }
    }
}
