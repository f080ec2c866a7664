//SKEL
package unnamed;

public class ScreenUtils {
}
