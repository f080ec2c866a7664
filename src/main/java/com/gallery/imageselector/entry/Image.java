/*
 * Plain holder for one selected image: its file path, date added, display name, a numeric type and
 * its content Uri.
 */
package com.gallery.imageselector.entry;

import android.net.Uri;

public class Image {
    public String path;
    public long time;
    public String name;
    public long type;
    public Uri uri;

    public Image(String path, long time, String name, long type, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.type = type;
        this.uri = uri;
    }
}
