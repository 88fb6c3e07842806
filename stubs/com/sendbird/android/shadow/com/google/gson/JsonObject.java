/*
 * Stand-in for the Gson copy inside the SendBird chat SDK v3 (com.sendbird.android.shadow.com.google.gson),
 * which is not served: a thin wrapper over the served com.google.gson.JsonObject.
 */
package com.sendbird.android.shadow.com.google.gson;

public final class JsonObject extends JsonElement {

    JsonObject(com.google.gson.JsonObject object) {
        super(object);
    }

    public JsonElement get(String memberName) {
        return wrap(((com.google.gson.JsonObject) element).get(memberName));
    }
}
