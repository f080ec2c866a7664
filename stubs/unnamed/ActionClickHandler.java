// Stand-in for AndroidX Slice ActionRow's action click listener (androidx.slice:slice-view), under a plain name.
package unnamed;

import android.app.PendingIntent;
import android.view.View;

import androidx.slice.SliceItem;

public final class ActionClickHandler implements View.OnClickListener {
    public final SliceItem action;

    public ActionClickHandler(int kind, SliceItem action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        try {
            this.action.a(view.getContext(), null);
        } catch (PendingIntent.CanceledException e) {
        }
    }
}
