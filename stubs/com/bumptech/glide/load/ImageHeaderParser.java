// Stand-in for Glide's ImageHeaderParser (com.github.bumptech.glide:glide).
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        UNKNOWN
    }
}
