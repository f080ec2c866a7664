/*
 * Shows a preview of one widget entry and wires a button for it. onCreate parses the entry from a
 * JSON intent extra and gets the activity-scoped view model. It starts a background render only
 * when the view model holds a different entry and no rendered config is on disk. It then sizes the
 * preview image from the entry's span, loads a builtin drawable or the preview URL with Glide, and
 * finally attaches the render-state observer and the button listener.
 */
package com.welrovan.theme.widget.preview;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.d;

import com.google.gson.a;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.model.x.launcher.R;
import com.jallevia.launcher.widget.BuiltinWidgets;

import java.io.File;
import java.util.ListIterator;

import unnamed.ApiLevel26Impl;
import unnamed.AssetsCache;
import unnamed.BaseActivity2;
import unnamed.ClassKey;
import unnamed.ClassRef;
import unnamed.ClickDispatcher;
import unnamed.CollectionStringsKt;
import unnamed.ColorUtils;
import unnamed.CoroutineLauncher;
import unnamed.CreationExtras;
import unnamed.GlideRequest;
import unnamed.IteratorCompat;
import unnamed.ListBuilder;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.PostingLiveData;
import unnamed.RangeUtils;
import unnamed.ResultFailure;
import unnamed.StringUtils;
import unnamed.SuspendTask;
import unnamed.TypeReference;
import unnamed.ThemeApplyConsumer;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelProviderImpl;
import unnamed.ViewModelScopes;
import unnamed.ViewModelStore;
import unnamed.WidgetPreviewViewModel;

/**
 * Preview screen for a widget: shows its preview image and lets the user apply it.
 */
public final class WidgetPreviewActivity extends BaseActivity2 {

    /**
     * The value must be the entry serialized as JSON; onCreate finishes the activity when it is
     * missing or cannot be parsed.
     */
    public static final String EXTRA_WIDGET_ENTRY = "extra_widget_entry";
    public static final int NO_PREVIEW_DRAWABLE;

    static {
        NO_PREVIEW_DRAWABLE = 0;
    }

