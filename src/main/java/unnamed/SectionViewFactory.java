/*
 * Creates a SectionView for a context, saves state into a Bundle and can be released.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.wallpaper.picker.SectionView;

public interface SectionViewFactory {
    SectionView createView(Context context);

    void onSaveInstanceState(Bundle savedInstanceState);

    void release();
}
