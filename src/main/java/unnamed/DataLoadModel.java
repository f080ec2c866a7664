/*
 * Pairs a stored ListFlow with a current StateFlow, both starting from null. prepare resets
 * current to null, and resolve returns the given data, or the stored value when that data is null.
 */
package unnamed;

public final class DataLoadModel {
    public final ListFlow store = new ListFlow(new StateFlow(null));
    public final StateFlow current = new StateFlow(null);

    public static void prepare(DataLoadModel model) {
        model.current.setValue(null);
    }

    public static Object resolve(DataLoadModel model, Object data) {
        return data != null ? data : model.store.getValue();
    }
}
