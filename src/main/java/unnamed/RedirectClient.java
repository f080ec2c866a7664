//SKEL
package unnamed;

public class RedirectClient {
}
