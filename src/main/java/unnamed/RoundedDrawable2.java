//SKEL
package unnamed;

public class RoundedDrawable2 {
}
