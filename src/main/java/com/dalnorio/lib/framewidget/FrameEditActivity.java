/*
 * Screen for editing a frame widget. It shows a live FrameWidgetView preview and restores the
 * saved photo path, plus up to four per-slot source paths, from the widget_box_pref preferences
 * keyed by the widget_id extra. It also requests the list of frames for an adapter and lets the
 * user pick photos. A crop result arriving in onActivityResult fills the first empty slot of the
 * bean's crop map, or removes the empty slots if the result is not OK. binding, widget and
 * frameWidgetBean are set only in onCreate, and their getters throw if read earlier.
 */
package com.dalnorio.lib.framewidget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lib.request.NodeBean;
import com.model.x.launcher.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import unnamed.ActionDispatcher;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher3;
import unnamed.CollectionStringsKt;
import unnamed.ColorUtils;
import unnamed.FrameEditMainBinding;
import unnamed.FrameSelectionAdapter;
import unnamed.FrameWidgetView;
import unnamed.ImageAndVideoMedia;
import unnamed.ImageOnlyMedia;
import unnamed.LazyViewAttacher;
import unnamed.MediaPickRequest;
import unnamed.MediaPickerLimits;
import unnamed.MediaTab;
import unnamed.ParameterizedTypeValue;
import unnamed.PickMediaContract;
import unnamed.PreviewLoader;
import unnamed.ResourceCache;
import unnamed.StringBuilderUtils;
import unnamed.TypedHolder;
import unnamed.UiUtils;
import unnamed.el1;
import unnamed.iq7;
import unnamed.v5;

public final class FrameEditActivity extends BaseActivity2 {
    public static final int defaultFlags = 0;
    public FrameEditMainBinding binding;
    /**
     * -1 is used when the launching intent has no widget_id, so the preference keys read as
     * frame_widget_-1_....
     */
    public int widgetId = -1;
    public FrameWidgetView widget;
    public FrameWidgetBean frameWidgetBean;
    /**
     * The Frame prefix of this constant name is what enables the frame-list request in onCreate.
     */
    public final String defaultFrameName = "Frame17";
    public v5 photoPickerLauncher;
    public ArrayList pendingUris;
    public final ArrayList pickedPaths = new ArrayList();
    /**
     * An empty string stands for no saved photo path and is also what the widget receives when a
     * slot is filled.
     */
    public String photoPath = "";
    /**
     * Maps a slot index to the path of the source file for that slot; it is filled from
     * preferences and from each accepted crop result.
     */
    public final SparseArray sourcePaths = new SparseArray();
    /**
     * Gets two entries for each accepted crop result: the cropped image Uri, then the source Uri.
     */
    public final ArrayList pickedUris = new ArrayList();

    public final FrameEditMainBinding getBinding() {
        FrameEditMainBinding binding = this.binding;
        if (binding == null) {
            ColorUtils.throwUninitialized("binding");
            throw null;
        }

        return binding;
    }

    public final FrameWidgetBean getFrameWidgetBean() {
        FrameWidgetBean frameWidgetBean = this.frameWidgetBean;
        if (frameWidgetBean == null) {
            ColorUtils.throwUninitialized("frameWidgetBean");
            throw null;
        }

        return frameWidgetBean;
    }

    public final FrameWidgetView getWidget() {
        FrameWidgetView widget = this.widget;
        if (widget == null) {
            ColorUtils.throwUninitialized("widget");
            throw null;
        }

        return widget;
    }

