/*
 * Creates one shared MD5 MessageDigest at class load. If the platform has no MD5 algorithm,
 * MD5_DIGEST stays null, so every use must handle null.
 */
package unnamed;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Helper {

    public static final String TAG = Md5Helper.class.getSimpleName();
    public static final MessageDigest MD5_DIGEST;

    static {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.isLoggable(TAG, Log.DEBUG);
            messageDigest = null;
        }
        MD5_DIGEST = messageDigest;
    }
}
