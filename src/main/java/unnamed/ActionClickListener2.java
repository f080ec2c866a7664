/*
 * Dispatches one View click to one of several handlers chosen by the action code fixed at
 * construction, with target and argument holding the two objects each handler casts and works on.
 * Codes 0 to 5 apply an icon theme, detach a drag preview, open a calendar intent or request
 * calendar permission, launch an app search result, move a sidebar entry into the selected list,
 * and change a renderer picker's selection; any other code launches a search suggestion. Nothing
 * checks the objects' types at construction, so callers must pass objects matching the code they
 * choose.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.search.SearchActivity;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.PreviewCallback;
import com.jallevia.launcher.PreviewIconContainer;
import com.jallevia.launcher.theme.IconThemeApplyActivity;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;

/**
 * Shared click listener; {@link #action} selects which of the bound targets is handled.
 */
public final class ActionClickListener2 implements View.OnClickListener
{
    /**
     * Object the handler reads and changes; its type depends on action, e.g. an
     * IconThemeApplyActivity for 0 or a RendererItemBinder for 5.
     */
    public final Object target;
    /**
     * Second object for the handler, such as the dialog to dismiss for 0, the Intent to start for
     * 2, or a view holder whose index selects the item.
     */
    public final Object argument;
    /**
     * Read on every click; 0 to 5 pick a case and any other value falls through to the
     * search-suggestion default.
     */
    public final int action;
    
    /**
     * Builds the renderer-picker listener with action fixed at 5; item is accepted but not stored.
     */
    public ActionClickListener2(final RendererItemBinder target, final RendererViewHolder argument, final RendererItem item) {
        this.action = 5;
        this.argument = argument;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final IconThemeApplyActivity activity = (IconThemeApplyActivity)this.target;
                // Marks the activity as applied before storing the model and returning RESULT_OK
                // (-1) to the caller.
                activity.applied = true;
                ThemePrefs.applyLauncherModel(activity, activity.launcherModel);
                activity.setResult(-1);
                ((DialogBuilder)this.argument).dismiss();
                // commit writes synchronously, so the chosen model is persisted before finish ends
                // the activity.
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString("pref_launcher_model", activity.launcherModel).commit();
                activity.finish();
                return;
            }
            case 1: {
                final Launcher launcher = ((PreviewCallback)this.target).launcher;
                // Only a preview currently parented by a PreviewIconContainer is removed through
                // the cell layout; otherwise the click does nothing.
                if (launcher.dragPreview.getParent() != null && launcher.dragPreview.getParent() instanceof PreviewIconContainer) {
                    ((CellLayout)this.argument).removeView(launcher.dragPreview);
                }
                return;
            }
            case 2: {
                final OSBasicWidget widget = (CalendarWidgetView)this.target;
                final Launcher launcher = widget.launcher;
                // When UiUtils.ATLEAST_M holds and the check returns anything but 0 (granted),
                // permission is requested with code 3002 and the widget is stored as the
                // launcher's pendingPermissionWidget; the intent is started only in the other
                // case.
                if (UiUtils.ATLEAST_M && launcher.checkSelfPermission("android.permission.READ_CALENDAR") != 0) {
                    launcher.requestPermissions(new String[] { "android.permission.READ_CALENDAR" }, 3002);
                    launcher.pendingPermissionWidget = widget;
                }
                else {
                    // Any failure to start the intent, including a missing handler, is swallowed.
                    try {
                        launcher.startActivity((Intent)this.argument);
                    }
                    catch (final Exception ex) {}
                }
                return;
            }
            case 3: {
                // The holder's index selects the AppResult; a result without an intent ignores the
                // click.
                final int position = ((AppResultViewHolder)this.argument).e();
                final AppResultAdapter adapter = (AppResultAdapter)this.target;
                final Context context = adapter.context;
                final ArrayList items = adapter.items;
                if (((AppResult)items.get(position)).intent != null) {
                    try {
                        if (context.getApplicationContext() instanceof LauncherApplication) {
                            try {
                                ((AppResult)items.get(position)).intent.getComponent();
                                ((LauncherApplication)context.getApplicationContext()).getClass();
                            }
                            catch (final Exception ex) {}
                        }
                        // A failed launch shows an "App not found" toast but still goes on to hide
                        // the keyboard.
                        try {
                            context.startActivity(((AppResult)items.get(position)).intent);
                        }
                        catch (final Exception ex) {
                            Toast.makeText(context, "App not found", Toast.LENGTH_LONG).show();
                        }
                        // The keyboard is hidden only while some view has focus; the cast requires
                        // the adapter's context to be an Activity, and any exception here is
                        // caught and printed below.
                        if (((Activity)context).getCurrentFocus() != null) {
                            ((InputMethodManager)context.getSystemService("input_method"))
                                    .hideSoftInputFromWindow(((Activity)context).getWindow().getDecorView()
                                    .getWindowToken(), 0);
                        }
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            }
            case 4: {
                final SidebarEditActivity activity = (SidebarEditActivity)((ConfigListAdapter)this.target).host;
                final int position = ((ControlMoreHolder)this.argument).c();
                // A position outside unselectedItems is ignored.
                if (position >= 0 && position < activity.unselectedItems.size()) {
                    final String item = (String)activity.unselectedItems.get(position);
                    // The picked item is appended to the end of the selected list.
                    activity.selectedItems.add(item);
                    final ArrayList availableItems = activity.unselectedItems;
                    // indexOf finds the first equal entry, the same one remove(Object) drops next,
                    // so it is the row vacated in the unselected list; e.g. taking "b" from [a, b,
                    // c] gives 1.
                    final int indexOf = availableItems.indexOf(item);
                    availableItems.remove(item);
                    activity.selectedAdapter.e();
                    final androidx.recyclerview.widget.g availableAdapter = activity.unselectedAdapter;
                    // With a found index only that row is reported through f(indexOf, 1);
                    // otherwise the whole-adapter e() call runs.
                    if (indexOf >= 0) {
                        availableAdapter.a_2.f(indexOf, 1);
                    }
                    else {
                        availableAdapter.e();
                    }
                }
                return;
            }
            case 5: {
                final androidx.recyclerview.widget.o holder = (RendererViewHolder)this.argument;
                final int position = holder.b();
                final RendererPicker picker = ((RendererItemBinder)this.target).picker;
                // Tapping the row that is already selected does nothing.
                if (position != picker.selectedIndex) {
                    final int newPosition = holder.b();
                    // The change needs a listener and an index inside renderers; e.g.
                    // selectedIndex 2 and a tap on row 4 set it to 4, then pass 2 and 4 to the
                    // adapter's f.
                    if (picker.listener != null && newPosition >= 0 && newPosition < picker.renderers.size()) {
                        final int previous = picker.selectedIndex;
                        picker.selectedIndex = newPosition;
                        if (previous != newPosition) {
                            picker.adapter.f(previous);
                        }
                        picker.adapter.f(picker.selectedIndex);
                    }
                }
                return;
            }
            default: {
                // Default branch: the holder's index picks the suggestion whose text is launched
                // through SearchActions.
                final int position = ((SearchSuggestionHolder)this.argument).e();
                final SearchActivity activity = (SearchActivity)((SearchSuggestionAdapter)this.target).callback.activity;
                SearchActions.launch(activity, activity.suggestions.get(position).text);
                return;
            }
        }
    }
    
    /**
     * General constructor; the caller picks the action code and must supply target and argument of
     * the types that case casts them to.
     */
    public ActionClickListener2(final int action, final Object target, final Object argument) {
        this.action = action;
        this.argument = argument;
        this.target = target;
    }
}
