// Stand-in for obfuscated Gson names (com.google.code.gson:gson), handing on to the real Gson.
package com.google.gson.internal.bind;

import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

public final class b {
    public static final com.google.gson.b z = new com.google.gson.b() {
        public Object b(Object reader) {
            return JsonParser.parseReader((JsonReader) reader);
        }
    };
}
