// Stand-in for obfuscated Gson names (com.google.code.gson:gson), handing on to the real Gson.
package com.google.gson;

import java.lang.reflect.Type;
import unnamed.TypeReference;

public class a {
    public final Gson a = new Gson();

    public Object b(String json, TypeReference type) {
        return a.fromJson(json, type.type);
    }

    public Object c(String json, Type type) {
        return a.fromJson(json, type);
    }

    public String h(Object src) {
        return a.toJson(src);
    }
}
