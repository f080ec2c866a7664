package unnamed;

import android.graphics.PointF;

import java.util.Comparator;

/**
 * Orders the preset points of a display profile by their distance to the screen's size in dp,
 * nearest first.
 */
public final class DistanceComparator implements Comparator<ProfilePoint> {
    public final DisplaySettings profile;
    public final PointF screenPoint;

    public DistanceComparator(DisplaySettings profile, PointF screenPoint) {
        this.profile = profile;
        this.screenPoint = screenPoint;
    }

    @Override
    public final int compare(ProfilePoint a, ProfilePoint b) {
        float x = this.screenPoint.x;
        float y = this.screenPoint.y;
        return Float.compare(PointF.length(a.location.x - x, a.location.y - y), PointF.length(b.location.x - x, b.location.y - y));
    }
}
