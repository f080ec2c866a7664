//SKEL
package unnamed;

public class SigningKeyPair {
}
