//SKEL
package unnamed;

public class SupportActionMode {
}
