// Stand-in for Compose runtime's composition-local value state (androidx.compose.runtime), under a plain name.
package unnamed;

public final class LocalState extends StateHolder {
    public StateRecord record;

    @Override
    public StateRecord getState() {
        return record;
    }

    @Override
    public void setState(StateRecord value) {
        record = value;
    }
}
