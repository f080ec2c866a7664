/*
 * One item-click listener serves four kinds of lists; kind selects the branch, and target is cast
 * to the type that branch needs. Kind 0 turns the clicked app into a package;class;title tag,
 * saves it for a gesture either in preferences or in the dock gesture dialog, and then closes the
 * chooser. Kind 1 applies an autocomplete dropdown choice, forwards the click to the view's own
 * listener and dismisses the popup. Kind 2 passes the position to a SearchView, and any other kind
 * selects an entry in a spinner popup.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.model.x.launcher.R;
import com.jallevia.launcher.gesture.AppChooserActivity;
import com.jallevia.launcher.widget.SimpleSpinner;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match target's type; for example, kind 0 with anything other than an
     * AppChooserActivity fails with a ClassCastException on the first click.
     */
    public ItemClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int kind = this.kind;
        Object state = this.target;
        switch (kind) {
            case 0:
                AppChooserActivity that = (AppChooserActivity) state;
                AppListAdapter adapter = that.appsAdapter;
                // When a header row is shown, list position 1 maps to apps index 0, so the header
                // offset is subtracted.
                AppInfo app = (AppInfo) adapter.apps.get(i - (adapter.showHeader ? 1 : 0));
                StringBuffer stringBuffer = new StringBuffer();
                // A clicked app gives a tag such as pkg;pkg.Main;Title; while a null app leaves
                // the tag empty.
                if (app != null) {
                    stringBuffer.append(app.componentName.getPackageName()).append(";")
                            .append(app.componentName.getClassName()).append(";")
                            .append(app.title).append(";");
                }
                String appTag = stringBuffer.toString();
                // The tag is empty only when app is null; a not-saved toast is then shown and
                // applyGestureAndFinish is not called.
                if (TextUtils.isEmpty(appTag)) {
                    Toast.makeText(that.activity, R.string.pre_more_notification_unsave, Toast.LENGTH_SHORT).show();
                }
                else {
                    if (appTag != null) {
                        int flingGesture = that.flingGesture;
                        // flingGesture 0 saves to preferences, 3 and 4 fill the dock gesture
                        // dialog with action 6, and any other nonzero value stores nothing but
                        // still finishes below.
                        if (flingGesture != 0) {
                            if (flingGesture == 3 || flingGesture == 4) {
                                CharSequence title = app.title;
                                AppChooserActivity.setItemFields(AppChooserActivity.dockGestureDialog, 6, appTag, null, title, flingGesture);
                            }
                        } else {
                            // Action code "6" is stored under preferenceKey itself, while the tag
                            // goes under preferenceKey plus "_string" through PreferenceHelper.
                            PreferenceManager.getDefaultSharedPreferences(that.activity).edit().putString(that.preferenceKey, "6").commit();
                            AppChooserActivity getInstance = that.activity;
                            final String string = Strings.concat(new StringBuilder(), that.preferenceKey, "_string");
                            int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                            PreferenceHelper instance = PreferenceHelper.getInstance(getInstance);
                            String instance2 = PreferenceHelper.getPreferenceName(getInstance);
                            // The tag is written only when the derived key is one of these nine
                            // gesture names; for any other key nothing is stored, yet the save
                            // toast still appears.
                            if (string.equals("pref_guesture_swipe_down_string")) {
                                instance.putString(instance2, "pref_guesture_swipe_down_string", appTag);
                            } else if (string.equals("pref_guesture_swipe_up_string")) {
                                instance.putString(instance2, "pref_guesture_swipe_up_string", appTag);
                            } else if (string.equals("pref_guesture_pinch_in_string")) {
                                instance.putString(instance2, "pref_guesture_pinch_in_string", appTag);
                            } else if (string.equals("pref_guesture_pinch_out_string")) {
                                instance.putString(instance2, "pref_guesture_pinch_out_string", appTag);
                            } else if (string.equals("pref_guesture_desktop_double_tap_string")) {
                                instance.putString(instance2, "pref_guesture_desktop_double_tap_string", appTag);
                            } else if (string.equals("pref_guesture_two_fingers_up_string")) {
                                instance.putString(instance2, "pref_guesture_two_fingers_up_string", appTag);
                            } else if (string.equals("pref_guesture_two_fingers_down_string")) {
                                instance.putString(instance2, "pref_guesture_two_fingers_down_string", appTag);
                            } else if (string.equals("pref_guesture_two_fingers_rotate_ccw_string")) {
                                instance.putString(instance2, "pref_guesture_two_fingers_rotate_ccw_string", appTag);
                            } else if (string.equals("pref_guesture_two_fingers_rotate_cw_string")) {
                                instance.putString(instance2, "pref_guesture_two_fingers_rotate_cw_string", appTag);
                            }

                            Toast.makeText(that.activity, R.string.pre_more_notification_save, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs on every branch where the tag is non-empty, so the chooser finishes
                    // whether or not anything was saved.
                    that.applyGestureAndFinish(true);
                }
                break;
            case 1:
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) state;
                ListPopupWindow listPopupWindow = materialAutoCompleteTextView.modalListPopup;
                Object selectedItem;
                // A negative position means no row was clicked directly, so the dropdown's current
                // selection is used, or null while the popup is hidden.
                if (i < 0) {
                    selectedItem = !listPopupWindow.mPopup.isShowing() ? null : listPopupWindow.mDropDownList.getSelectedItem();
                } else {
                    selectedItem = materialAutoCompleteTextView.getAdapter().getItem(i);
                }
                MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // A missing view or position is replaced by the dropdown's selection; a hidden
                    // popup gives null, -1 and Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        view = listPopupWindow.mPopup.isShowing() ? listPopupWindow.mDropDownList.getSelectedView() : null;
                        i = !listPopupWindow.mPopup.isShowing() ? -1 : listPopupWindow.mDropDownList.getSelectedItemPosition();
                        j = !listPopupWindow.mPopup.isShowing() ? Long.MIN_VALUE : listPopupWindow.mDropDownList.getSelectedItemId();
                    }
                    // The user's listener receives the dropdown list as its AdapterView, not the
                    // adapterView this method was given.
                    onItemClickListener.onItemClick(listPopupWindow.mDropDownList, view, i, j);
                }
                // Runs after every kind 1 click, whether or not a listener is set.
                listPopupWindow.dismiss();
                break;
            case 2:
                ((SearchView) state).n(i);
                break;
            default:
                // Every kind other than 0, 1 and 2 ends up here, so target must be a
                // SpinnerPopupWindow.
                SpinnerPopupWindow spinnerPopupWindow = (SpinnerPopupWindow) state;
                SimpleSpinner simpleSpinner = spinnerPopupWindow.spinner;
                // If the drawer slide orientation is not Horizontal, the item with id 307 is
                // refused with a toast, and the selection and popup are left unchanged.
                if (!ThemePrefs.getDrawerSlideOrientation(view.getContext()).equals("Horizontal") && j == 307) {
                    Toast.makeText(view.getContext(), R.string.edit_drawer_toast, Toast.LENGTH_SHORT).show();
                } else {
                    // The selection is set first; the dropDownListener, if set, then gets the
                    // adapter's item at i, but only when an adapter exists.
                    simpleSpinner.setSelection(i);
                    DropDownItemCallback result = simpleSpinner.dropDownListener;
                    if (result != null) {
                        SpinnerAdapter a = simpleSpinner.spinnerAdapter;
                        if (a != null) {
                            result.onResult((DropDownMenuItem) a.getItem(i));
                        }
                    }
                    ((android.widget.ListPopupWindow) spinnerPopupWindow).dismiss();
                }
                break;
        }
    }
}
