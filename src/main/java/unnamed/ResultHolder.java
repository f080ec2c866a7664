/*
 * Holds either a typeface with status 0 or a status code with no typeface, plus a separate mutable
 * value.
 */
package unnamed;

import android.graphics.Typeface;

public final class ResultHolder {
    public final Typeface typeface;
    public final int status;
    public Object value;

    public ResultHolder(int status) {
        this.typeface = null;
        this.status = status;
    }

    public ResultHolder(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }
}
