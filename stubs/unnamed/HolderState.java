// Stand-in for Tink's MonitoringClient (com.google.crypto.tink:tink), under a plain name.
package unnamed;

public class HolderState {
}
