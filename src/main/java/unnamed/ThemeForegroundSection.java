/*
 * Builds the picker section for four foreground themes. createView rebuilds the theme list on each
 * call and records the first theme already applied to the activity as selectedTheme. It then logs
 * the section and fills a pager that users cannot swipe, passing this section to
 * SchedulePagesAdapter. Finally it observes SharedInstances.EMPTY with the settings lifecycle
 * owner.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.picker.iconpack.IconPackSectionView;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.widget.SeparatedTabLayout;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class ThemeForegroundSection implements SectionViewFactory {
    /**
     * Supplies the application context and strings, and is passed to each theme's applied check.
     */
    public final androidx.fragment.app.q activity;
    public final LifecycleOwner settings;
    /**
     * Theme options in display order, cleared and refilled by each createView call.
     */
    public final ArrayList themes = new ArrayList();

    /**
     * The first applied theme in list order, or null when none is applied.
     */
    public ThemeForegroundItem selectedTheme;

    public final PreviewLoader helper = new PreviewLoader(21);

    public ThemeForegroundSection(androidx.fragment.app.q activity, LifecycleOwner settings, Object host) {
        this.activity = activity;
        this.settings = settings;
    }

    /**
     * No state is saved and nothing is released; createView rebuilds everything.
     */
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final SectionView createView(Context context) {
        IconPackSectionView sectionView = (IconPackSectionView) LayoutInflater.from(context)
                .inflate(R.layout.icon_pack_section_view, null);

        // Clearing first stops repeated createView calls from adding duplicate themes.
        themes.clear();
        Context appContext = activity.getApplicationContext();


        // Only the first theme takes its label from a string resource; the others use fixed
        // labels.
        ThemeForegroundItem themeS26 = new ThemeForegroundItem(
                "com.sp.launcher.android.S.unity",
                R.drawable.icon_foreground_phone_1,
                activity.getString(R.string.theme_foreground_s26),
                true
        );
        ThemeForegroundItem themeS9 = new ThemeForegroundItem(
                "com.welrovan.theme.S9",
                R.drawable.icon_foreground_phone_2,
                "S9",
                false
        );
        ThemeForegroundItem themeS10 = new ThemeForegroundItem(
                "com.welrovan.theme.S10",
                R.drawable.icon_foreground_phone_3,
                "S10",
                false
        );

        ThemeForegroundItem theme921 = new ThemeForegroundItem(
                "com.welrovan.theme.S26_lg",
                R.drawable.icon_foreground_phone_4,
                "Glass",
                false
        );


        // Each item gets the application context rather than the activity.
        themeS26.context = appContext;
        themeS9.context = appContext;
        themeS10.context = appContext;
        theme921.context = appContext;

        themes.add(themeS26);
        themes.add(themeS9);
        themes.add(themeS10);
        themes.add(theme921);


        selectedTheme = null;
        // The first applied theme wins, and later ones are not checked.
        for (ThemeForegroundItem theme : (ArrayList<ThemeForegroundItem>) themes) {
            if (theme.isApplied(activity)) {
                selectedTheme = theme;
                break;
            }
        }

        AppLogger.INSTANCE.log("ThemeForeground");
        AnimatorPair.prepare();

        ViewPager2 viewPager = sectionView.findViewById(R.id.icon_pack_view_pager);
        SeparatedTabLayout tabs = sectionView.findViewById(R.id.icon_pack_tabs);

        // The tab strip is optional in the layout and is hidden when present.
        if (tabs != null) {
            tabs.setVisibility(View.GONE);
        }

        viewPager.setAdapter(new SchedulePagesAdapter(1, this));
        // User swiping is disabled.
        viewPager.setUserInputEnabled(false);

        // The observer is registered against the settings lifecycle owner.
        SharedInstances.EMPTY.observe(settings, new ThemeForegroundObserver());

        return sectionView;
    }
}
