//SKEL
package unnamed;

public class SystemBroadcastHandler {
}
