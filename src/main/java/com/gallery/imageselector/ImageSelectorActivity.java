/*
 * Lets the user pick up to `maxCount` images from the device's MediaStore and returns their file
 * paths. A background thread queries all images newest first and groups them by parent folder name
 * behind a leading "All" entry. The results are then applied on the UI thread, and the first entry
 * is shown in the grid. Each grid tap toggles an image in the static `selectedImageList`, and the
 * done button sends that list's paths back as the "select_result" extra.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallery.imageselector.entry.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ImageFolder;

public class ImageSelectorActivity extends Activity {
    /**
     * Static, so it lives beyond a single activity instance. onCreate clears it so that each
     * launch starts with nothing selected.
     */
    public static ArrayList<Image> selectedImageList = new ArrayList<>();
    public ArrayList folders;
    public ImageFolder currentFolder;
    public final ArrayList<Image> shownImages = new ArrayList<>();
    /**
     * This 9 is replaced in onCreate by the "max_select_count" extra, which also falls back to 9.
     */
    public int maxCount = 9;
    public int selectedCount;
    public Image previewImage;
    public Bitmap previewBitmap;
    public View previewLayout;
    public ImageView previewView;
    public TextView indicatorView;
    public boolean indicatorVisible;
    public GridView gridView;
    public ArrayAdapter<String> gridAdapter;
    public Button doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedImageList.clear();
        this.maxCount = getIntent().getIntExtra("max_select_count", 9);
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        this.doneButton = new Button(this);
        this.doneButton.setText(android.R.string.ok);
        this.doneButton.setOnClickListener(v -> onDoneClick());
        column.addView(this.doneButton);
        this.indicatorView = new TextView(this);
        this.gridView = new GridView(this);
        this.gridView.setNumColumns(3);
        // The adapter holds only display names. Its positions line up with `shownImages`, which
        // the item click listener indexes by position, so setFolder must fill both in the same
        // order.
        this.gridAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        this.gridView.setAdapter(this.gridAdapter);
        this.gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        this.gridView.setOnItemClickListener((parent, view, position, id) -> toggle(this.shownImages.get(position)));
        this.gridView.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(android.widget.AbsListView view, int state) {
            }

            @Override
            public void onScroll(android.widget.AbsListView view, int first, int visible, int total) {
                // This fires on every scroll callback, including the first layout. onListScrolled
                // acts only the first time.
                onListScrolled(ImageSelectorActivity.this);
            }
        });
        column.addView(this.gridView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(column);
        // The folder indicator starts fully transparent and becomes visible on the first scroll.
        this.indicatorView.setAlpha(0.0f);
        root.addView(this.indicatorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.previewView = new ImageView(this);
        this.previewView.setBackgroundColor(Color.BLACK);
        this.previewView.setOnClickListener(v -> this.previewLayout.setVisibility(View.GONE));
        // `previewLayout` is the same ImageView as `previewView`. It starts hidden, and tapping it
        // hides it again.
        this.previewLayout = this.previewView;
        this.previewLayout.setVisibility(View.GONE);
        root.addView(this.previewLayout);
        setContentView(root);
        // The MediaStore query runs off the UI thread. View changes are posted back with
        // runOnUiThread because views may only be touched on the UI thread.
        new Thread(() -> {
            this.folders = loadFolders();
            runOnUiThread(() -> {
                // loadFolders always returns at least the "All" entry, and it is first because
                // LinkedHashMap keeps insertion order. The grid therefore opens on all images.
                if (this.folders != null && !this.folders.isEmpty()) {
                    initFolderList(this);
                    setFolder((ImageFolder) this.folders.get(0));
                }
            });
        }).start();
    }

    /**
     * Builds the folder list in one cursor pass. Each image is added to "All" and to the folder
     * keyed by its parent directory name. Folders appear in the order they are first seen, and
     * because rows are sorted by "date_added DESC", every folder's images run newest first.
     */
    public ArrayList<ImageFolder> loadFolders() {
        LinkedHashMap<String, ImageFolder> byName = new LinkedHashMap<>();
        ImageFolder all = new ImageFolder();
        all.name = "All";
        all.images = new ArrayList<>();
        byName.put("", all);
        // The column indexes read below (0 path, 1 display name, 2 date added, 3 id) depend on
        // this projection order. The cursor is closed by try-with-resources, and a null cursor
        // simply skips the loop.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "date_added", "_id"}, null, null, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(3));
                // The fourth argument fixes the Image `type` to 1 for every image loaded here.
                Image image = new Image(path, cursor.getLong(2), cursor.getString(1), 1L, uri);
                all.images.add(image);
                // Only the immediate parent's name is used: for example, ".../DCIM/Camera/a.jpg"
                // goes to "Camera". Two directories with the same last name therefore share one
                // entry, and a null path or a file with no parent gets the key "".
                String folderName = path == null || new File(path).getParentFile() == null ? "" : new File(path).getParentFile().getName();
                ImageFolder folder = byName.get(folderName);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.name = folderName;
                    folder.images = new ArrayList<>();
                    byName.put(folderName, folder);
                }
                folder.images.add(image);
            }
        } catch (Exception e) {
            // Any failure is logged, and the folders gathered up to that row are still returned.
            Log.e("ImageSelectorActivity", "Failed to load images", e);
        }
        return new ArrayList<>(byName.values());
    }

    public static void initFolderList(ImageSelectorActivity activity) {
        ArrayList<String> names = new ArrayList<>();
        for (Object folder : activity.folders) {
            names.add(((ImageFolder) folder).name);
        }
        // The indicator starts with the first folder's name, which is "All".
        activity.indicatorView.setText(names.isEmpty() ? "" : names.get(0));
    }

    /**
     * Replaces the shown images and the adapter's names together, keeping the two position-aligned
     * for the click listener.
     */
    public void setFolder(ImageFolder folder) {
        this.currentFolder = folder;
        this.shownImages.clear();
        this.shownImages.addAll(folder.images);
        this.gridAdapter.clear();
        for (Image image : this.shownImages) {
            this.gridAdapter.add(image.name);
        }
        this.indicatorView.setText(folder.name);
    }

    /**
     * Image does not override equals, so remove() matches only the same instance, which is the
     * object taken from `shownImages`. If the image is already selected, it is removed. If the cap
     * is reached, the check mark the grid just set is undone. For example, with `maxCount` 9 and
     * nine images selected, a tenth tap leaves the list unchanged and unchecks that cell.
     */
    public void toggle(Image image) {
        if (selectedImageList.remove(image)) {
            this.selectedCount = selectedImageList.size();
            return;
        }
        if (selectedImageList.size() >= this.maxCount) {
            this.gridView.setItemChecked(this.shownImages.indexOf(image), false);
            return;
        }
        selectedImageList.add(image);
        this.selectedCount = selectedImageList.size();
        // `previewImage` is updated only when an image is added, not when one is removed.
        this.previewImage = image;
    }

    /**
     * The `indicatorVisible` flag makes this run its body once. Later scrolls change nothing.
     */
    public static void onListScrolled(ImageSelectorActivity activity) {
        if (!activity.indicatorVisible) {
            activity.indicatorVisible = true;
            activity.indicatorView.setAlpha(1.0f);
        }
    }

    /**
     * Paths are returned in the order the images were selected, and the result is RESULT_OK even
     * when the list is empty.
     */
    public void onDoneClick() {
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : selectedImageList) {
            paths.add(image.path);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("select_result", paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
