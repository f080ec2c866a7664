/*
 * Shows a recommended app: it reads a package name, title and preview address from the launching
 * intent, then builds a title, a preview area and a button bar in code. The close and install taps
 * go to external click listeners that receive this activity. The preview container swaps in an
 * image, web page or looping video from a local file, replacing whatever it showed before.
 */
package com.da.config.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import unnamed.ClickActionListener;
import unnamed.ClickDispatcher2;

public class AppRecommendActivity extends Activity {
    public RecommendInfo recommendInfo;
    public RecommendInfo recommendApp;
    public PreviewView previewView;

    public static class RecommendInfo {
        public String packageName;
        public String title;
        public String downloadUrl;
    }

    public static class PreviewView extends FrameLayout {
        public PreviewView(Context context) {
            super(context);
        }

        /**
         * Decodes the whole file at full size; if decoding fails, BitmapFactory returns null and
         * the image view stays empty.
         */
        public void setImageView(File file) {
            removeAllViews();
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            addView(image);
        }

        public void setWebView(File file) {
            removeAllViews();
            WebView web = new WebView(getContext());
            web.loadUrl("file://" + file.getAbsolutePath());
            addView(web);
        }

        public void setVideoView(File file) {
            removeAllViews();
            VideoView video = new VideoView(getContext());
            video.setVideoPath(file.getAbsolutePath());
            // Looping is set once the player is prepared, and the start() called right after is
            // carried out by VideoView when preparation finishes.
            video.setOnPreparedListener(player -> player.setLooping(true));
            addView(video);
            video.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.recommendInfo = new RecommendInfo();
        this.recommendInfo.packageName = getIntent().getStringExtra("recommend_package");
        this.recommendInfo.title = getIntent().getStringExtra("recommend_title");
        this.recommendInfo.downloadUrl = getIntent().getStringExtra("recommend_preview_url");
        // Both fields refer to one object, so a change made through either is seen through the
        // other.
        this.recommendApp = this.recommendInfo;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(this.recommendInfo.title);
        root.addView(title);
        this.previewView = new PreviewView(this);
        // Zero height with weight 1 gives the preview all the vertical space left after the title
        // and the button bar.
        root.addView(this.previewView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new ClickDispatcher2(0, this));
        bar.addView(close);
        Button install = new Button(this);
        install.setText("Install");
        install.setOnClickListener(new ClickActionListener(0, this));
        bar.addView(install);
        root.addView(bar);
        setContentView(root);
    }
}
