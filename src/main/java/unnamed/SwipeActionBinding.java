//SKEL
package unnamed;

public class SwipeActionBinding {
}
