//SKEL
package unnamed;

public class ScopeHolder {
}
