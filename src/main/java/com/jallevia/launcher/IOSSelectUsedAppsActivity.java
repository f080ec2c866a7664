/*
 * Builds its whole screen in code: a progress view, a hidden content area with a count header and
 * a horizontal list of picked apps, and a vertical list with a letter side bar. Below these sits a
 * hidden Cancel/OK bar. onCreate seeds the picked apps from the "selected_apps" extra, then posts
 * model work to run one second later. LetterIndexer files titles under index letters, and
 * LetterSideBar draws those letters in evenly spaced rows.
 */
package com.jallevia.launcher;

import com.model.x.launcher.R;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ClickHandler3;
import unnamed.LauncherAppState;
import unnamed.SwitchRunnable2;

/**
 * Picks the most used apps for the iOS-style home screen: the picked apps on top, every other
 * app below in name order with a letter bar to jump through them. At least MAX_COUNT apps must be
 * picked before the pick is handed back under "selected_apps".
 */
public class IOSSelectUsedAppsActivity extends Activity {
    public static final int REQUEST_CODE = 1201;
    public static final int MAX_COUNT = 19;
    public static final int SELECT_LIMIT = 31;

    public ArrayList allApps = new ArrayList();
    public ArrayList apps = new ArrayList();
    public ArrayList otherApps = new ArrayList();
    public final ArrayList selectedApps = new ArrayList();
    public final ArrayList<ComponentName> usedComponents = new ArrayList<>();
    /**
     * This is the same list object as usedComponents, not a copy, so a change through either name
     * shows through the other.
     */
    public final ArrayList<ComponentName> selectedResultApps = usedComponents;
    public final HashMap sectionIndexMap = new HashMap();
    public final LetterIndexer letterIndexer = new LetterIndexer();
    public g selectedAdapter, otherAdapter;
    public RecyclerView selectedListView, otherListView;
    public TextView countText, countLabel, selectCountText;
    public LetterSideBar sideBar;
    public LinearLayout contentView;
    public View loadingView, bottomView;
    public int contentHeight;
    public boolean darkMode, keepOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode is taken from the current configuration's uiMode bits and is not updated
        // later in the shown code.
        darkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        keepOpen = getIntent().getBooleanExtra("keep_open", false);
        // The extra is null when the caller sent no list, and then the pick starts empty.
        ArrayList<ComponentName> used = getIntent().getParcelableArrayListExtra("selected_apps");
        if (used != null) {
            usedComponents.addAll(used);
        }
        setContentView(buildContent());
        // The posted runnable gets this activity and the launcher model, and runs one second after
        // the content view is set.
        contentView.postDelayed(new SwitchRunnable2(12, this, LauncherAppState.getInstance(this).model, false), 1000L);
    }

    public final View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        // The content and the bottom bar start out hidden, so only the progress view shows at
        // first.
        contentView.setVisibility(View.GONE);
        // All three count fields refer to one TextView, so text set through any of them appears in
        // the same place.
        countText = countLabel = selectCountText = new TextView(this);
        countText.setGravity(Gravity.CENTER);
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        header.addView(countText);
        selectedListView = new RecyclerView(this);
        selectedListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        header.addView(selectedListView);
        contentView.addView(header);
        LinearLayout otherRow = new LinearLayout(this);
        otherListView = new RecyclerView(this);
        otherListView.setLayoutManager(new LinearLayoutManager(this));
        // A zero width with weight 1 lets the list take all the row width left after the
        // fixed-width side bar.
        otherRow.addView(otherListView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
        sideBar = new LetterSideBar(this);
        sideBar.setVisibility(View.GONE);
        // The side bar is 24 dp converted to pixels; at density 2.0 that is 48 px.
        otherRow.addView(sideBar, new LinearLayout.LayoutParams((int) (24 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.addView(otherRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        LinearLayout bottom = new LinearLayout(this);
        bottom.setVisibility(View.GONE);
        Button cancel = new Button(this);
        cancel.setId(R.id.select_used_cancel);
        cancel.setText(android.R.string.cancel);
        // Cancel finishes without setting a result, so the caller receives RESULT_CANCELED.
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setId(R.id.select_used_done);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickHandler3(14, this));
        bottom.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        bottom.addView(done, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        bottomView = bottom;
        root.addView(bottom);
        return root;
    }

    /** Files app titles under their first letter, and under '#' when that is not a letter. */
    public static final class LetterIndexer {
        public String getLetter(CharSequence title) {
            // A null or empty title goes under "#".
            if (title == null || title.length() == 0) {
                return "#";
            }
            char first = Character.toUpperCase(title.charAt(0));
            // Only A to Z count as letters after uppercasing; "zoom" files under "Z", while
            // "7-Zip" and "éclair" file under "#".
            return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
    }

    /** The column of index letters beside the app list. */
    public static final class LetterSideBar extends View {
        /**
         * Each character is one row of the bar, and an empty string draws nothing.
         */
        public String letters = "";
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public LetterSideBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
            paint.setColor(0xFF42A5F5);
        }

        public void setLetters(String letters) {
            this.letters = letters;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (letters.isEmpty()) {
                return;
            }
            // Rows split the height evenly; for example, 260 px and 26 letters give 10 px rows,
            // with letter i centred at 10 * i + 5. A third of the text size is added so the
            // baseline sits low enough for the glyph to look centred.
            float step = (float) getHeight() / letters.length();
            for (int i = 0; i < letters.length(); i++) {
                canvas.drawText(String.valueOf(letters.charAt(i)), getWidth() / 2.0F, step * i + step / 2 + paint.getTextSize() / 3, paint);
            }
        }
    }
}
