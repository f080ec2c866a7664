/*
 * Holds the title and artist text views and the play button of a media row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class MediaControlViews {
    public TextView titleView;
    public TextView artistView;
    public ImageView playButton;
}
