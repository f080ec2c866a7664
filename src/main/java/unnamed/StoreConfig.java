//SKEL
package unnamed;

public class StoreConfig {
}
