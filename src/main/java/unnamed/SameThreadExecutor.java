//SKEL
package unnamed;

public class SameThreadExecutor {
}
