/*
 * Stand-in for the Gson copy inside the SendBird chat SDK v3 (com.sendbird.android.shadow.com.google.gson),
 * which is not served: parses with the served com.google.gson.JsonParser.
 */
package com.sendbird.android.shadow.com.google.gson;

public final class JsonParser {

    public JsonElement parse(String json) {
        return JsonElement.wrap(com.google.gson.JsonParser.parseString(json));
    }
}
