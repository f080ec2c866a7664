/*
 * Immutable pair of an rp key and a Play services Feature used as a value key; equality, hashing
 * and the debug string are all built from both fields together.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey {

    public final rp apiKey;
    public final Feature feature;

    public FeatureKey(rp apiKey, Feature feature) {
        this.apiKey = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey featureKey = (FeatureKey) obj;
            // Compares each field through ColorUtils.areEqual, so two keys are equal only when
            // both parts match, which is consistent with hashCode combining the same two fields.
            if (ColorUtils.areEqual(this.apiKey, featureKey.apiKey) && ColorUtils.areEqual(this.feature, featureKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.apiKey, this.feature});
    }

    @Override
    public final String toString() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(this);
        multiTypeHolder.addParameter("key", this.apiKey);
        multiTypeHolder.addParameter("feature", this.feature);
        return multiTypeHolder.toString();
    }
}
