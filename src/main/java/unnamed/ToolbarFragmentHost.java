package unnamed;

/**
 * An activity that hosts toolbar fragments of the wallpaper picker.
 */
public interface ToolbarFragmentHost {
}
