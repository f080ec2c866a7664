/*
 * Builds three square 48 dp ImageViews in code, each filled with a flat color. Play sits centred
 * horizontally, previous at the start and next at the end. Click handling is given to listener
 * objects built with this view and a number. The frame itself and next use
 * MusicControlClickListener with 0 and 1, while play and previous use ClickActionListener2 with 14
 * and ClickActionListener with 15. state and actionType start at 1, controlType at 0, and both
 * panel holders start null.
 */
package musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ClickActionListener;
import unnamed.ClickActionListener2;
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
    public final ImageView nextButton;

    public MusicControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.playButton = new ImageView(context);
        // At density 3.0 each button is 144 px square.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(this.playButton, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL));
        this.previousButton = new ImageView(context);
        addView(this.previousButton, new LayoutParams(size, size, Gravity.START));
        this.nextButton = new ImageView(context);
        addView(this.nextButton, new LayoutParams(size, size, Gravity.END));
        this.playButton.setBackgroundColor(0xFF4CAF50);
        this.previousButton.setBackgroundColor(0xFF2196F3);
        this.nextButton.setBackgroundColor(0xFFFF9800);
        setOnClickListener(new MusicControlClickListener(this, 0));
        this.playButton.setOnClickListener(new ClickActionListener2(14, this));
        this.nextButton.setOnClickListener(new MusicControlClickListener(this, 1));
        this.previousButton.setOnClickListener(new ClickActionListener(15, this));
    }
}
