/*
 * Handles clicks for MainActivity, with kind choosing the behaviour. Kind 0 moves the selection
 * held in selectedFlow to the next eligible entry in the state holder's list. When no eligible
 * entry follows, it wraps to the first eligible one. It counts steps in selectedIndex, which
 * cycles through 0 to 4. Every other kind asks the activity to create an icon pack with a fixed
 * name.
 */
package unnamed;

import android.view.View;

import com.iconlib.edit.studio.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {

    public final MainActivity activity;

    public final int kind;

    public ClickHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity self = activity;
        switch (kind) {
            case 0: {
                StateFlow selectedFlow = self.selectedFlow;
                StateFlow itemsFlow = self.itemsFlow;
                StateHolder4 stateHolder = self.stateHolder;

                // There is nothing to step through while the items flow holds an empty collection.
                if (((Collection)itemsFlow.getValue()).isEmpty()) {
                    break;
                }

                // Stepping stops when the counter is not below the list size or has reached 5.
                int idx = self.selectedIndex;
                ListFlow flow1 = stateHolder.list;
                if (idx >= ((List)flow1.getValue()).size()) {
                    break;
                }
                if (self.selectedIndex >= 5) {
                    break;
                }

                List<AppEntry2> list = (List)flow1.getValue();
                Object selected = selectedFlow.getValue();
                list.getClass();
                // indexOf gives -1 when the selection is null or not in the list, so the scan then
                // starts at index 0. With [A, B, C] and B selected, only C is checked.
                int currentIdx = list.indexOf(selected);
                Iterator<AppEntry2> iter = ((Iterable)((List)flow1.getValue())
                        .subList(currentIdx + 1, ((List)flow1.getValue()).size())).iterator();

                Object found = null;
                while (iter.hasNext()) {
                    Object elem = iter.next();
                    AppEntry2 appEntry = (AppEntry2) elem;
                    // An entry is eligible if its icon is an AdaptiveIconDrawable2 or its key
                    // string is in the UI state's app map.
                    if (appEntry.icon instanceof AdaptiveIconDrawable2 || ((UiState)self.getUiState().getValue()).getAppMap().containsKey(appEntry.key.toString())) {
                        found = elem;
                        break;
                    }
                }

                // This is set even when nothing was found, and the resulting null triggers the
                // wrap-around below.
                selectedFlow.setValue(found);

                // Wraps to the first eligible entry in the whole list, which may be the current
                // one again, and resets the counter. If no entry is eligible, the selection stays
                // null.
                if (selectedFlow.getValue() == null) {
                    self.selectedIndex = 0;
                    Iterator<AppEntry2> outer = ((Iterable)flow1.getValue()).iterator();
                    Object foundAgain = null;
                    while (outer.hasNext()) {
                        Object candidate = outer.next();
                        AppEntry2 cAppEntry = (AppEntry2) candidate;
                        if (cAppEntry.icon instanceof AdaptiveIconDrawable2 || ((UiState)self.getUiState().getValue()).getAppMap().containsKey(cAppEntry.key.toString())) {
                            foundAgain = candidate;
                            break;
                        }
                    }

                    Object finalVal = foundAgain;
                    selectedFlow.setValue(finalVal);
                    break;
                }

                // A counter of 4 becomes 5 and is reset to 0, so this path never leaves it at 5 or
                // above.
                self.selectedIndex++;
                if (self.selectedIndex >= 5) {
                    self.selectedIndex = 0;
                }
            } break;
            default: {
                int base = MainActivity.DEFAULT_INDEX;
                self.createIconPack("新建 IconPack");
            } break;
        }
    }
}
