/*
 * Lists the current user's launchable apps, sorted by label, for picking, with an OK button below.
 * onCreate reads a maximum count (default 4), a click position and preselected ComponentKeys from
 * the intent, then loads the apps. It builds a RecyclerView with ConfigListAdapter and
 * ScrollListener, a RulerView and the button with ClickHandler3, each handed this activity.
 * loadApps fills appEntries, flags entries already chosen and records where each letter section
 * starts.
 */
package com.welrovan.select.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;
import com.welrovan.select.view.RulerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AppEntry2;
import unnamed.ClickHandler3;
import unnamed.ConfigListAdapter;
import unnamed.ScrollListener;

public class ChoseAppsActivity extends Activity {
    public final ArrayList<AppEntry2> appEntries = new ArrayList<>();
    public final ArrayList<ComponentKey> selectedApps = new ArrayList<>();
    /**
     * Same list object as selectedApps under a second name; a change through either is seen by
     * both.
     */
    public final ArrayList<ComponentKey> selectedKeys = this.selectedApps;
    public final HashMap<String, Integer> sectionPositions = new HashMap<>();
    public int maxSelectCount = 4;
    public int clickPosition;
    public RulerView rulerView;
    public ConfigListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.maxSelectCount = intent.getIntExtra("extra_max_count", this.maxSelectCount);
        this.clickPosition = intent.getIntExtra("extra_click_position", 0);
        ArrayList<ComponentKey> preselected = intent.getParcelableArrayListExtra("intent_key_apps");
        if (preselected != null) {
            // Must precede loadApps, which reads these keys to set each entry's selected flag.
            this.selectedApps.addAll(preselected);
        }
        loadApps();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout listFrame = new FrameLayout(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ConfigListAdapter(2, this);
        list.setAdapter(this.adapter);
        list.addOnScrollListener(new ScrollListener(this, 1));
        listFrame.addView(list);
        this.rulerView = new RulerView(this, null);
        // The ruler is 24 dp wide and full height, laid over the list's end side.
        listFrame.addView(this.rulerView, new FrameLayout.LayoutParams((int) (24 * getResources().getDisplayMetrics().density), FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        // Height 0 with weight 1 gives the list all the height the button leaves.
        root.addView(listFrame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ClickHandler3(4, this));
        root.addView(done);
        setContentView(root);
    }

    public void loadApps() {
        LauncherApps launcherApps = getSystemService(LauncherApps.class);
        ArrayList<AppEntry2> entries = new ArrayList<>();
        // A null package asks for every launchable activity of this user.
        for (LauncherActivityInfo info : launcherApps.getActivityList(null, Process.myUserHandle())) {
            AppEntry2 entry = new AppEntry2();
            entry.componentName = info.getComponentName();
            entry.user = info.getUser();
            entry.label = info.getLabel();
            entry.icon = toBitmap(info.getIcon(0));
            // An entry is selected only when a key from its component and user equals one already
            // in the list.
            entry.selected = this.selectedKeys.contains(new ComponentKey(entry.componentName, UserHandleCompat.fromUser(entry.user)));
            entries.add(entry);
        }
        // Case-insensitive, so "alarm" and "Apple" sort together.
        entries.sort((a, b) -> String.valueOf(a.label).compareToIgnoreCase(String.valueOf(b.label)));
        this.appEntries.clear();
        this.appEntries.addAll(entries);
        this.sectionPositions.clear();
        for (int i = 0; i < entries.size(); i++) {
            String label = String.valueOf(entries.get(i).label);
            // The section is the upper-cased first letter, or "#" for an empty label or a
            // non-letter start; putIfAbsent keeps each section's first index. Sorted "3D",
            // "alarm", "Apple", "Bank" give # at 0, A at 1, B at 3.
            String section = label.isEmpty() || !Character.isLetter(label.charAt(0)) ? "#" : label.substring(0, 1).toUpperCase(Locale.ROOT);
            this.sectionPositions.putIfAbsent(section, i);
        }
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // Drawables without an intrinsic size report -1; max(1, ...) keeps the bitmap at least
        // 1x1.
        int size = Math.max(1, drawable.getIntrinsicWidth());
        Bitmap bitmap = Bitmap.createBitmap(size, Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
