//SKEL
package unnamed;

public class RunResult {
}
