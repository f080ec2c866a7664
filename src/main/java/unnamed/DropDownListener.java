package unnamed;

/**
 * A page that slides over the workspace (the app drawer or the app library).
 */
public interface DropDownListener {
    float getTranslationX();
}
