package unnamed;

/**
 * A screen that hosts an item picker list.
 */
public interface PickerHost {
}
