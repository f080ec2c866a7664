// Stand-in for AndroidX Slice ActionRow's remote-input click listener (androidx.slice:slice-view), under a plain name.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.slice.SliceItem;
import androidx.slice.widget.RemoteInputView;

public final class RemoteInputClickHandler implements View.OnClickListener {
    public final ViewGroup row;
    public final SliceItem action;
    public final SliceItem input;

    public RemoteInputClickHandler(ViewGroup row, SliceItem action, SliceItem input, int kind) {
        this.row = row;
        this.action = action;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        View inputView = this.row.findViewWithTag(RemoteInputView.k);
        if (inputView != null && this.input != null) {
            inputView.setVisibility(View.VISIBLE);
            inputView.requestFocus();
        }
    }
}
