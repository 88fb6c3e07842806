/*
 * Stand-in for the Gson copy inside the SendBird chat SDK v3 (com.sendbird.android.shadow.com.google.gson),
 * which is not served: a thin wrapper over the served com.google.gson.JsonArray.
 */
package com.sendbird.android.shadow.com.google.gson;

public final class JsonArray extends JsonElement {

    JsonArray(com.google.gson.JsonArray array) {
        super(array);
    }

    public int size() {
        return ((com.google.gson.JsonArray) element).size();
    }

    public JsonElement get(int i) {
        return wrap(((com.google.gson.JsonArray) element).get(i));
    }
}
