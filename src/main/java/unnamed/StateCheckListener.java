//SKEL
package unnamed;

public class StateCheckListener {
}
