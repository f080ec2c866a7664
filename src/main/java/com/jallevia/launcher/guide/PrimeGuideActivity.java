/*
 * Shows a guide page in a WebView together with a reward section that tracks watched reward
 * videos. onCreate inflates the binding first, because updateRewardView and every listener below
 * read views from it. It then reads the stored watch count and refreshes the reward text. Next it
 * configures the WebView's settings and clients and lays a loading overlay over the window.
 * Loading the page is the last step.
 */
package com.jallevia.launcher.guide;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.model.x.launcher.R;

import unnamed.ActivityUtils;
import unnamed.BaseActivity2;
import unnamed.PrimeGuideWebViewClient;
import unnamed.BindingInflater;
import unnamed.BitmapColorUtils;
import unnamed.ClickActionListener2;
import unnamed.GuideWebChromeClient;
import unnamed.LauncherUtils;
import unnamed.PrimeGuideBinding;
import unnamed.ToggleClickListener;
import unnamed.UiUtils;

public class PrimeGuideActivity extends BaseActivity2 {

    /**
     * Used both as the initial field value and as the fallback when the preference key has never
     * been written.
     */
    public static final int REWARD_WATCH_DEFAULT = 0;

    public PrimeGuideBinding binding;
    /**
     * Number of reward videos watched. It is loaded in onCreate and shown in the reward text only
     * while the user is not yet rewarded.
     */
    public int rewardWatchCount;

    public PrimeGuideActivity() {
        rewardWatchCount = REWARD_WATCH_DEFAULT;
    }

    /**
     * Picks one of two states. When rewarded, the counter is hidden and the success layout and
     * text are shown. Otherwise the count fills the format string, for example a count of 2 is
     * inserted into premium_reward_video_count. The binding must already be set, so this only
     * works after onCreate inflates it.
     */
    public final void updateRewardView() {
        if (ActivityUtils.isRewarded(this)) {
            binding.rewardSection.countLayout.setVisibility(View.GONE);
            binding.rewardSection.successLayout.setVisibility(View.VISIBLE);
            binding.rewardSection.rewardText.setText(R.string.premium_reward_video_suc);
        } else {
            binding.rewardSection.rewardText.setText(getResources().getString(R.string.premium_reward_video_count, rewardWatchCount));
        }
    }

    public WebSettings webSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.setupEdgeToEdge(getWindow());

        this.binding = (PrimeGuideBinding) BindingInflater.inflate(this, R.layout.prime_guide_activity);

        binding.rewardSection.closeButton.setOnClickListener(new ClickActionListener2(23, this));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.rewardSection.countLayout.setOnClickListener(new ToggleClickListener(this, 0));

        // Read before updateRewardView so the text shows the stored count rather than the default;
        // an absent key yields 0.
        this.rewardWatchCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("prime_reward_watch_count", REWARD_WATCH_DEFAULT);

        updateRewardView();

        // This is the same settings object configured a few lines earlier, so the calls below add
        // to that setup.
        this.webSettings = binding.webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);

        webSettings.supportMultipleWindows();
        webSettings.setDisplayZoomControls(false);

        //适应内容大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启datebase 功能
        webSettings.setDatabaseEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);

        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);

        // LOAD_DEFAULT is used when BitmapColorUtils.isSupported() is true. Otherwise the WebView
        // prefers a cached copy and goes to the network only when none exists.
        if (BitmapColorUtils.isSupported()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Both clients are attached before loadUrl, so the first page load already passes through
        // them.
        binding.webView.setWebViewClient(new PrimeGuideWebViewClient(this));

        // 设置setWebChromeClient对象
        binding.webView.setWebChromeClient(new GuideWebChromeClient());

        // Attached to the decor view so the overlay covers the whole window, WebView included,
        // while the page loads.
        LauncherUtils.showLoadingAd(this, (ViewGroup) getWindow().getDecorView());

        binding.webView.loadUrl("https://static.launcher.example/intro/xos/index.html");
    }
}
