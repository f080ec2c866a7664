/*
 * Converts extension window layout info into a WindowLayoutInfo2 built over a new empty list.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;

public final class WindowLayoutAdapter {
    public static WindowLayoutInfo2 translate(Context context, WindowLayoutInfo info) {
        return new WindowLayoutInfo2(new ArrayList());
    }
}
