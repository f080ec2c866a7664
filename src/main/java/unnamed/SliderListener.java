/*
 * Callback receiving a slider's key and its new float value.
 */
package unnamed;

public interface SliderListener {
    void onSliderChanged(String key, float value);
}
