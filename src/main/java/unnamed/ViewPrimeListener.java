package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.jallevia.launcher.PrimeActivityShow;

/**
 * Dialog button that opens the prime purchase screen from the activity that asked.
 */
public final class ViewPrimeListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ViewPrimeListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(this.activity, PrimeActivityShow.class));
    }
}
