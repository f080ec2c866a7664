//SKEL
package unnamed;

public class SheetInsetsListener {
}
