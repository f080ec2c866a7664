/*
 * Shows the details of one ThemeItem passed as the serializable "theme_data" extra, and finishes
 * at once if the extra is missing. It seeds a one-item theme list and preview list and replaces
 * the item's like count and liked flag with values from ThemeHelper. It then builds a two-column
 * preview grid above a bar holding a like icon, the count and a DownLoadButton. canApply reports
 * whether the theme is installed or downloaded, and proceed hands the same item on to
 * ThemeDownloadActivity.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.ThemeHelper;

import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.PreviewAdapter;
import unnamed.ThemeGridItemDecoration;
import unnamed.ThemeItem;

public class ThemeDetailActivity extends Activity {
    public static final int INITIAL_VALUE = 0;
    public static int position;
    public ThemeItem themeBean;
    public final ArrayList<ThemeItem> themeList = new ArrayList<>();
    /**
     * Holds the item's previewUrl when it has one, and stays empty otherwise.
     */
    public final ArrayList<String> themePreviews = new ArrayList<>();
    public int spacing;
    public Binding binding;

    public static class Binding {
        public ImageView loveIcon;
        public TextView loveCount;
        public DownLoadButton actionButton;
        public RecyclerView previewList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.themeBean = (ThemeItem) getIntent().getSerializableExtra("theme_data");
        if (this.themeBean == null) {
            finish();
            // Returning right after finish keeps the setup below from running on a null item.
            return;
        }
        this.themeList.add(this.themeBean);
        if (this.themeBean.previewUrl != null) {
            this.themePreviews.add(this.themeBean.previewUrl);
        }
        // 12 dp in pixels, so a density of 3 gives 36. It is set before the adapter and decoration
        // are built, and both receive this activity.
        this.spacing = (int) (12 * getResources().getDisplayMetrics().density);
        // The like values are refreshed from ThemeHelper before the icon and count below read
        // them. The count from the intent and the theme id are passed to it.
        this.themeBean.likeCount = ThemeHelper.getLikeCount(this, this.themeBean.likeCount, this.themeBean.themeId);
        this.themeBean.liked = ThemeHelper.isLiked(this, this.themeBean.themeId);
        this.binding = new Binding();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.binding.previewList = new RecyclerView(this);
        this.binding.previewList.setLayoutManager(new GridLayoutManager(this, 2));
        PreviewAdapter adapter = new PreviewAdapter(this, this);
        this.binding.previewList.l(new ThemeGridItemDecoration(this, adapter));
        this.binding.previewList.setAdapter(adapter);
        root.addView(this.binding.previewList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        this.binding.loveIcon = new ImageView(this);
        this.binding.loveIcon.setImageResource(this.themeBean.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        this.binding.loveIcon.setOnClickListener(new ClickDispatcher3(14, this));
        bar.addView(this.binding.loveIcon);
        this.binding.loveCount = new TextView(this);
        this.binding.loveCount.setText(String.valueOf(this.themeBean.likeCount));
        bar.addView(this.binding.loveCount);
        this.binding.actionButton = new DownLoadButton(this, null);
        // This replaces the click listener that DownLoadButton installs in its own constructor, so
        // taps go to this dispatcher instead.
        this.binding.actionButton.setOnClickListener(new ClickDispatcher(13, this));
        bar.addView(this.binding.actionButton);
        root.addView(bar);
        setContentView(root);
    }

    public Binding getBinding() {
        return this.binding;
    }

    public ThemeItem getThemeBean() {
        return this.themeBean;
    }

    /**
     * Returns the same object as getThemeBean.
     */
    public ThemeItem getBean() {
        return this.themeBean;
    }

    public boolean canApply() {
        // True when either flag is set, so a theme that is downloaded but not installed still
        // counts.
        return this.themeBean.installed || this.themeBean.isDownloaded;
    }

    public void proceed() {
        Intent intent = new Intent(this, ThemeDownloadActivity.class);
        // Passes the same item on, including the like values refreshed in onCreate.
        intent.putExtra("theme_data", this.themeBean);
        startActivity(intent);
    }
}
