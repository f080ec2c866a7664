/*
 * Collector whose kind picks how each emitted value is applied to the MainActivity. Kind 0 treats
 * the value as a new title string, kind 1 as the app list, and any other kind rebuilds the icon
 * list adapter. Each branch returns UnitValue.INSTANCE. The title path builds a UiState from the
 * new label and the current config title and pushes it into the activity's mutable icon state. The
 * list path updates the action button and may publish a selected entry.
 */
package unnamed;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class IconEditCollector implements Dismissable {
    public final int kind;
    public final MainActivity activity;

    public IconEditCollector(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, AdRequest continuation) {
        return switch (kind) {
            case 0 -> updateTitle((String) value);
            case 1 -> updateButtonState((List) value);
            default -> setupRecyclerView((List) value);
        };
    }

    private Object updateTitle(String newTitle) {
        // A null title is ignored and leaves the state untouched.
        if (newTitle != null) {
            ObservableState stateFlow = activity.getMutableIconState();
            UiState uiState = new UiState(activity);
            uiState.label = newTitle;
            IconConfig config = (IconConfig) activity.iconConfigModel.configState.getValue();
            String configTitle;
            // A missing config and a config without a title both fall back to an empty title.
            if (config == null || (configTitle = config.getTitle()) == null) {
                configTitle = "";
            }
            uiState.title = configTitle;
            // The UiState is attached and onEditStateChanged runs before the state flow receives
            // it.
            uiState.attach(activity);
            activity.onEditStateChanged();
            stateFlow.updateState(null, uiState);
        }
        return UnitValue.INSTANCE;
    }

    private Object updateButtonState(List appList) {
        // Enable the button only while the list has entries
        activity.getBinding().actionButton.setEnabled(!((Collection) appList).isEmpty());

        // Find first eligible app
        AppEntry2 eligibleApp = null;
        Iterator iterator = ((Iterable) appList).iterator();
        // Entries are checked in order; the first whose icon is an AdaptiveIconDrawable2, or whose
        // component name string is a key in the current icon map, is chosen. The icon test comes
        // first, so such an entry wins even when it is not mapped.
        while (iterator.hasNext()) {
            Object app = iterator.next();
            AppEntry2 entry = (AppEntry2) app;
            if (entry.icon instanceof AdaptiveIconDrawable2) {
                eligibleApp = (AppEntry2) app;
                break;
            }
            // Icon state is re-read on each iteration and dereferenced, so it must be non-null
            // whenever a non-adaptive entry is reached.
            UiState currentState = (UiState) activity.getIconState().getValue();
            if (currentState.getIconMap().containsKey(entry.componentName.toString())) {
                eligibleApp = (AppEntry2) app;
                break;
            }
        }

        AppEntry2 selectedApp = eligibleApp;

        int appCount = appList.size();
        Objects.toString(selectedApp);

        // When no entry qualifies, the selected entry state keeps its previous value.
        if (selectedApp != null) {
            ObservableState stateFlow = activity.selectedEntryState;
            stateFlow.updateState(null, selectedApp);
        }

        return UnitValue.INSTANCE;
    }

    private Object setupRecyclerView(List list) {
        // requireNonNull throws NullPointerException for a missing icon source before any adapter
        // is built; the emitted list itself is not read.
        activity.getBinding().iconList.setAdapter(new IconListAdapter(activity, Objects.requireNonNull(activity.getIconSource())));
        return UnitValue.INSTANCE;
    }
}
