// Stand-in for obfuscated Gson names (com.google.code.gson:gson), handing on to the real Gson.
package com.google.gson;

import java.io.IOException;

public abstract class b {
    public abstract Object b(Object reader) throws IOException;
}
