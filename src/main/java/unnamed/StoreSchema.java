//SKEL
package unnamed;

public class StoreSchema {
}
