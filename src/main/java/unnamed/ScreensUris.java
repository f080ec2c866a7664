//SKEL
package unnamed;

public class ScreensUris {
}
