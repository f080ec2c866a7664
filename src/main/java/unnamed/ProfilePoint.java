package unnamed;

import android.graphics.PointF;

/**
 * One preset of the device profiles: its screen size in dp and the value it gives.
 */
public final class ProfilePoint {
    public PointF location;
    public float value;
}
