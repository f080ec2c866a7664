/*
 * Holds the colour options shown in a grid and which one is selected. `mergeOptions` joins the
 * lists, `apply` swaps in a new list, and `refresh` tells the adapter which index to select.
 * `applyOption` marks an apply as pending and reselects. All of this shares `selectedIndex`,
 * `mOptions` and `colorList`.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.wallpaper.util.WallpaperColorWrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CategoryOwner;
import unnamed.ColorManager;
import unnamed.ColorViewModel;
import unnamed.DefaultColorOption;
import unnamed.IconGridAdapter;
import unnamed.PreferenceLiveData;

public class ColorOption2 {
    public final Context mContext;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler mUiHandler = new Handler(Looper.getMainLooper());
    public final ArrayList mOptions = new ArrayList();
    public final HashMap optionsByTag = new HashMap();
    public final ArrayList<String> tagNames = new ArrayList<>();
    public final ArrayList<Integer> tagIndexes = new ArrayList<>();
    public ArrayList presetOptions = new ArrayList();
    public ArrayList bundleOptions = new ArrayList();
    public ArrayList customOptions = new ArrayList();
    public DefaultColorOption mDefaultOption;
    public boolean mSupportCustomColor;
    public boolean mInitialized;
    public boolean pendingApply;
    public int selectedIndex;
    public List colorList;
    public IconGridAdapter adapter;
    public Object observer;
    public ColorViewModel viewModel;
    public ColorManager colorManager;
    public WallpaperColorWrap nextColors;
    public PreferenceLiveData mPackNameLiveData;
    public CategoryOwner applyCallback;

    public ColorOption2(Context context) {
        this.mContext = context;
    }

    public List mergeOptions(List preset, List bundle, List custom, boolean reload) {
        ArrayList merged = new ArrayList();
        // Custom options come first. For example, 2 custom, 3 preset and 1 bundle option occupy
        // indices 0–1, 2–4 and 5.
        merged.addAll(custom);
        merged.addAll(preset);
        merged.addAll(bundle);
        // A reload keeps the current selection; a fresh merge resets it to the first entry.
        if (!reload) {
            this.selectedIndex = 0;
        }
        return merged;
    }

    public static void refresh(ColorOption2 controller) {
        // Does nothing without an adapter or when the index is past the end of `mOptions`.
        if (controller.adapter != null && controller.selectedIndex < controller.mOptions.size()) {
            controller.adapter.select(controller.selectedIndex);
        }
    }

    public static void applyOption(ColorOption2 controller) {
        controller.pendingApply = true;
        // `colorList` now refers to the same list object as `mOptions`, so later changes to
        // `mOptions` show through it.
        controller.colorList = controller.mOptions;
        refresh(controller);
    }

    public void apply(List options, CategoryOwner callback) {
        this.colorList = options;
        this.applyCallback = callback;
        // `mOptions` is replaced only when the current index fits the new list; otherwise the old
        // options stay, although `colorList` already points at the new one.
        if (options != null && this.selectedIndex < options.size()) {
            this.mOptions.clear();
            this.mOptions.addAll(options);
        }
        refresh(this);
    }
}
