//SKEL
package unnamed;

public class ScaleAnimatorListener {
}
