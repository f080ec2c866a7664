/*
 * Shows one theme from the launching intent with its name, a like icon and count, and a download
 * button, and fetches the theme's archive on request. startDownload streams the zip on a worker
 * thread, unzips it into FileUtils.themePath, then posts to the main thread to update the button
 * and the item's isDownloaded flag. On success it also sends a broadcast limited to this package.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.welrovan.theme.ThemeHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import unnamed.BitmapFileSaver;
import unnamed.ClickActionListener2;
import unnamed.ContentServerSetting;
import unnamed.DownloadThemeListener;
import unnamed.FileUtils;
import unnamed.ThemeItem;

public class ThemeDownloadActivity extends Activity implements DownloadThemeListener {
    public ThemeItem themeItem;
    public int currentLikes;
    public boolean liked;
    public boolean rewardUnlocked;
    public TextView likeCountText;
    public ImageView likeIcon;
    public DownLoadButton downloadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.themeItem = (ThemeItem) getIntent().getSerializableExtra("theme_data");
        // Every later step reads themeItem, so without the "theme_data" extra the activity closes
        // before it builds any view.
        if (this.themeItem == null) {
            finish();
            return;
        }
        this.currentLikes = ThemeHelper.getLikeCount(this, this.themeItem.likeCount, this.themeItem.themeId);
        this.liked = ThemeHelper.isLiked(this, this.themeItem.themeId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(this.themeItem.themeName);
        root.addView(name);
        LinearLayout likeRow = new LinearLayout(this);
        this.likeIcon = new ImageView(this);
        this.likeIcon.setImageResource(this.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        this.likeIcon.setOnClickListener(new ClickActionListener2(28, this));
        likeRow.addView(this.likeIcon);
        this.likeCountText = new TextView(this);
        this.likeCountText.setText(String.valueOf(this.currentLikes));
        likeRow.addView(this.likeCountText);
        root.addView(likeRow);
        this.downloadButton = new DownLoadButton(this, null);
        this.downloadButton.downloadListener = this;
        // A zip left by an earlier download starts the button in its done state, and failed
        // downloads delete their file.
        this.downloadButton.setState(themeFile().exists() ? DownLoadButton.STATE_DONE : DownLoadButton.STATE_IDLE);
        root.addView(this.downloadButton);
        setContentView(root);
    }

    public File themeFile() {
        // Only the theme name chooses the path, so "Ocean" maps to Ocean.zip in
        // FileUtils.themesDir and two items with the same name share one file.
        return new File(FileUtils.themesDir, this.themeItem.themeName + ".zip");
    }

    public void startDownload() {
        String url = this.themeItem.zipUrl;
        if (url == null) {
            return;
        }
        this.downloadButton.setProgress(0);
        Handler main = new Handler(Looper.getMainLooper());
        File target = themeFile();
        target.getParentFile().mkdirs();
        new Thread(() -> {
            boolean ok = false;
            try (InputStream in = new URL(ContentServerSetting.url(url)).openStream(); FileOutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Closed before unzipping so every byte is on disk when unzipTo reads the file;
                // the later automatic close then has nothing left to do.
                out.close();
                BitmapFileSaver.unzipTo(target, FileUtils.themePath);
                ok = true;
            } catch (Exception ignored) {
            }
            if (!ok) {
                // Removes a partial or unreadable zip, so the exists() check in onCreate won't
                // later show it as downloaded.
                target.delete();
            }
            // Copied into a final local because the lambda below can only capture effectively
            // final variables.
            boolean done = ok;
            main.post(() -> {
                this.themeItem.isDownloaded = done;
                this.downloadButton.setState(done ? DownLoadButton.STATE_DONE : DownLoadButton.STATE_IDLE);
                if (done) {
                    sendBroadcast(new android.content.Intent(getPackageName() + ".action_theme_download_label").setPackage(getPackageName()));
                }
            });
        }).start();
    }
}
