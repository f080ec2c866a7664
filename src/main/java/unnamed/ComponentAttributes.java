/*
 * Abstract base for an attribute record made of a name, a start and end index and a key map;
 * subclasses supply copying, key collection, inflation and population.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ComponentAttributes {
    public HashMap attributes;
    public int endIndex = -1;
    public String name = null;
    public int startIndex = -1;

    /**
     * Copies the four fields from proto and returns this; the attributes map is shared by
     * reference, so a change through either object shows in both.
     */
    public ComponentAttributes copyFrom(ComponentAttributes proto) {
        startIndex = proto.startIndex;
        endIndex = proto.endIndex;
        name = proto.name;
        attributes = proto.attributes;
        return this;
    }

    /**
     * A Float is unboxed directly and any other Number goes through its string form, so Integer 3
     * gives 3.0f; a null value throws.
     */
    public static float toFloat(Number value) {
        return value instanceof Float ? ((Float)value).floatValue() : Float.parseFloat(value.toString());
    }

    public abstract ComponentAttributes copy();

    public abstract void collectKeys(HashSet keys);

    public abstract void inflateAttributes(Context context, AttributeSet attrs);

    public void applyAttributes(HashMap values) {
    }

    public abstract void populate(HashMap values);
}
