/*
 * Writes a float into a view; mapValue defaults to identity.
 */
package unnamed;

import android.view.View;

public abstract class ViewProperty {
    public abstract void apply(View view, float value);

    public float mapValue(float value) {
        return value;
    }
}
