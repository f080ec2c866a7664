// Stand-in for the Android Support Library's MediaSessionCompat (com.android.support:support-media-compat).
package android.support.v4.media.session;

import android.os.Parcelable;

public class MediaSessionCompat {
    public static final class Token {
        public final Parcelable inner;

        public Token(Parcelable inner) {
            this.inner = inner;
        }
    }
}
