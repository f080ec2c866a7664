//SKEL
package unnamed;

public class SetIdTask {
}
