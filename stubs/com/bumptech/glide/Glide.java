// Stand-in for Glide (com.github.bumptech.glide:glide).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

import unnamed.BytePool;
import unnamed.ImageRequest;
import unnamed.f6;

public class Glide {
    private static Glide instance;
    public final f6 d = new f6();
    public final BytePool e = new BytePool();
    public RequestManagerRetriever retriever;

    public static synchronized Glide c(Context context) {
        if (instance == null) {
            a glide = new a();
            glide.retriever = new RequestManagerRetriever(glide);
            instance = glide;
        }
        return instance;
    }

    public static RequestManagerRetriever d(Context context) {
        return c(context).retriever;
    }

    public static ImageRequest e(Context context) {
        return d(context).f(context);
    }

    public static ImageRequest f(Context context) {
        return d(context).f(context);
    }

    public static ImageRequest with(Context context) {
        return d(context).f(context);
    }

    /**
     * Uses only the view's context, unlike Glide, which also ties the request to the enclosing
     * fragment or activity lifecycle.
     */
    public static ImageRequest with(View view) {
        return with(view.getContext());
    }

    public void b() {
    }
}
