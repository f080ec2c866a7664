package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateHolder2 {
    public final ParcelableSnapshotMutableState firstValue;
    public final ParcelableSnapshotMutableState secondValue;
    public final ParcelableSnapshotMutableState flagState = BackgroundUtils.createState(Boolean.FALSE, ClientMode.DEFAULT);

    /**
     * Both values start from the same object and flagState starts from false, all under
     * ClientMode.DEFAULT.
     */
    public StateHolder2(Object obj) {
        ClientMode clientMode = ClientMode.DEFAULT;
        this.firstValue = BackgroundUtils.createState(obj, clientMode);
        this.secondValue = BackgroundUtils.createState(obj, clientMode);
    }
}