    public WidgetEntry entry;
    public WidgetPreviewViewModel viewModel;
    public AppCompatImageView previewImage;
    public ProgressBar loadingView;
    public Button applyButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_preview_activity);

        previewImage = findViewById(R.id.preview_image);
        loadingView = findViewById(R.id.preview_loading);
        applyButton = findViewById(R.id.apply_button);

        String json = getIntent().getStringExtra(EXTRA_WIDGET_ENTRY);
        // Without the extra there is nothing to show, so the activity finishes before any view
        // model is created.
        if (json == null) { finish(); return; }
        Object parsed;
        WidgetEntry parsedEntry;
        try {
            parsed = new a().b(json, new TypeReference<WidgetEntry>(WidgetEntry.class));
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        // Any Throwable from parsing was wrapped in ResultFailure and is turned into null here, so
        // malformed JSON ends in the same finish() as a missing extra.
        if (parsed instanceof ResultFailure) parsed = null;
        parsedEntry = (WidgetEntry) parsed;
        if (parsedEntry == null) { finish(); return; }
        entry = parsedEntry;

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelFactoryProvider factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProviderImpl provider = new ViewModelProviderImpl(viewModelStore, factory, extras);
        ClassRef modelClass = ClassKey.getKotlinClass(WidgetPreviewViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // The lookup key is built from the qualified name, so classes without one are rejected and
        // onCreate stops.
        if (qualifiedName == null) {
            ApiLevel26Impl.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key matches the library's default key, and the store belongs to this activity, so
        // the same instance comes back after a configuration change; that is what lets the
        // selectedEntry check below skip re-rendering.
        viewModel = (WidgetPreviewViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // Trigger rendering if not yet cached for this entry.
        WidgetEntry current = viewModel.selectedEntry;
        // Entries count as the same only when both widget type and widget name match; a null
        // selectedEntry supplies null for both values.
        boolean sameEntry = ColorUtils.areEqual(current != null ? current.getWidgetType() : null, entry.getWidgetType())
                && ColorUtils.areEqual(current != null ? current.getWidgetName() : null, entry.getWidgetName());
        if (!sameEntry) {
            viewModel.selectedEntry = entry;
            LoadedState loaded = LoadedState.INSTANCE;
            PostingLiveData renderState = viewModel.renderState;
            String widgetType = entry.getWidgetType();
            // Types starting with flow_internal_ or builtin_ need no rendering, so the state goes
            // straight to loaded.
            if (widgetType != null
                    && (StringUtils.startsWith(widgetType, "flow_internal_", false)
                    || StringUtils.startsWith(widgetType, "builtin_", false))) {
                renderState.setValue(loaded);
            } else {
                String downloadUrl = entry.getDownloadUrl();
                if (downloadUrl != null && StringUtils.startsWith(downloadUrl, "builtin://", false)) {
                    renderState.setValue(loaded);
                } else {
                    // Already rendered when the widget's layer config exists on disk.
                    Object dirResult;
                    try {
                        Context context = viewModel.context;
                        String type = entry.getWidgetType();
                        String name = entry.getWidgetName();
                        // The expected location is <external files dir>/res/<type>/<name>; for
                        // type clock and name digital the config checked is
                        // .../res/clock/digital/layer_cfg.json.
                        File resDir = new File(context.getExternalFilesDir(null), "res");
                        dirResult = new File(new File(resDir, type), name);
                    } catch (Throwable e) {
                        dirResult = new ResultFailure(e);
                    }
                    // A failure while building the path leaves widgetDir null, which falls through
                    // to the loading branch rather than skipping the render.
                    File widgetDir = (File) (dirResult instanceof ResultFailure ? null : dirResult);
                    File layerConfig = widgetDir != null ? new File(widgetDir, "layer_cfg.json") : null;
                    if (widgetDir != null && layerConfig != null && layerConfig.exists()) {
                        renderState.setValue(loaded);
                    } else {
                        // Loading is set before the task is launched in the view model's scope, so
                        // observers see the loading state first.
                        renderState.setValue(LoadingState.INSTANCE);
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, null,
                                new SuspendTask(viewModel, entry, null, 5), 3);
                    }
                }
            }
        }

        // Size the preview container from the widget's span.
        int spanX = entry.getDisplaySpanX();
        int spanY = entry.getDisplaySpanY();
        // The raw width fraction is 0.2 plus 0.15 per horizontal cell, bounded by 0.2 and 0.8;
        // spanX 2 gives 0.5, while spanX 5 gives 0.95, which is above the upper bound.
        float widthPct = RangeUtils.coerceIn(0.2f + (spanX * 0.15f), 0.2f, 0.8f);
        // The ratio uses the spans directly, so spans 4 and 2 give "4:2".
        String ratio = spanX + ":" + spanY;
        // The image's parent must be a ConstraintLayout or this cast throws.
        ConstraintLayout root = (ConstraintLayout) previewImage.getParent();
        d set = new d();
        set.e(root);
        // widthPct and ratio are stored against previewImage's id before set.b(root) runs.
        set.h(previewImage.getId()).e.e0 = widthPct;
        set.h(previewImage.getId()).e.z = ratio;
        set.b(root);

        // Static fallback preview
        int fallbackResId = 0;
        // The builtin list is searched only when AssetsCache.instance is set; the first entry
        // whose widgetType matches supplies the drawable, and 0 means no match.
        if (AssetsCache.instance != null) {
            ListBuilder builtins = BuiltinWidgets.getAll();
            if (builtins != null) {
                ListIterator it = builtins.listIterator(0);
                while (true) {
                    IteratorCompat iter = (IteratorCompat) it;

                    if (!iter.hasNext()) { break; }

                    Object obj = iter.next();
                    if (ColorUtils.areEqual(((BuiltinWidgetInfo) obj).widgetType, entry.getWidgetType())) {
                        BuiltinWidgetInfo info = (BuiltinWidgetInfo) obj;

                        fallbackResId = info != null ? info.previewDrawableResId : 0;

                        break;
                    }
                }
            }
        }

        // When the entry hides the preview background, the image's background is cleared before
        // any load.
        if (!entry.getShowPreviewBg()) previewImage.setBackground(null);

        GlideRequest fallbackRequest = null;
        // A builtin drawable takes priority; the preview URL is used only when no drawable matched
        // and the URL is non-null and not blank, otherwise no request is made.
        if (fallbackResId != 0) {
            fallbackRequest = com.bumptech.glide.a.d(this).f(this).r(fallbackResId);
        } else {
            String previewUrl = entry.getPreviewUrl();

            if (previewUrl != null && !CollectionStringsKt.isBlank(previewUrl)) {
                fallbackRequest = com.bumptech.glide.a.d(this).f(this).t(entry.getPreviewUrl());
            }
        }


        // showPreviewBg chooses between the background and plain transforms; either way the result
        // loads into previewImage.
        if (fallbackRequest != null && entry.getShowPreviewBg()) {
            GlideRequest glideRequest = (GlideRequest) fallbackRequest.transformForBackground();
            glideRequest.into(previewImage);
        } else if (fallbackRequest != null) {
            GlideRequest glideRequest = (GlideRequest) fallbackRequest.transformPlain();
            glideRequest.into(previewImage);
        }

        // The observer is registered after the initial state was set above, with this activity as
        // lifecycle owner.
        viewModel.renderStateLiveData.observe(this, new ThemeApplyConsumer(2, this));

        applyButton.setOnClickListener(new ClickDispatcher(18, this));
    }
}
