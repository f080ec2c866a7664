//SKEL
package unnamed;

public class RunToken {
}
