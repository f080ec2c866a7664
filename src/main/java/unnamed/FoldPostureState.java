/*
 * Immutable snapshot pairing a fold posture with its feature list and two millisecond timestamps,
 * armed-at and commit-at, all set once in the constructor and read through getters.
 */
package unnamed;

import com.midelor.adaptive.api.FoldPosture;

import java.util.List;

public final class FoldPostureState {
    private final FoldPosture posture;
    private final List<PostureFeature> features;
    private final long armedAtMillis;
    private final long commitAtMillis;

    public FoldPostureState(FoldPosture foldPosture, List<PostureFeature> features, long armedAtMillis, long commitAtMillis) {
        this.posture = foldPosture;
        // The list is stored as given and not copied, so later changes made by the caller show
        // through getFeatures.
        this.features = features;
        this.armedAtMillis = armedAtMillis;
        this.commitAtMillis = commitAtMillis;
    }

    public final long getArmedAtMillis() {
        return this.armedAtMillis;
    }

    public final long getCommitAtMillis() {
        return this.commitAtMillis;
    }

    public final List<PostureFeature> getFeatures() {
        return this.features;
    }

    public final FoldPosture getPosture() {
        return this.posture;
    }
}
