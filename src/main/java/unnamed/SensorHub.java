/*
 * getInstance builds one shared hub from the application context; register and unregister start
 * and stop the accelerometer around the listener list, and onSensorChanged hands each event's
 * values to every listener in registration order. All three lock the hub, so the list cannot
 * change while an event is being delivered.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

/**
 * Shares one accelerometer listener among the registered listeners; the sensor is listened to
 * only while at least one is registered.
 */
public final class SensorHub implements SensorEventListener {
    public static SensorHub instance;
    public final SensorManager sensorManager;
    public final ArrayList<SensorListener> listeners = new ArrayList<>();

    public SensorHub(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized SensorHub getInstance(Context context) {
        if (instance == null) {
            instance = new SensorHub(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void register(SensorListener listener) {
        // Only the first listener starts the sensor, at game rate; without an accelerometer,
        // listeners are still kept but receive nothing.
        if (this.listeners.isEmpty() && this.sensorManager != null) {
            Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        // The list allows duplicates: a listener added twice gets each event twice and needs two
        // unregister calls.
        this.listeners.add(listener);
    }

    public synchronized void unregister(SensorListener listener) {
        this.listeners.remove(listener);
        if (this.listeners.isEmpty() && this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        for (SensorListener listener : this.listeners) {
            listener.onSensorChanged(event.values);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
