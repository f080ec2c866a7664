// Stand-in for Tink's EngineWrapper for Cipher (com.google.crypto.tink:tink-android).
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineSource {
    Object createCipherFor(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
