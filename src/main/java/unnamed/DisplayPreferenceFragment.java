/*
 * A preference screen that fills in grid setup inputs from the default display while the launcher
 * state has no delegate. On every view creation and resume it also sets the list divider to one
 * pixel. The delegate check means setupGrid runs only while that delegate is null.
 */
package unnamed;

import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.extra.preferencelib.fragments.BasePreferenceFragment;

public class DisplayPreferenceFragment extends BasePreferenceFragment {
    public DisplayPreferenceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        LauncherAppState instance = LauncherAppState.sHolder.instance;
        TypedDelegate mFrameworkObj = instance.delegate;

        // mContext is stored before the early return, so it is set on both paths.
        mContext = getActivity().getApplicationContext();
        if (mFrameworkObj != null) { // nothing to do
            return;
        }


        Point minXy;
        Point maxXy;
        Point smallestXy;
        minXy = new Point();
        maxXy = new Point();
        smallestXy = new Point();

        // Fixed bounds: min(1,1) gives a minimum of 1 and min(1000,1000) gives a maximum of 1000
        // for setupGrid.
        minXy.x = 1;
        minXy.y = 1;
        maxXy.x = 1000;
        maxXy.y = 1000;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // getRealSize reports the full display size, while the metrics below give the app window
        // size. Both pairs go to setupGrid.
        display.getRealSize(smallestXy);

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        instance.setupGrid(
                this.mContext,
                false,
                Math.min(minXy.x, minXy.y),
                Math.min(maxXy.x, maxXy.y),
                smallestXy.x, smallestXy.y,
                metrics.widthPixels, metrics.heightPixels
        );

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = super.onCreateView(inflater, container, savedInstance);
        if (view != null) {
            ListView list = ((ListView) view.findViewById(android.R.id.list));
            if (list != null) {
                // Divider height is in pixels, so the line is one pixel thick at any density.
                list.setDividerHeight(1);
            }
        }
        return view;
    }

    @Override
    public final void onResume() {
        // Repeats the divider setting from onCreateView each time the fragment resumes. Like that
        // method, it does nothing when the view or the list is absent.
        super.onResume();
        View view = getView();
        if (view != null) {
            ListView list = ((ListView) view.findViewById(android.R.id.list));
            if (list != null) {
                list.setDividerHeight(1);
            }
        }
    }

    /**
     * The int is ignored, so this behaves like the no-argument constructor.
     */
    public DisplayPreferenceFragment(int i) {
    }
}
