/*
 * Holds a slider's value text view and an optional listener; panel simply refers back to this
 * instance.
 */
package unnamed;

import android.widget.TextView;

public class SliderPanel {
    public final SliderPanel panel = this;
    public final TextView valueText;
    public SliderValueListener listener;

    public SliderPanel(TextView valueText) {
        this.valueText = valueText;
    }
}
