package unnamed;

/**
 * Receives the accelerometer's x, y and z values.
 */
public interface SensorListener {
    void onSensorChanged(float[] values);
}
