package unnamed;

import android.content.Context;

/**
 * Final subclass that only forwards its context and class to ClassBoundBase.
 */
public final class ContextBoundAdapter extends ClassBoundBase
{

    public ContextBoundAdapter(Context context, Class cls)
    {
        super(context, cls);
    }
}
