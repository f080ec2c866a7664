// Stand-in for Lottie's TrimPathContent (com.airbnb.android:lottie) under a plain name: start and end in percent, offset in degrees.
package unnamed;

import java.util.ArrayList;

public class PathTrimContent {
    public final int type;
    public final float start;
    public final float end;
    public final float offset;
    public final ArrayList<AnimationUpdateListener> listeners = new ArrayList<>();

    public PathTrimContent(int type, float start, float end, float offset) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    public void addListener(AnimationUpdateListener listener) {
        listeners.add(listener);
    }
}
