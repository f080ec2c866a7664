/*
 * Chooses a motion sensor and holds tilt state. It uses the gyroscope when the device has one,
 * otherwise the accelerometer, and sensor stays null when neither exists. Buffers for
 * accelerometer (3), rotation vector (4), rotation matrix (3x3 = 9) and orientation (3) values are
 * allocated up front. The TiltListener is built with this instance during field setup.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class TiltSensorTracker {
    public final SensorManager sensorManager;
    /**
     * Null when the device has neither a gyroscope nor an accelerometer.
     */
    public Sensor sensor;
    public boolean isRegistered;
    public boolean hasSensor;
    public long lastUpdate;
    public float lastX;
    public float lastY;
    public float minRangeX = 30;
    public float minRangeY = 30;
    public float maxRangeX = 20;
    public float maxRangeY = 20;

    public final float[] accelerometer = new float[3];
    public final float[] rotationVector = new float[4];
    public final float[] rotationMatrix = new float[9];
    public final float[] orientation = new float[3];
    public double sensorX = 0;
    public double sensorY = 0;

    public final TiltListener listener = new TiltListener(this);
    public long lastTime;

    public TiltSensorTracker(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyro = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyro != null) {
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        } else if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // These overwrite the field initializers of 30 and 20, so every instance starts with 5 and
        // 15.
        minRangeX = 5f;
        minRangeY = 5f;
        maxRangeX = 15f;
        maxRangeY = 15f;
    }
}
