/*
 * Shows the current hour and minute on a digit-based clock widget, one digit per slot. Callers
 * register views under the slot keys H1, H2, m1 and m2. Text views get the digit as text, and
 * image holders get a drawable named from their color group and the digit. updateTime reads the
 * clock once, so every slot shows the same moment.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.jallevia.launcher.widget.ComposeWidgetView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComposeClockController {
    public final ComposeWidgetView widgetView;
    /**
     * TextViews keyed by slot; a key with no view is skipped on update.
     */
    public final LinkedHashMap digitViews = new LinkedHashMap();
    /**
     * DigitImageViewHolders keyed by the same slot names.
     */
    public final LinkedHashMap imageViews = new LinkedHashMap();
    public final RunnableTask updateTask = new RunnableTask(9, this);
    public boolean enabled;

    public ComposeClockController(ComposeWidgetView composeWidgetView) {
        this.widgetView = composeWidgetView;
    }

    public final void updateTime() {
        String format;
        String format2;
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, so the clock always shows 24-hour time.
        int i = calendar.get(Calendar.HOUR_OF_DAY);
        int i2 = calendar.get(Calendar.MINUTE);
        Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1);
        // Zero padding keeps each string two characters long, so charAt(0) and charAt(1) are in
        // range. For example, 9:05 gives "09" and "05", so H1=0, H2=9, m1=0 and m2=5.
        String format3 = String.format("%02d", Arrays.copyOf(copyOf, copyOf.length));
        Object[] copyOf2 = Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1);
        String format4 = String.format("%02d", Arrays.copyOf(copyOf2, copyOf2.length));
        LinkedHashMap linkedHashMap = this.digitViews;
        TextView textView = (TextView) linkedHashMap.get("H1");
        if (textView != null) {
            textView.setText(String.valueOf(format3.charAt(0)));
        }
        TextView textView2 = (TextView) linkedHashMap.get("H2");
        if (textView2 != null) {
            textView2.setText(String.valueOf(format3.charAt(1)));
        }
        TextView textView3 = (TextView) linkedHashMap.get("m1");
        if (textView3 != null) {
            textView3.setText(String.valueOf(format4.charAt(0)));
        }
        TextView textView4 = (TextView) linkedHashMap.get("m2");
        if (textView4 != null) {
            textView4.setText(String.valueOf(format4.charAt(1)));
        }
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.tag("ComposeWidgetView");
        String valueOf = String.valueOf(linkedHashMap.get("H1"));
        AnimatorPair.log();
        LinkedHashMap linkedHashMap2 = this.imageViews;
        if (linkedHashMap2.isEmpty()) {
            return;
        }
        Iterator it = linkedHashMap2.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            DigitImageViewHolder digitImageViewHolder = (DigitImageViewHolder) entry.getValue();
            // The case values are the String hash codes of H1, H2, m1 and m2. The equals check
            // rules out another key with the same hash, and any other key gets digit "0".
            switch (str.hashCode()) {
                case 2281:
                    format2 = !str.equals("H1") ? "0" : String.valueOf(CoroutineLauncher.digitOf(format3.charAt(0)));
                    break;
                case 2282:
                    format2 = !str.equals("H2") ? "0" : String.valueOf(CoroutineLauncher.digitOf(format3.charAt(1)));
                    break;
                case 3428:
                    format2 = !str.equals("m1") ? "0" : String.valueOf(CoroutineLauncher.digitOf(format4.charAt(0)));
                    break;
                case 3429:
                    format2 = !str.equals("m2") ? "0" : String.valueOf(CoroutineLauncher.digitOf(format4.charAt(1)));
                    break;
                default:
                    format2 = "0";
                    break;
            }
            List list = WidgetColors.COLORS;
            WidgetColor findByName = WidgetColors.findByName(digitImageViewHolder.groupName);
            // The drawable name is the color's prefix, an underscore and the digit, so prefix p
            // and digit 7 give p_7. A group with no matching color gives an empty name.
            if (findByName == null || (format = findByName.drawablePrefix + "_" + format2) == null) {
                format = "";
            }
            Context hostContext = this.widgetView.getHostContext();
            // Drawables are looked up by name in the host context's package.
            int identifier = hostContext.getResources().getIdentifier(format, "drawable", this.widgetView.getHostContext().getPackageName());
            // getIdentifier returns 0 when no drawable matches, and the image then keeps its
            // previous resource.
            if (identifier > 0) {
                digitImageViewHolder.imageView.setImageResource(identifier);
            }
        }
    }
}