    public final FrameWidgetView getFrameView() {
        return getWidget();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 24317 is handled; any other result goes to the superclass alone.
        if (requestCode == 24317) {
            FrameWidgetBean bean = this.getFrameWidgetBean();
            if (resultCode == RESULT_OK) {
                // These getClass calls act as null checks: a missing intent, extras bundle or Uri
                // throws NullPointerException here instead of failing later.
                data.getClass();
                Bundle extras = data.getExtras();
                extras.getClass();
                Parcelable cropParcelable = extras.getParcelable("selected_crop_photo_path");
                cropParcelable.getClass();
                Uri copyFilePath1 = (Uri) cropParcelable;
                Bundle sourceExtras = data.getExtras();
                sourceExtras.getClass();
                Parcelable sourceParcelable = sourceExtras.getParcelable("selected_photo_file_path");
                sourceParcelable.getClass();
                Uri copyFilePath = (Uri) sourceParcelable;
                HashMap cropItems = bean.getFrame_item_crop();
                this.pickedUris.add(copyFilePath1);
                this.pickedUris.add(copyFilePath);

                // Put the picked photo into the first frame slot that is still empty
                for (Object key : cropItems.keySet()) {
                    key.getClass();
                    int index = ((Number) key).intValue();
                    // Uri.EMPTY marks a slot that was reserved but not yet filled, and it is
                    // compared by identity. Example: with {0: photo, 1: EMPTY}, slot 1 takes the
                    // crop Uri and its source path goes into both the bean and sourcePaths.
                    if (cropItems.get(index) == Uri.EMPTY) {
                        cropItems.put(index, copyFilePath1);
                        bean.getFrame_item_source().put(index, copyFilePath.getPath());
                        getWidget().setPhotoPath("");
                        this.sourcePaths.put(index, copyFilePath.getPath());
                        // Each result fills at most one slot. If no slot is empty, the Uris are
                        // kept only in pickedUris.
                        break;
                    }
                }
            } else {
                // On any result other than OK, slots still holding Uri.EMPTY are removed, so no
                // unfilled slot is left behind.
                HashMap cropItems = bean.getFrame_item_crop();
                try {
                    // Removing through the iterator lets the map shrink while it is walked. Any
                    // exception is caught, and the map keeps whatever removals were already made.
                    Iterator keys = cropItems.keySet().iterator();

                    while (keys.hasNext()) {
                        Object key = keys.next();
                        key.getClass();
                        int index = ((Number) key).intValue();
                        if (cropItems.get(index) == Uri.EMPTY) {
                            keys.remove();
                        }
                    }

                } catch (Throwable ignored) {
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned for frame_widget_edit_main_layout must be non-null and a
        // FrameEditMainBinding, or onCreate fails here.
        LazyViewAttacher boundView = el1.c(this, R.layout.frame_widget_edit_main_layout);
        boundView.getClass();
        this.binding = (FrameEditMainBinding) boundView;
        this.widgetId = this.getIntent().getIntExtra("widget_id", -1);
        this.frameWidgetBean = new FrameWidgetBean();
        String frameName = this.getIntent().getStringExtra("frame_name");
        if (frameName != null) {
            // The bean's frame name changes only when the intent carries frame_name.
            this.getFrameWidgetBean().setFrame_name(frameName);
        }
        UiUtils.setCutoutShortEdges(getWindow());
        UiUtils.setupEdgeToEdge(getWindow());
        this.widget = new FrameWidgetView(this);
        // The widget is added before its layout params are read because addView supplies the
        // container's params. They are then cast to FrameLayout params to centre the preview.
        this.getBinding().previewContainer.addView(this.getWidget());
        ViewGroup.LayoutParams widLp = this.getWidget().getLayoutParams();

        widLp.getClass();
        ((FrameLayout.LayoutParams) widLp).gravity = Gravity.CENTER;
        SharedPreferences spf = this.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE);
        // The keys include the widget id, e.g. widget 12 reads frame_widget_12_photo_path.
        String defaultPhotoPath = spf.getString("frame_widget_" + this.widgetId + "_photo_path", "");
        defaultPhotoPath.getClass();
        this.photoPath = defaultPhotoPath;
        // Slots 0 to 3 are restored. Absent or empty entries are skipped, so only saved slots
        // appear in the bean's copy files and in sourcePaths.
        for (int i = 0; i < 4; ++i) {
            String sourcePath = spf.getString(StringBuilderUtils.buildStringIntInt(this.widgetId, i, "frame_widget_", "_photo_source_paths_"), "");
            if (sourcePath != null && sourcePath.length() != 0) {
                this.getFrameWidgetBean().getCopyFiles().put(i, sourcePath);
                this.sourcePaths.put(i, sourcePath);
            }
        }
        this.getWidget().setPhotoPath(this.photoPath);
        // data is empty when it is passed to the adapter below.
        final ArrayList data = new ArrayList();
        this.getBinding().selectionPanel
                .setVisibility(View.VISIBLE);
        final FrameSelectionAdapter frameWidgetAdapter = new FrameSelectionAdapter(this, Objects.requireNonNull(this.getBinding().frameList), this, data);
        if (CollectionStringsKt.startsWith(this.defaultFrameName, "Frame", false)) {
            final TypedHolder configCallback = new TypedHolder(16, this, frameWidgetAdapter);
            // The type passed to the frame configuration request is NodeBean with FrameWidgetBean
            // as its type argument.
            iq7 typeToken = new iq7<>(new ParameterizedTypeValue(null, NodeBean.class, new Type[]{FrameWidgetBean.class}));
            HashMap resourceCache = ResourceCache.entries;
            Type type = typeToken.b;
            type.getClass();
            // Requests frame_cfg.json under the frame_widget key; configCallback holds this
            // activity and the adapter.
            PreviewLoader.fetchResources(this, "https://cdn.widgets.example/frames/", "frame_cfg.json", "frame_widget", configCallback, type);
        }
        this.getBinding().actionButton.setOnClickListener(new ClickDispatcher3(7, this));
        // The picker launcher has to be registered while the activity is being created;
        // selectIconFromAlbum uses it later.
        this.photoPickerLauncher = this.registerForActivityResult(new PickMediaContract(), new ActionDispatcher(6, this)::onResult);
    }

    public final void selectIconFromAlbum() {
        v5 launcher = this.photoPickerLauncher;
        launcher.getClass();
        int maxItems = MediaPickerLimits.maxItems();
        MediaTab defaultTab = MediaTab.DEFAULT;
        MediaPickRequest request = new MediaPickRequest();
        request.mediaType = ImageAndVideoMedia.INSTANCE;
        MediaPickerLimits.maxItems();
        // The media type is set twice, and the image-only value is the one sent with the request.
        request.mediaType = ImageOnlyMedia.INSTANCE;
        request.maxItems = maxItems;
        request.defaultTab = defaultTab;
        launcher.a(request, null);
    }

    @Override
    public final void setupRootView(View view, boolean apply) {
        // Both arguments are ignored: the setup always runs on R.id.root_view with true.
        super.setupRootView(this.findViewById(R.id.root_view), true);
    }
}
