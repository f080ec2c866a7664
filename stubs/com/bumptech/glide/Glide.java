// Stand-in for Glide (com.github.bumptech.glide:glide).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;

    public static synchronized Glide c(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void b() {
    }
}
