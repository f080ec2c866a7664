package unnamed;

/**
 * A page that slides over the workspace (the app drawer or the app library).
 */
public interface DropDownListener {
    float getTranslationX();

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void bringToFront();
}
