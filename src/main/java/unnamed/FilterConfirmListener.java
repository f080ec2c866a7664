/*
 * Each FlowLayout is paired with the activity's matching label list, and its selected position
 * indexes that list.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;

/**
 * The confirm button of the theme filter popup: the label picked in each group becomes a filter
 * tag, the popup closes and the theme list is shown again with the new filter.
 */
public final class FilterConfirmListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout styleLayout;
    public final FlowLayout shapeLayout;
    public final FlowLayout colorLayout;
    public final FlowLayout lifeLayout;
    public final PopupWindow popupWindow;

    public FilterConfirmListener(NewThemeTabActivity activity, FlowLayout styleLayout, FlowLayout shapeLayout, FlowLayout colorLayout, FlowLayout lifeLayout, PopupWindow popupWindow) {
        this.activity = activity;
        this.styleLayout = styleLayout;
        this.shapeLayout = shapeLayout;
        this.colorLayout = colorLayout;
        this.lifeLayout = lifeLayout;
        this.popupWindow = popupWindow;
    }

    public final void addTag(ArrayList<String> labels, FlowLayout layout) {
        // A position outside the list, such as -1, adds no tag, so each group adds at most one and
        // the filter at most four.
        int position = layout.selectedPosition;
        if (position >= 0 && position < labels.size()) {
            this.activity.filterTags.add(labels.get(position));
        }
    }

    @Override
    public final void onClick(View view) {
        NewThemeTabActivity activity = this.activity;
        // Clearing first replaces the previous filter instead of adding to it.
        activity.filterTags.clear();
        // Tags are added in the order style, shape, colour, life.
        addTag(activity.styleList, this.styleLayout);
        addTag(activity.shapeList, this.shapeLayout);
        addTag(activity.colorList, this.colorLayout);
        addTag(activity.lifeList, this.lifeLayout);
        // The popup closes before the themes are reloaded and the views refreshed with the new
        // tags.
        this.popupWindow.dismiss();
        activity.loadThemes();
        activity.updateThemeViews();
    }
}
