package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;

import java.util.ArrayList;

public class ThemeSelectFragment extends Fragment {
    public ThemeSelectLayoutBinding binding;
    public ThemeAdapter adapter;
    public volatile boolean loaded = false;
    public View.OnClickListener clickListener;
    public final ArrayList themes = new ArrayList();
    public int selectedIndex = 0;

    public ThemeSelectFragment() {
        new Handler(Looper.getMainLooper());
    }

    public final int getDrawableId(final String drawableName) {
        // Returns 0 for an empty name or when the fragment is detached; getIdentifier also returns
        // 0 when nothing matches.
        if (TextUtils.isEmpty(drawableName) || getContext() == null) return 0;
        // The package is fixed, so lookups never depend on which package the context belongs to.
        return getResources().getIdentifier(drawableName, "drawable", "com.model.x.launcher");
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (ThemeSelectLayoutBinding) BindingInflater.inflate(inflater, R.layout.theme_select_layout, container, false);

        final ArrayList themes = this.themes;
        // The fragment outlives its view, so onCreateView can run again; without clearing, the
        // four themes would be added twice.
        themes.clear();

        // Each preview id may be 0 if the drawable is missing or the fragment has no context.
        themes.add(new QuickSettingTheme(
                "com.model.x.launcher.wallpaper_adapter1",
                "Cherry",
                "",
                "",
                getDrawableId("wallpaper_internal_preview_1"),
                R.drawable.theme_adapater_wallpaper_1
        ));
        themes.add(new QuickSettingTheme(
                "com.model.x.launcher.wallpaper_adapter2",
                "Forest Green",
                "",
                "",
                getDrawableId("wallpaper_internal_preview_2"),
                R.drawable.theme_adapater_wallpaper_2
        ));
        themes.add(new QuickSettingTheme(
                "com.model.x.launcher.wallpaper_adapter3",
                "Royal Blue",
                "",
                "",
                getDrawableId("wallpaper_internal_preview_3"),
                R.drawable.theme_adapater_wallpaper_3
        ));
        themes.add(new QuickSettingTheme(
                "com.model.x.launcher.wallpaper_adapter4",
                "Violet",
                "",
                "",
                getDrawableId("wallpaper_internal_preview_4"),
                R.drawable.theme_adapater_wallpaper_4
        ));

        final Context context;
        TaskExecutor.execute(new ThemeSelectLoadTask(1, this, context = getContext()));
        this.adapter = new ThemeAdapter(this, this.binding.recyclerView);
        // The host activity must implement View.OnClickListener, otherwise this cast throws
        // ClassCastException.
        this.clickListener = (View.OnClickListener) getActivity();
        this.binding.actionButton.setOnClickListener(new ClickActionListener2(29, this));
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        if (this.binding != null) {
            // Detaching the adapter lets the RecyclerView release it before the view is dropped.
            this.binding.recyclerView.setAdapter(null);
        }
        // The binding is null from here on; nothing may touch it until onCreateView runs again.
        this.binding = null;
        super.onDestroyView();
    }
}
