/*
 * Callback receiving an orientation change as a roll angle and a matrix.
 */
package unnamed;

public interface AngleListener {
    void onOrientationChanged(float roll, float[] matrix);
}
