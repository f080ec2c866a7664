//SKEL
package unnamed;

public class SignInButtonCreator {
}
