//SKEL
package unnamed;

public class SheetCallbackList {
}
