/*
 * Pages are fully built when created. k inflates the layout for a tab id, and for colour tabs it
 * sets up a horizontal option list. A pick in that list updates the fragment's checked button and
 * theme, and i binds nothing afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.x.launcher.R;

import java.util.List;

import kotlin.Unit;

/**
 * One page per tab of the colour-icon dialog; the view type of a page is its tab id.
 */
public final class IconEditPagerAdapter extends androidx.recyclerview.widget.g {
    public final ColorIconEditBottomDialogFragment fragment;

    public IconEditPagerAdapter(ColorIconEditBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int b() {
        // b reads the tab list size on each call, so it follows the fragment's current config.
        return fragment.getTabConfig().size();
    }

    @Override
    public int d(int position) {
        // d returns the first element of the tab pair at that position.
        return fragment.getTabConfig().get(position).getFirst();
    }

    @Override
    public o k(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any tab id other than shape, colour config or decoration falls to the plain colour page.
        switch (viewType) {
            case ColorIconEditBottomDialogFragment.TAB_SHAPE:
                return new ShapeViewHolder(fragment, inflater.inflate(R.layout.tab_shape_content, parent, false));
            case ColorIconEditBottomDialogFragment.TAB_COLOR_CONFIG:
                return colorPage(inflater.inflate(R.layout.tab_color_config_content, parent, false), fragment.getColorConfigOptions());
            case ColorIconEditBottomDialogFragment.TAB_DECORATION:
                // The decoration page is only inflated; nothing is attached to it here.
                return new PageHolder(inflater.inflate(R.layout.tab_decoration_content, parent, false));
            default:
                return colorPage(inflater.inflate(R.layout.tab_color_content, parent, false), fragment.getColorOptions());
        }
    }

    public PageHolder colorPage(View page, List<ColorOption> options) {
        RecyclerView list = page.findViewById(R.id.color_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(page.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // On a pick, the option id becomes the checked button id before updateTheme runs, so the
        // theme is rebuilt with the new choice; Unit is returned for the Kotlin function type.
        list.setAdapter(new ColorConfigAdapter(fragment, options, option -> {
            fragment.setColorIconCheckButtonId(((ColorOption) option).id);
            fragment.updateTheme();
            return Unit.INSTANCE;
        }));
        return new PageHolder(page);
    }

    @Override
    public void i(o holder, int position) {
    }

    static final class PageHolder extends o {
        PageHolder(View view) {
            super(view);
        }
    }
}
