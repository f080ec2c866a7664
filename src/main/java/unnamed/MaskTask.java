package unnamed;

import java.util.List;

/**
 * One save of icon mask options to a MaskStore; the first option is the one written.
 */
public final class MaskTask {
    public final MaskStore store;
    public final List options;

    public MaskTask(MaskStore store, List options) {
        this.store = store;
        this.options = options;
    }
}
