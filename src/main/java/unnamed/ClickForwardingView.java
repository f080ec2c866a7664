package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose click listener is kept aside and reached through a ClickActionListener, so clicks
 * on the frame are handed on to it.
 */
public class ClickForwardingView extends FrameLayout {
    public OnClickListener onClickListener;

    public ClickForwardingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        super.setOnClickListener(listener == null ? null : new ClickActionListener(27, this));
    }
}
