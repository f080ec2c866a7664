/*
 * Turns rotation-vector events into an orientation matrix relative to the first reading, and
 * passes that matrix with the roll angle to listeners. Each event is remapped for the display
 * rotation and an upright device, tilted 90 degrees about X, then multiplied by the inverse of the
 * first such matrix.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

public final class RotationSensorListener implements SensorEventListener {
    public boolean referenceSet;
    public final float[] rotationMatrix = new float[16];
    /**
     * Scratch copy, because remapping and multiplying need input and output arrays that differ.
     */
    public final float[] remappedMatrix = new float[16];
    public final float[] referenceMatrix = new float[16];
    public final float[] orientation = new float[3];
    public final Display display;
    public final AngleListener[] listeners;

    public RotationSensorListener(Display display, AngleListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);
        int rotation = display.getRotation();
        // Remap the device axes to match the current display rotation
        if (rotation != Surface.ROTATION_0) {
            int axisX = SensorManager.AXIS_MINUS_X;
            int axisY;
            // Rotation 90 maps the axes to (Y, -X), 180 to (-X, -Y) and 270 to (-Y, X); any other
            // value is reported and the event is dropped.
            if (rotation != Surface.ROTATION_90) {
                axisY = SensorManager.AXIS_MINUS_Y;
                if (rotation != Surface.ROTATION_180) {
                    if (rotation != Surface.ROTATION_270) {
                        Logger3.reportUnexpected();
                        return;
                    }
                    axisX = SensorManager.AXIS_MINUS_Y;
                    axisY = SensorManager.AXIS_X;
                }
            } else {
                axisY = SensorManager.AXIS_MINUS_X;
                axisX = SensorManager.AXIS_Y;
            }
            System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
            SensorManager.remapCoordinateSystem(remappedMatrix, axisX, axisY, rotationMatrix);
        }
        // Remaps to (X, -Z) before reading orientation; orientation[2] is the roll angle in
        // radians.
        SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, remappedMatrix);

        SensorManager.getOrientation(remappedMatrix, orientation);
        float f = orientation[2];
        Matrix.rotateM(rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // On the first event the reference is that event's inverse, so that event yields the
        // identity matrix.
        if (!referenceSet) {
            Matrix.invertM(referenceMatrix, 0, rotationMatrix, 0);
            referenceSet = true;
        }
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
        Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, referenceMatrix, 0);
        // Only the first two listeners are notified, so at least two must be supplied; any extra
        // ones are ignored.
        for (int i4 = 0; i4 < 2; i4++) {
            listeners[i4].onOrientationChanged(f, rotationMatrix);
        }
    }
}
