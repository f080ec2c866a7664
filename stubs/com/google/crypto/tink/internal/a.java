// Stand-in for Tink (com.google.crypto.tink:tink-android), handing JSON on to Gson.
package com.google.crypto.tink.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class a {
    public final JsonElement a;

    public a(JsonElement a) {
        this.a = a;
    }

    public static a b(String json) {
        return new a(JsonParser.parseString(json));
    }

    public JsonObject n() {
        return a.getAsJsonObject();
    }
}
