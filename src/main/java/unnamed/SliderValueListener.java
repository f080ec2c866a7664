/*
 * Callback receiving a slider's new float value, without a key.
 */
package unnamed;

public interface SliderValueListener {
    void onValueChanged(float value);
}
