// Stand-in for Glide (com.github.bumptech.glide:glide) RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.a;

import unnamed.ImageRequest;
import unnamed.ImageRequestManager;

public class RequestManagerRetriever {
    public final a glide;

    public RequestManagerRetriever(a glide) {
        this.glide = glide;
    }

    public ImageRequestManager e(Context context) {
        return new ImageRequestManager(this.glide, context);
    }

    public ImageRequest f(Context context) {
        return e(context);
    }
}
