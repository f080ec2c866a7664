/*
 * Abstract ItemInfo subtype that adds a public Android ComponentName field for its subclasses.
 */
package unnamed;

import android.content.ComponentName;

public abstract class ComponentInfoItem extends ItemInfo {
    public ComponentName componentName;
}
