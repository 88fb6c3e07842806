/*
 * Stand-in for the Gson copy inside the SendBird chat SDK v3 (com.sendbird.android.shadow.com.google.gson),
 * which is not served: a thin wrapper over the served com.google.gson types, with the members used.
 */
package com.sendbird.android.shadow.com.google.gson;

public class JsonElement {

    final com.google.gson.JsonElement element;

    JsonElement(com.google.gson.JsonElement element) {
        this.element = element;
    }

    static JsonElement wrap(com.google.gson.JsonElement element) {
        if (element == null) return null;
        if (element.isJsonObject()) return new JsonObject(element.getAsJsonObject());
        if (element.isJsonArray()) return new JsonArray(element.getAsJsonArray());
        return new JsonElement(element);
    }

    public JsonObject getAsJsonObject() {
        return new JsonObject(element.getAsJsonObject());
    }

    public JsonArray getAsJsonArray() {
        return new JsonArray(element.getAsJsonArray());
    }

    public String getAsString() {
        return element.getAsString();
    }

    public long getAsLong() {
        return element.getAsLong();
    }
}
