/*
 * Builds a ContextWidgetBase from a Context alone, adding no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class ContextOnlyWidget extends ContextWidgetBase
{
    public ContextOnlyWidget(Context context)
    {
        super(context);
    }
}
