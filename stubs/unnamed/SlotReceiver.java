// Stand-in for a Compose runtime slot callback (androidx.compose.runtime:runtime) under a plain name.
package unnamed;

public interface SlotReceiver {
    void onValue(int slot, Object value);
}
