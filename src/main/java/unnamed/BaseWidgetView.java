/*
 * Base frame for widget views: it builds one inflater from the construction context for subclasses
 * to inflate their layouts with, and every subclass must supply a title.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseWidgetView extends FrameLayout {
    public final LayoutInflater inflater;

    public BaseWidgetView(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    public final LayoutInflater getMInflater() {
        return this.inflater;
    }

    public abstract String getTitle();
}
