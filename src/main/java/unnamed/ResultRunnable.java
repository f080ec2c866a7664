//SKEL
package unnamed;

public class ResultRunnable {
}
