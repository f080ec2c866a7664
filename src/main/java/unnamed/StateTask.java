//SKEL
package unnamed;

public class StateTask {
}
