//SKEL
package unnamed;

public class SheetManager {
}
