// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
