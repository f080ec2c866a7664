// Stand-in for Glide's Option.CacheKeyUpdater (com.github.bumptech.glide:glide).
package unnamed;

import java.security.MessageDigest;

public interface DigestKeyUpdater {
    void updateKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
