/*
 * Final SpinnerAdapter variant that passes its context and items straight through.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SpinnerMenuAdapter extends SpinnerAdapter {
    public SpinnerMenuAdapter(Context context, List items) {
        super(context, items);
    }
}
