/*
 * Wide variant: isWide returning true puts time and date side by side, with larger time text.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class DigitalClockView4x2 extends DigitalClockView {
    public DigitalClockView4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isWide() {
        return true;
    }
}
