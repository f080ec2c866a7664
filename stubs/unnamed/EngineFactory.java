// Stand-in for Tink's EngineFactory strategy (com.google.crypto.tink:tink-android).
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineFactory {
    Object getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
