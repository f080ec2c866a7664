/*
 * Hosts the edit-mode paged app grid next to an alphabetic scrubber and keeps the two linked.
 * onFinishInflate finds the views and hands the scrubber its target view and page size, then
 * registers a page-change listener built from the same values. updateSections rebuilds the
 * scrubber's labels from the upper-cased pinyin of each shown app title. It maps each label to the
 * first position where that label occurs. The launcher transition callbacks do nothing here.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.select.view.BaseRecyclerViewScrubber;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppInfo;
import unnamed.CollectionUtils3;
import unnamed.ItemCategory;
import unnamed.LauncherInsetListener;
import unnamed.PinyinHelper;
import unnamed.ScrubberPageChangeListener;

public class EditModeTabHost extends FrameLayout implements LauncherInsetListener {

    public EditModePagedView pagedView;
    public BaseRecyclerViewScrubber scrubber;
    /**
     * Keeps the labels from the last non-empty app list and is null until updateSections has seen
     * one.
     */
    public String[] sectionLabels;
    public View content;

    public EditModeTabHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onTransitionPrepare(Launcher launcher, boolean z, boolean z2) {
    }

    public View getContent() {
        return this.content;
    }

    @Override
    public final void onTransitionStart(Launcher launcher, boolean z, boolean z2) {
    }

    @Override
    public final void onFinishInflate() {
        this.content = findViewById(R.id.edit_mode_content);
        this.pagedView = (EditModePagedView) findViewById(R.id.edit_mode_pane_content);
        super.onFinishInflate();
        this.scrubber = (BaseRecyclerViewScrubber) findViewById(R.id.base_scrubber);
        this.scrubber.setScrubberIndicator((TextView) findViewById(R.id.scrubberIndicator));
        this.scrubber.getScrubberText().setLetterColor(Color.WHITE);
        BaseRecyclerViewScrubber scrubber = this.scrubber;
        EditModePagedView paged = this.pagedView;
        // The page size is read once here and shared by the scrubber and its listener, so both map
        // positions to pages the same way.
        int cellsPerPage = paged.getCellsPerPage();
        scrubber.targetView = paged;
        scrubber.cellsPerPage = cellsPerPage;
        paged.setOnChangeListener(new ScrubberPageChangeListener(scrubber, cellsPerPage));
    }

    // Builds the scrubber sections from the first letters of the shown app titles
    public final void updateSections() {
        List<String> arrayList = new ArrayList<>();

        HashMap<String, Integer> hashMap = new HashMap<>();

        List<AppInfo> showingAppInfos = this.pagedView.getShowingAppInfos();

        int size = 0;
        // In TOOL_AND_APPS mode the tool items come before the apps, so app indices are shifted by
        // the number of tools.
        if (this.pagedView.contentType == ItemCategory.TOOL_AND_APPS) {
            size = this.pagedView.toolItems.size();
        }
        if (CollectionUtils3.isNotEmpty(showingAppInfos)) {
            for (int i2 = 0; i2 < showingAppInfos.size(); i2++) {
                String key = PinyinHelper.getInstance().toPinyin(showingAppInfos.get(i2).title.toString()).toUpperCase(Locale.ROOT);

                if (!TextUtils.isEmpty(key)) {
                    key = key.substring(0, 1);
                    char first = key.charAt(0);
                    // A first character that is not a letter is grouped under "#", recorded once
                    // at its first occurrence. For three tools and apps whose keys start with C, C
                    // and 2, the labels are C at position 3 and # at position 5.
                    if ((first < 'A' || first > 'Z') && (first < 'a' || first > 'z')) {
                        if (!arrayList.contains("#")) {
                            arrayList.add("#");
                            hashMap.put("#", Integer.valueOf(i2 + size));
                        }
                        continue;
                    }
                }
                // Labels keep their first-seen order and are not sorted. A title whose converted
                // key is empty skips the first-letter step and is recorded under that empty key.
                if (!arrayList.contains(key)) {
                    arrayList.add(key);
                    hashMap.put(key, Integer.valueOf(i2 + size));
                }
            }
            this.sectionLabels = arrayList.toArray(new String[0]);
        }
        // When the app list is empty, the labels from the previous call are pushed again together
        // with an empty position map.
        String[] strArr = this.sectionLabels;
        if (strArr != null) {
            BaseRecyclerViewScrubber scrubber = this.scrubber;
            if (scrubber != null) {
                scrubber.sections = strArr;
                scrubber.sectionPositions = hashMap;
                scrubber.refreshSections();
            }
        }
    }

    @Override
    public final void onTransitionStep(float f) {
    }

    @Override
    public final void onTransitionEnd(Launcher launcher, boolean z, boolean z2) {
    }
}
