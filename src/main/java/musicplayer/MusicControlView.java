package musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ControlPanelHolder;
import unnamed.MusicControlClickListener;

public class MusicControlView extends FrameLayout {
    public ControlPanelHolder controlPanelHolder;
    public ControlPanelHolder panelHolder;
    public int state = 1;
    public int actionType = 1;
    public int controlType;
    public final ImageView playButton;

    public MusicControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.playButton = new ImageView(context);
        addView(this.playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new MusicControlClickListener(this, 0));
        this.playButton.setOnClickListener(new MusicControlClickListener(this, 1));
    }
}
