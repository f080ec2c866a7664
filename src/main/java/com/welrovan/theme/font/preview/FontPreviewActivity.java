/*
 * Shows a preview of one font entry passed in the launching intent. The entry is read from a
 * string extra, and the activity closes if that extra is absent or cannot be turned into an entry.
 * Otherwise a view model is fetched and given the entry, and the three sample texts are drawn in
 * the entry's typeface. The apply button and the view model's applyState are wired to dispatchers
 * that call back into this activity, so the entry is set on the view model before either can fire.
 */
package com.welrovan.theme.font.preview;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.a;
import com.welrovan.theme.font.model.FontEntry;
import com.model.x.launcher.R;

import unnamed.ClassDescriptor;
import unnamed.BaseActivity2;
import unnamed.CreationExtras;
import unnamed.TypeReference;
import unnamed.ObserverDispatcher;
import unnamed.FontPreviewViewModel;
import unnamed.ClassRef;
import unnamed.ContextHolder2;
import unnamed.ClickDispatcher3;
import unnamed.ViewModelFactoryProvider;
import unnamed.ApiLevel26Impl;
import unnamed.ViewModelStore;

public final class FontPreviewActivity extends BaseActivity2 {

    public TextView titleSample;
    public TextView bodySample;
    public TextView captionSample;
    public TextView fontName;
    public Button applyButton;
    public FontPreviewViewModel viewModel;
    public FontEntry entry;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_preview);

        titleSample = findViewById(R.id.font_preview_title);
        bodySample = findViewById(R.id.font_preview_body);
        captionSample = findViewById(R.id.font_preview_caption);
        fontName = findViewById(R.id.font_preview_name);
        applyButton = findViewById(R.id.font_apply_button);

        String entryJson = getIntent().getStringExtra("extra_font_entry");
        FontEntry parsedEntry = null;
        if (entryJson != null) {
            try {
                parsedEntry = (FontEntry) new a().b(entryJson, new TypeReference<>(FontEntry.class));
            } catch (Throwable e) {
                // Malformed JSON is treated as a missing entry
                parsedEntry = null;
            }
        }
        // Both a missing extra and a conversion that throws or yields null end here, and returning
        // right after finish() keeps the rest of onCreate from touching a null entry.
        if (parsedEntry == null) {
            finish();
            return;
        }
        entry = parsedEntry;

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelFactoryProvider factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ContextHolder2 provider = new ContextHolder2(viewModelStore, factory, creationExtras);
        ClassDescriptor modelClass = ClassRef.getOrCreate(FontPreviewViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null) {
            // The key matches the default key format of the AndroidX ViewModelProvider, so this
            // activity's ViewModelStore returns the same instance for later lookups, for example
            // after a configuration change.
            viewModel = (FontPreviewViewModel) provider
                    .getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
            viewModel.entry = entry;

            // A null typeface falls back to Typeface.DEFAULT, so every sample view still gets a
            // usable typeface.
            Typeface typeface = entry.resolveTypeface();
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }

            titleSample.setTypeface(typeface);
            bodySample.setTypeface(typeface);
            captionSample.setTypeface(typeface);
            fontName.setText(entry.getDisplayLabel());

            applyButton.setOnClickListener(new ClickDispatcher3(6, this));

            viewModel.applyState.observe(this, new ObserverDispatcher(0, this));
            return;
        }

        // This line runs only when the view model class has no qualified name, and in that case no
        // views are bound.
        ApiLevel26Impl.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }
}
