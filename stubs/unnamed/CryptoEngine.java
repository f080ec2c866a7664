// Stand-in for Tink (com.google.crypto.tink:tink-android), the EngineWrapper of subtle.EngineFactory under a plain name.
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CryptoEngine {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
