package musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ClickActionListener;
import unnamed.ControlPanelHolder;
import unnamed.MusicControlClickListener;

public class MusicControlView extends FrameLayout {
    public ControlPanelHolder controlPanelHolder;
    public ControlPanelHolder panelHolder;
    public int state = 1;
    public int actionType = 1;
    public int controlType;
    public final ImageView playButton;
    public final ImageView previousButton;

    public MusicControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.playButton = new ImageView(context);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(this.playButton, new LayoutParams(size, size, Gravity.END));
        this.previousButton = new ImageView(context);
        addView(this.previousButton, new LayoutParams(size, size, Gravity.START));
        this.playButton.setBackgroundColor(0xFF4CAF50);
        this.previousButton.setBackgroundColor(0xFF2196F3);
        setOnClickListener(new MusicControlClickListener(this, 0));
        this.playButton.setOnClickListener(new MusicControlClickListener(this, 1));
        this.previousButton.setOnClickListener(new ClickActionListener(15, this));
    }
}
