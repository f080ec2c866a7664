// Stand-in for the Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk).
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import unnamed.GsonAdapterFactory;
import unnamed.TypeReference;

public class AndroidBundleTypeAdapterFactory implements GsonAdapterFactory {
    public com.google.gson.b create(com.google.gson.a gson, TypeReference typeReference) {
        return null;
    }
}
