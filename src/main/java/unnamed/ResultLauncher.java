//SKEL
package unnamed;

public class ResultLauncher {
}
