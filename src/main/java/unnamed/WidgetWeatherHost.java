package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The 4x2 weather widget of the launcher's own widget list: it shows the iOS-style weather card.
 */
public final class WidgetWeatherHost extends FrameLayout {
    public final Context context;

    public WidgetWeatherHost(Context context) {
        super(context);
        this.context = context;
        addView(new IosWeatherWidget(context));
        setOnClickListener(new ClickDispatcher2(26, this));
    }
}
