/*
 * One OnClickListener shared by several screens. actionId picks the branch, host is cast to the
 * object that owns the click, and data is cast to that branch's payload, so both must match the id
 * or onClick throws ClassCastException. The branches set a drawer preference, open an icon option
 * dialog, confirm a theme apply, add a picked image, apply RGB colors, open a store listing, or
 * launch a recent app. Each branch returns on its own, and any id outside 0 to 5 falls to the
 * recent-app branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.theme.IconThemeApplyActivity;

import java.util.ArrayList;

public final class ClickAction implements View.OnClickListener
{

    /**
     * Selects the branch in onClick; ids 0 to 5 have their own case, and every other value runs
     * the default branch.
     */
    public final int actionId;
    /**
     * The payload depends on actionId: a dialog, a text field, an image, a color array, shortcut
     * info or app info.
     */
    public final Object data;
    public final Object host;

    public ClickAction(int actionId, Object host, Object data)
    {
        this.actionId = actionId;
        this.data = data;
        this.host = host;
    }

    @Override
    public final void onClick(View view)
    {
        switch (actionId)
        {
            // Stores true under drawer_open_blank in the launcher's own prefs file, calls
            // LoadTaskHolder.refreshAll, then closes the dialog passed as data.
            case 4: // '\004'
                Launcher launcher1 = (Launcher) host;
                PreferenceHelper.getInstance(launcher1).putBoolean(PreferenceHelper
                        .getPrefsName(launcher1), "drawer_open_blank", true);
                LauncherApplication launcherapplication = LauncherApplication.instance;
                LoadTaskHolder.refreshAll();
                ((DialogBuilder) data).dismiss();
                return;

            case 1: // '\001'
                // Saves the text typed so far as the editor's pendingLabel before the icon dialog
                // opens.
                final ShortcutEditor editor = (ShortcutEditor) host;
                editor.pendingLabel = ((EditText) data).getText()
                        .toString();
                final Context context = editor.launcher;
                // The dialog theme follows the night-mode setting: the dark alert theme when it is
                // enabled, the light one otherwise.
                AlertDialogBuilder builder = new AlertDialogBuilder(context,
                        ThemePrefs.isNightModeEnabled(context) ? R.style.Theme_MaterialComponents_Dialog_Alert
                        : R.style.Theme_MaterialComponents_Light_Dialog_Alert);
                builder.setTitle(R.string.select_other_launcher_icon);
                ArrayList arraylist = new ArrayList(3);
                arraylist.add(context.getString(R.string.reset_default));
                arraylist.add(context.getString(R.string.crop_picture_as_circle));
                arraylist.add(context.getString(R.string.crop_picture_as_square));
                arraylist.add(context.getString(R.string.crop_picture_no_crop));
                arraylist.add(context.getString(R.string.icon_packages));
                
                // The five labels are set on the builder params in this order before show, so they
                // are in place when the dialog is built.
                String[] array = (String[])arraylist
                        .toArray(new String[0]);
                            
                CharSequence[] items = array;
                IconOptionListener listener = new IconOptionListener(0, editor);
                AlertParams params = builder.params;
                params.items = items;
                params.onClickListener = listener;
                builder.show();
                // The chip may be null, so it is rounded only when present. The radius is 20 dp
                // converted with the system density and truncated, e.g. density 2.75 gives 55 px.
                BaseChip chip = builder.chip;
                if (chip != null)
                {
                    chip.setCornerRadius((int) (20F * Resources.getSystem().getDisplayMetrics().density));
                }
                return;

            case 2: // '\002'
                // A new Handler posts to the current thread's looper, so the UiTaskRunnable runs
                // after this click returns, and only when a package name is set.
                IconThemeApplyActivity iconthemeapplyactivity1 = (IconThemeApplyActivity) host;
                if (iconthemeapplyactivity1.packageName != null)
                {
                    (new Handler()).post(new UiTaskRunnable(1, iconthemeapplyactivity1));
                }
                iconthemeapplyactivity1.setResult(Activity.RESULT_OK);
                ((DialogBuilder) data).dismiss();
                iconthemeapplyactivity1.finish();
                // finish only schedules destruction, so setting killOnDestroy right after it still
                // takes effect when onDestroy runs.
                iconthemeapplyactivity1.killOnDestroy = true;
                return;

            case 3: // '\003'
            {
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter) host;
                ArrayList selectedImages = imageGridAdapter.selectedImages;
                int i = imageGridAdapter.maxCount;
                // A maxCount of zero or less means no limit. E.g. with maxCount 3 and three images
                // already chosen, a toast naming 3 is shown and nothing is added.
                if (i > 0 && selectedImages.size() >= i)
                {
                    ConfigListener configlistener = imageGridAdapter.activity;
                    ToastFactory.makeText(configlistener, Toast.LENGTH_SHORT,
                            configlistener.getResources().getString(R.string.toast_already_select_enough_pictures, i)).show();
                    return;
                }
                Image image = (Image) data;
                selectedImages.add(image);
                // When a callback is set, the image just added becomes the preview and the new
                // selection count is passed along.
                MultiCallbackHolder multicallbackholder = imageGridAdapter.callback;
                if (multicallbackholder != null)
                {
                    int k = selectedImages.size();
                    ImageSelectorActivity imageselectoractivity = (ImageSelectorActivity) multicallbackholder.target;
                    imageselectoractivity.previewImage = image;
                    imageselectoractivity.selectedCount = k;
                    String s = image.path;
                    Uri uri = image.uri;
                    CacheStrategy cacheStrategy = StateCheckPolicy.DEFAULT;
                    // Loads the preview from the content URI when present and from the file path
                    // otherwise, with memory caching left on and the shared disk cache strategy.
                    if (uri != null)
                    {
                        ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.d(imageselectoractivity)
                                .f(imageselectoractivity).p(uri)
                                .skipMemoryCache(false)).diskCacheStrategy(cacheStrategy)).applyOptions()).into(imageselectoractivity.previewView);
                    } else
                    {
                        ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.d(imageselectoractivity)
                                .f(imageselectoractivity).t(s)
                                .skipMemoryCache(false)).diskCacheStrategy(cacheStrategy)).applyOptions()).into(imageselectoractivity.previewView);
                    }
                    // Also decodes the file path into a bitmap kept on the activity, then shows
                    // the preview layout.
                    imageselectoractivity.previewBitmap = BitmapFactory.decodeFile(s);
                    imageselectoractivity.previewLayout.setVisibility(View.VISIBLE);
                }
                return;
            }

            case 5: // '\005'
                RGBLightGLSettingActivity rgblightglsettingactivity = (RGBLightGLSettingActivity) host;
                int ai[] = (int[]) data;
                // Copies the chosen colors, so later changes to the caller's array don't alter the
                // activity's state, then applies them.
                rgblightglsettingactivity.colors = ai.clone();
                rgblightglsettingactivity.applyColors();
                // The GL renderer is updated only when both the surface view and its renderer
                // exist.
                if (rgblightglsettingactivity.surfaceView != null && rgblightglsettingactivity.surfaceView.getRGBLightGL() != null)
                {
                    rgblightglsettingactivity.surfaceView.getRGBLightGL()
                            .setColors(rgblightglsettingactivity.colors);
                }
                return;

            case 0: // '\0'
                AppsCustomizePagedView appscustomizepagedview = (AppsCustomizePagedView) host;
                ShortcutIconInfo shortcuticoninfo = (ShortcutIconInfo) data;
                // Opens the store listing for the shortcut's label2 through the launcher.
                LauncherUtils.openPlayStore(appscustomizepagedview.launcher, shortcuticoninfo.label2);
                return;

            default:
                // Every id not matched above lands here, so host must be a RecentAppsAdapter and
                // data an AppInfo; entries without an intent do nothing.
                RecentAppsAdapter recentappsadapter = (RecentAppsAdapter) host;
                SearchActivity searchactivity = recentappsadapter.activity;
                AppInfo j = (AppInfo) data;
                if (j.intent != null)
                {
                    if (searchactivity.getApplicationContext() instanceof TrackingApplication)
                    {
                        try
                        {
                            j.intent.getComponent();
                            ((TrackingApplication) searchactivity.getApplicationContext()).getClass();
                        } catch (Exception exception)
                        {
                        }
                    }
                    try
                    {
                        // A failed launch, e.g. one throwing ActivityNotFoundException, is caught
                        // and reported with a long toast instead of crashing.
                        searchactivity.startActivity(j.intent);
                    } catch (Exception exception1)
                    {
                        Toast.makeText(searchactivity, "App not found", Toast.LENGTH_LONG)
                                .show();
                    }
                    // Hides the soft keyboard from whichever view has focus; flag 2 is
                    // HIDE_NOT_ALWAYS.
                    android.view.View view1 = searchactivity.getCurrentFocus();
                    if (view1 != null)
                    {
                        ((InputMethodManager) searchactivity.getSystemService("input_method"))
                                .hideSoftInputFromWindow(view1.getWindowToken(), 2);
                    }
                }
                return;
        }
    }
}
