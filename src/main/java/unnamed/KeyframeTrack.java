/*
 * Tracks which keyframe of an ordered list covers a progress value and switches only when progress
 * leaves the current keyframe's range. updateKeyframe calls findKeyframe when it needs a new
 * keyframe. isSameProgress caches the last keyframe and progress, so callers can skip repeated
 * work.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements KeyframeSource {
    public KeyframeEntry cachedKeyframe;
    public float cachedProgress;
    public final List keyframes;
    public KeyframeEntry currentKeyframe;

    /**
     * The list must hold at least one entry, because the first findKeyframe call reads its last
     * element.
     */
    public KeyframeTrack(List keyframes) {
        this.keyframes = keyframes;
        this.cachedKeyframe = null;
        this.cachedProgress = -1.0f;
        this.currentKeyframe = findKeyframe(0.0f);
    }

    /**
     * Checks the last keyframe by its start only, then scans backward from the second-to-last down
     * to index 1 using half-open ranges, and falls back to index 0. Example with ranges [0,0.3),
     * [0.3,0.6), [0.6,1]: f=0.45 is below the last start of 0.6, so the scan reaches index 1 and
     * returns it.
     */
    public final KeyframeEntry findKeyframe(float f) {
        List list = this.keyframes;
        KeyframeEntry lastKeyframe = (KeyframeEntry) list.get(list.size() - 1);
        if (f >= lastKeyframe.getStartProgress()) {
            return lastKeyframe;
        }
        for (int size = list.size() - 2; size >= 1; size--) {
            KeyframeEntry candidate = (KeyframeEntry) list.get(size);
            // Skipping the current keyframe changes nothing when updateKeyframe calls this method,
            // because f already lies outside the current range.
            if (this.currentKeyframe != candidate && f >= candidate.getStartProgress() && f < candidate.getEndProgress()) {
                return candidate;
            }
        }
        return (KeyframeEntry) list.get(0);
    }

    @Override // unnamed.KeyframeSource
    public final boolean isEmpty() {
        return false;
    }

    @Override // unnamed.KeyframeSource
    public final boolean isSameProgress(float f) {
        // The keyframe is compared by identity and the progress with ==, so a NaN progress never
        // counts as the same.
        if (this.cachedKeyframe == this.currentKeyframe && this.cachedProgress == f) {
            return true;
        }
        this.cachedKeyframe = this.currentKeyframe;
        this.cachedProgress = f;
        return false;
    }

    @Override // unnamed.KeyframeSource
    public final KeyframeEntry getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override // unnamed.KeyframeSource
    public final float getEndProgress() {
        List list = this.keyframes;
        return ((KeyframeEntry) list.get(list.size() - 1)).getEndProgress();
    }

    @Override // unnamed.KeyframeSource
    public final float getStartProgress() {
        return ((KeyframeEntry) this.keyframes.get(0)).getStartProgress();
    }

    @Override // unnamed.KeyframeSource
    public final boolean updateKeyframe(float f) {
        KeyframeEntry keyframe = this.currentKeyframe;
        if (f >= keyframe.getStartProgress() && f < keyframe.getEndProgress()) {
            // Inside the current range, only a non-static keyframe reports a change; leaving the
            // range always reports one.
            return !this.currentKeyframe.isStatic();
        }
        this.currentKeyframe = findKeyframe(f);
        return true;
    }
}
