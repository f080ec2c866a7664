/*
 * Builds a launcher widget in code: a rounded bar with a search icon and hint text whose click
 * goes to a ClickActionListener2. The constructor lays out the bar and then calls update to color
 * it from the desktop label color, and setAppWidget picks the icon per widget id from saved
 * preferences. The static helpers send a search to the Launcher's own panel or to SearchActivity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.search.SearchActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

public class SearchWidgetView extends LauncherKKWidgetHostView {
    public static final int DEFAULT_STYLE = 0;
    public static final int WIDGET_TYPE = 8081;
    public final Context hostContext;
    public final Context host;
    public final LinearLayout searchBar;
    public final ImageView icon;
    public final TextView hintView;

    public SearchWidgetView(Context context) {
        super(context, null);
        this.hostContext = context;
        this.host = context;
        // Sizes are dp scaled by density: at density 2.0 the side padding is 24 px, the icon 48 px
        // square and the bar 96 px tall.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (density * 12.0f);
        this.searchBar = new LinearLayout(context);
        this.searchBar.setGravity(Gravity.CENTER_VERTICAL);
        this.searchBar.setPadding(padding, 0, padding, 0);
        this.icon = new ImageView(context);
        this.icon.setImageResource(R.drawable.ic_search_light);
        int iconSize = (int) (density * 24.0f);
        this.searchBar.addView(this.icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        this.hintView = new TextView(context);
        this.hintView.setText(R.string.search_widget);
        this.hintView.setPadding(padding, 0, 0, 0);
        // Width 0 with weight 1 lets the hint fill all the width the icon leaves.
        this.searchBar.addView(this.hintView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        addView(this.searchBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (density * 48.0f), Gravity.CENTER_VERTICAL));
        this.searchBar.setOnClickListener(new ClickActionListener2(25, this));
        // update runs here so the bar has its background and text color before the first draw;
        // calling it later reapplies them from the current label color.
        update();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.search_widget);
    }

    /**
     * Takes the style that SelectSearchStyleActivity saved for this widget id: the Google style
     * shows the Google logo, the enhanced style (and no choice) the search icon.
     */
    @Override
    public void setAppWidget(int widgetId) {
        // The key is the widget id turned into a string, so id 42 reads key "42".
        String style = getContext().getSharedPreferences("search_widget_pref", Context.MODE_MULTI_PROCESS).getString("" + widgetId, "");
        this.icon.setImageResource("google_style".equals(style) ? R.drawable.search_big_google : R.drawable.ic_search_light);
    }

    public static void launchSearch(Context context) {
        SearchActivity.startSearch(context, false, true);
    }

    public static void onSearchClick(Context host) {
        // Inside the Launcher the search panel is shown in place; any other context starts
        // SearchActivity instead.
        if (host instanceof Launcher) {
            ((Launcher) host).showSearchPanel(true, true);
        } else {
            launchSearch(host);
        }
    }

    public void update() {
        int labelColor = ThemePrefs.getDesktopIconLabelColor(getContext());
        GradientDrawable background = new GradientDrawable();
        // A 24 dp radius is half the 48 dp bar height, so both ends are fully round.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 24.0f);
        // Alpha 0x40 is about 25% opacity: white labels get a faint white pill, any other label
        // color a faint black one.
        background.setColor(labelColor == Color.WHITE ? 0x40ffffff : 0x40000000);
        this.searchBar.setBackground(background);
        this.hintView.setTextColor(labelColor);
    }
}
