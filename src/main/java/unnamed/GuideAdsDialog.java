package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.model.x.launcher.R;

/**
 * Offers to unlock a prime theme by watching a reward video; the button runs the callback, which
 * shows the video.
 */
public final class GuideAdsDialog extends Dialog {
    public RewardAdCallback callback;

    public GuideAdsDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button watch = new Button(getContext());
        watch.setText(getContext().getString(R.string.premium_reward_video_count, 1));
        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.run();
                }
            }
        });
        setContentView(watch);
    }
}
