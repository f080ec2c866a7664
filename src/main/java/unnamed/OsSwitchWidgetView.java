package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;

/**
 * The 2x2 switch widget: a grid of quick switches in the widget container. A tap on the
 * container opens its settings, and the switches refresh when the grouped notifications change.
 */
public final class OsSwitchWidgetView extends OSBasicWidget {
    public final Context context;
    public final QuickSwitchPanel panel;
    public final QuickSwitchPanel.SwitchAdapter adapter;
    public final NotificationBatch notificationBatch = new NotificationBatch();
    public static final String[] SWITCHES = {"Wifi", "Data", "Sound", "Brightness", "AirPlane", "Bluetooth", "Tiltlock", "FlashLight", "GPS", "ScreenTimeout", "Autosync"};

    public OsSwitchWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.panel = new QuickSwitchPanel(context);
        this.adapter = this.panel.adapter;
        for (String name : SWITCHES) {
            SwitchBase template = SwitchBase.forName(context, name);
            if (template != null) {
                this.adapter.items.add(new SwitchView(context, template));
            }
        }
        this.container.addView(this.panel);
        this.container.setOnClickListener(new ClickDispatcher2(24, this));
        this.notificationBatch.changeListener = this.adapter::refresh;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.switch_widget);
    }
}
