/*
 * Clock widget that builds a time TextClock and a date TextClock inside a LinearLayout within the
 * widget's container. isWide decides orientation, time text size and date padding, and subclasses
 * override it. Tapping the clock opens the clock app when ClockView can resolve an intent for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;

import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.clock.ClockView;
import com.model.x.launcher.R;

public class DigitalClockView extends OSBasicWidget implements View.OnClickListener {
    public DigitalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isWide() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 0 is a fully transparent color, so the container shows no gradient behind the clock.
        this.container.setStartColor(0);
        this.container.setEndColor(0);
        LinearLayout layout = new LinearLayout(getContext());
        // Vertical puts the date under the time; wide places them side by side.
        layout.setOrientation(isWide() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextClock timeView = new TextClock(getContext());
        // TextClock uses whichever format matches the system 24-hour setting; the 12-hour one
        // shows no AM/PM.
        timeView.setFormat12Hour("h:mm");
        timeView.setFormat24Hour("HH:mm");
        // setTextSize with a bare number is in sp: 48 when wide, 36 otherwise.
        timeView.setTextSize(isWide() ? 48 : 36);
        // -1 is opaque white as an ARGB int.
        timeView.setTextColor(-1);
        TextClock dateView = new TextClock(getContext());
        dateView.setFormat12Hour("EEE, MMM d");
        dateView.setFormat24Hour("EEE, MMM d");
        dateView.setTextColor(-1);
        // 24 px of left padding separates the date from the time only in the wide side-by-side
        // layout.
        dateView.setPadding(isWide() ? 24 : 0, 0, 0, 0);
        layout.addView(timeView);
        layout.addView(dateView);
        this.container.addView(layout);
        // The click listener is set on the inner layout, so taps land there rather than on the
        // widget itself.
        layout.setOnClickListener(this);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.digital_clock);
    }

    @Override
    public final void onClick(View view) {
        Intent intent = ClockView.resolveClockIntent(getContext());
        // A null intent means no clock activity was found, and the tap does nothing.
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }
}
