/*
 * Dispatches view clicks for many unrelated screens through one listener class. Each instance
 * pairs an integer kind with a target object, and onClick switches on the kind, casts the target
 * to the type that branch expects and runs that screen's action. The branches cover dialog
 * buttons, app-selection lists, color pickers, a photo-crop save, rearranging workspace icons,
 * notification list rows and panel launch intents. Both fields are final and set only in the
 * constructor, and only some branches read the clicked view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import androidx.appcompat.app.AlertController;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.slice.SliceItem;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.da.config.view.NativeRootView;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.colorpicker.ColorPickerLayout;
import com.tortadex.ui.ColorPickerPalette;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Hotseat;
import com.jallevia.launcher.IOSSelectUsedAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.PreviewIconContainer;
import com.jallevia.launcher.PrimeFeaturesPrefActivity;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.dialog.ChooseAppsLayout;
import com.jallevia.launcher.gesture.AppChooserActivity;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.launcher.setting.sub.CustomStatePreference;
import com.jallevia.widget.ShortcutStyleWidgetView;
import com.jallevia.widget.flip.FlipWidgetView;
import com.jallevia.widget.rahmen.CropPhotoActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 28 have their own cases, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match the cast in the chosen branch, or
     * onClick throws ClassCastException before doing anything else.
     */
    public final Object target;

    public ClickHandler3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Only the dialog-button branch fills this, with a copy of the button's message.
        Message message = null;
        switch (i) {
            case 0:
                ((ActionModeHandle) obj).perform();
                return;
            case 1:
                try {
                    // the called method does not declare the checked exception it can throw
                    if (false) {
                        throw (PendingIntent.CanceledException) null;
                    }
                    ((SliceItem) obj).a(null, null);
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
                return;
            // Dialog button click: the clicked view is compared by identity with the three stored
            // button views to pick the matching message.
            case 2:
                AlertController holder = (AlertController) obj;
                Message positiveMessage;
                Message negativeMessage;
                if (view == holder.positiveView && (positiveMessage = holder.positiveMessage) != null) {
                    // Message.obtain(Message) makes a fresh copy, because a sent Message is
                    // recycled after delivery; the stored template stays usable for the next
                    // click.
                    message = Message.obtain(positiveMessage);
                } else if (view == holder.negativeView && (negativeMessage = holder.negativeMessage) != null) {
                    message = Message.obtain(negativeMessage);
                } else if (view == holder.neutralView) {
                    Message neutralMessage = holder.neutralMessage;
                    if (neutralMessage != null) {
                        message = Message.obtain(neutralMessage);
                    }
                }
                // A button without a message, or a view that matches none of the three, sends
                // nothing here.
                if (message != null) {
                    message.sendToTarget();
                }
                // This second message, code 1 carrying requestId, is sent on every click in this
                // branch, whether or not a button message went out.
                holder.handler.obtainMessage(1, holder.requestId).sendToTarget();
                return;
            case 3:
                ((ChooseAppsLayout) obj).chooseSwitch.toggle();
                return;
            case 4:
                // Returns the chosen apps and the clicked position to the caller; -1 is
                // Activity.RESULT_OK.
                ChoseAppsActivity context = (ChoseAppsActivity) obj;
                Intent intent2 = new Intent();
                intent2.putParcelableArrayListExtra("intent_key_apps", context.selectedApps);
                intent2.putExtra("extra_click_position", context.clickPosition);
                context.setResult(-1, intent2);
                context.finish();
                return;
            case 5:
                // Toggles one app in the selection: a checked app is removed, an unchecked one is
                // added, and the check box is set to match.
                AppToggleHolder holder2 = (AppToggleHolder) obj;
                AppInfo itemInfo = holder2.appInfo;
                if (itemInfo != null) {
                    com.jallevia.launcher.ChoseAppsActivity activity = (com.jallevia.launcher.ChoseAppsActivity) holder2.owner.activity;
                    CompoundButton compoundButton = holder2.checkBox;
                    itemInfo.componentName.getPackageName();
                    if (activity.isChecked(itemInfo)) {
                        // selectedPackages, keyed by component name, takes precedence. hiddenApps
                        // is used only when selectedPackages is null, and nothing changes when
                        // both are null.
                        ArrayList arrayList = activity.selectedPackages;
                        if (arrayList != null) {
                            arrayList.remove(itemInfo.componentName);
                        } else if (activity.hiddenApps != null) {
                            // Linear search for the first hidden entry whose equal() matches this
                            // app. i2 ends as -1 when none does, and then nothing is removed.
                            int i2 = 0;
                            while (true) {
                                if (i2 >= activity.hiddenApps.size()) {
                                    i2 = -1;
                                    break;
                                } else if (activity.hiddenApps.get(i2).equal(itemInfo)) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                            if (i2 >= 0) {
                                activity.hiddenApps.remove(i2);
                            }
                        }
                        compoundButton.setChecked(false);
                        return;
                    }
                    ArrayList arrayList2 = activity.selectedPackages;
                    if (arrayList2 != null) {
                        arrayList2.add(itemInfo.componentName);
                    } else if (activity.hiddenApps != null) {
                        // Adds a new App wrapper built from the item, not the AppInfo itself.
                        activity.hiddenApps.add(new App(itemInfo));
                    }
                    compoundButton.setChecked(true);
                    return;
                }
                return;
            case 6:
                // Opens an advanced color picker dialog seeded with the fragment's current color.
                // The Done button hands the fragment and the layout to OkClickListener with kind
                // 0.
                ColorPickerDialogFragment fragment = ((ColorPickerPalette) obj).owner;
                Activity activity2 = fragment.getActivity();
                int i3 = ColorPickerLayout.DEFAULT_COLOR;
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout) ((LayoutInflater) activity2.getSystemService("layout_inflater")).inflate(R.layout.advanced_colorpicker_layout, null);
                // The alpha slider is shown only when showRecent is set, and in that mode the
                // color is passed on with its own alpha.
                colorPickerLayout.setAlphaSliderVisible(fragment.showRecent);
                if (fragment.showRecent) {
                    colorPickerLayout.setColor(fragment.selectedColor);
                } else {
                    // Without showRecent the alpha byte is replaced by ff. Example: 0x80FF0000
                    // gives "80ff0000", length 8, trimmed to "ff0000" and parsed as "#ffff0000".
                    // An alpha below 0x10 yields 7 hex digits, so one is dropped: 0x0A00FF00 gives
                    // "a00ff00", then "00ff00".
                    String hexString = Integer.toHexString(fragment.selectedColor);
                    if (hexString.length() == 7) {
                        hexString = hexString.substring(1);
                    } else if (hexString.length() == 8) {
                        hexString = hexString.substring(2);
                    }
                    colorPickerLayout.setColor(Color.parseColor("#ff" + hexString));
                }
                new AlertDialogBuilder(fragment.getActivity(), CollectionUtils3.getDialogTheme(fragment.getActivity())).setView(colorPickerLayout).setPositiveButton(R.string.done, new OkClickListener(0, fragment, colorPickerLayout)).setNegativeButton(R.string.cancel, null).show();
                return;
            case 7:
                // Crop-photo save. The saving runs only for the view with id action, but the
                // activity finishes for any click in this branch.
                CropPhotoActivity cropPhotoActivity = (CropPhotoActivity) obj;
                if (view.getId() == R.id.action) {
                    // bitmap3 is the shape mask decoded from photoResId and copy is the crop
                    // view's current image; both sizes are logged before use.
                    Bitmap bitmap3 = BitmapFactory.decodeResource(cropPhotoActivity.getResources(), cropPhotoActivity.photoResId);
                    Bitmap copy = cropPhotoActivity.cropView.getSurfaceViewBitmap();
                    AppLogger.instance.log("CropPhoto");
                    AnimatorPair.dump(new Object[]{Integer.valueOf(bitmap3.getWidth()), Integer.valueOf(bitmap3.getHeight()), Integer.valueOf(copy.getWidth()), Integer.valueOf(copy.getHeight())});
                    int width = bitmap3.getWidth();
                    int width2 = copy.getWidth();
                    // The mask is scaled down, keeping its aspect, only when the crop image is
                    // smaller in either dimension. Example: a 800x600 mask and a 400x400 crop give
                    // ratios 0.5 and 0.667, so the scale is 0.5 and the mask becomes 400x300.
                    // Math.max(1, ...) keeps the divisors non-zero.
                    if (copy.getHeight() < bitmap3.getHeight() || copy.getWidth() < width) {
                        float min = Math.min((((float) width2) * 1.0f) / ((float) Math.max(1, width)), (((float) copy.getHeight()) * 1.0f) / ((float) Math.max(1, bitmap3.getHeight())));
                        Matrix matrix = new Matrix();
                        matrix.postScale(min, min);
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap3, 0, 0, bitmap3.getWidth(), bitmap3.getHeight(), matrix, true);
                        // createBitmap may return its source unchanged, so the old mask is
                        // recycled only when a new bitmap was made.
                        if (createBitmap != bitmap3) {
                            bitmap3.recycle();
                            bitmap3 = createBitmap;
                        }
                    }
                    // Cuts a mask-sized region from the center of the crop image, with offsets
                    // clamped at 0. With the 400x400 crop and the 400x300 mask it starts at (0,
                    // 50).
                    Bitmap createBitmap2 = Bitmap.createBitmap(copy, Math.max(0, (copy.getWidth() - bitmap3.getWidth()) / 2), Math.max(0, (copy.getHeight() - bitmap3.getHeight()) / 2), bitmap3.getWidth(), bitmap3.getHeight());
                    Rect rect2 = new Rect(0, 0, bitmap3.getWidth(), bitmap3.getHeight());
                    if (createBitmap2 != null && !bitmap3.isRecycled()) {
                        Bitmap createBitmap3 = Bitmap.createBitmap(createBitmap2.getWidth(), createBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap3);
                        Paint paint = new Paint();
                        int width3 = bitmap3.getWidth();
                        int height = bitmap3.getHeight();
                        int width4 = createBitmap2.getWidth();
                        int height2 = createBitmap2.getHeight();
                        canvas.drawBitmap(createBitmap2, new Rect(0, 0, width4, height2), rect2, paint);
                        Rect rect3 = new Rect(0, 0, width3, height);
                        createBitmap3.setHasAlpha(true);
                        // DST_OUT keeps destination pixels only where the mask is transparent, so
                        // the opaque parts of the mask are cut out of the photo.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        canvas.drawBitmap(bitmap3, rect3, new Rect(0, 0, width4, height2), paint);
                        // Once the masked copy exists, the uncut region is recycled and replaced
                        // by it.
                        if (!createBitmap2.isRecycled()) {
                            createBitmap2.recycle();
                        }
                        createBitmap2 = createBitmap3;
                    }
                    // The final image has the frame's size: the masked photo is drawn at the
                    // origin first and the frame on top of it.
                    Bitmap decodeResource = BitmapFactory.decodeResource(cropPhotoActivity.getResources(), cropPhotoActivity.frameResId);
                    Bitmap createBitmap4 = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(createBitmap4);
                    canvas2.drawBitmap(createBitmap2, new Matrix(), (Paint) null);
                    canvas2.drawBitmap(decodeResource, new Matrix(), (Paint) null);
                    // The file name is the current time in milliseconds plus .png, written to the
                    // app's private files.
                    String str = new Date().getTime() + ".png";
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = cropPhotoActivity.openFileOutput(str, 4);
                        createBitmap4.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If writing fails, the name is cleared and the record keeps its previous photo.
                        str = "";
                    } finally {
                        try {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (Exception unused) {
                        }
                    }
                    // children holds the saved photo name at index 0. A new name replaces the old
                    // entry and its file is deleted; if the list is empty, the name is appended.
                    ArrayList<String> children = cropPhotoActivity.group.children;
                    if (str.length() == 0) {
                        // nothing was written, so the stored photo is left as it is
                    } else if (children.size() > 0) {
                        cropPhotoActivity.deleteFile(children.get(0));
                        children.set(0, str);
                    } else {
                        children.add(str);
                    }
                    cropPhotoActivity.group.children = children;
                    // The record is saved and the update broadcast is sent even when nothing was
                    // written.
                    cropPhotoActivity.store.saveRecord(cropPhotoActivity.group);
                    int i4 = RahmenEvents.UPDATE_EVENT_CODE;
                    // setPackage limits delivery of this broadcast to the named package.
                    Intent intent3 = new Intent("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT");
                    intent3.setPackage("com.model.x.launcher");
                    cropPhotoActivity.sendBroadcast(intent3);
                    // All four bitmaps are released after saving. Each is checked first, because
                    // earlier steps may already have recycled or replaced it.
                    if (!bitmap3.isRecycled()) {
                        bitmap3.recycle();
                    }
                    if (createBitmap2 != null && !createBitmap2.isRecycled()) {
                        createBitmap2.recycle();
                    }
                    if (!decodeResource.isRecycled()) {
                        decodeResource.recycle();
                    }
                    if (createBitmap4 != null && !createBitmap4.isRecycled()) {
                        createBitmap4.recycle();
                    }
                }
                cropPhotoActivity.finish();
                return;
            case 8:
                ((CustomStatePreference) obj).lightButton.setChecked(true);
                return;
            case 9:
                AppChooserActivity.launchChooser(((DockGestureDialog) obj).launcher, null, 3);
                return;
            case 10:
                ((FlipWidgetView) obj).showConfigSheet();
                return;
            case 11:
                // Clears crop slot 0 to Uri.EMPTY before a new album image is picked. The slot is
                // cleared in every case, but the picker opens only when the view's context is a
                // FrameEditActivity.
                FrameWidgetView holder3 = (FrameWidgetView) obj;
                holder3.bean.getFrame_item_crop().put(0, Uri.EMPTY);
                Context context2 = holder3.getContext();
                if (context2 instanceof FrameEditActivity) {
                    ((FrameEditActivity) context2).selectIconFromAlbum();
                    return;
                }
                return;
            case 12:
                // Binds this widget in WidgetWeatherActivity before loading its weatherInfo.
                GalaxyWeatherWidget weatherWidget = (GalaxyWeatherWidget) obj;
                WidgetWeatherActivity.bindWidget(weatherWidget);
                weatherWidget.getContext();
                WidgetWeatherActivity.loadWidget(weatherWidget.weatherInfo);
                return;
            case 13:
                // Opens search only when the hotseat's host is a Launcher; any other host ignores
                // the click.
                LauncherInterface launcher = ((Hotseat) obj).launcherHost;
                if (launcher instanceof Launcher) {
                    ((Launcher) launcher).onSearchRequested();
                    return;
                }
                return;
            case 14:
                // Any non-empty selection returns selectedResultApps with RESULT_OK and finishes.
                // An empty selection keeps the screen open and shows a toast with the count 19.
                IOSSelectUsedAppsActivity activity3 = (IOSSelectUsedAppsActivity) obj;
                if (activity3.selectedApps.size() != 0) {
                    int selectedCount = activity3.selectedApps.size();
                    int maxCount = IOSSelectUsedAppsActivity.MAX_COUNT;
                    if (selectedCount < 19 || activity3.selectedApps.size() >= 19) {
                        Intent intent4 = new Intent();
                        intent4.putParcelableArrayListExtra("selected_apps", activity3.selectedResultApps);
                        activity3.setResult(-1, intent4);
                        if (!activity3.keepOpen && !LauncherUtilities.isApi34OrLater) {
                        }
                        activity3.finish();
                        return;
                    }
                }
                int toastMaxCount = IOSSelectUsedAppsActivity.MAX_COUNT;
                Toast.makeText(activity3.getApplicationContext(), activity3.getResources().getString(R.string.guide_select_more, new Object[]{Integer.valueOf(19)}), Toast.LENGTH_SHORT).show();
                return;
            case 15:
                ((IconShapeSettingActivity) obj).binding.toggleSwitch.toggle();
                return;
            case 16:
                // Toggle action: the first press packs icons on the current page towards its end,
                // and the next press calls clearTemporary and resets flags[0]. Nothing happens
                // unless the search bar is visible (0 is View.VISIBLE) and checkPremiumAndPrompt
                // returns true.
                Launcher launcher2 = (Launcher) obj;
                boolean[] mSubWindowOpen = launcher2.flags;
                if (launcher2.searchBar.getVisibility() == 0 && FeatureChecks.checkPremiumAndPrompt(launcher2)) {
                    Workspace workspace = launcher2.workspace;
                    if (mSubWindowOpen[0]) {
                        workspace.clearTemporary();
                        mSubWindowOpen[0] = false;
                    } else {
                        // Packing runs only on a page whose first child is a PreviewIconContainer.
                        // If canFit(1, null, 1) returns false, an out_of_space toast is shown
                        // instead.
                        CellLayout cellLayout = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
                        if (cellLayout != null && (cellLayout.getChildAt(0) instanceof PreviewIconContainer)) {
                            if (!cellLayout.canFit(1, null, 1)) {
                                Toast.makeText(workspace.context, R.string.out_of_space, Toast.LENGTH_SHORT).show();
                            } else {
                                ArrayList<View> readingOrder = cellLayout.getAllChildInReadingOrder();
                                int i5 = 0;
                                float f = 30.0f;
                                // Walks the children from last to first in reading order, so items
                                // near the end are placed first and take the last free cells.
                                for (int size = readingOrder.size() - 1; size >= 0; size--) {
                                    View view2 = readingOrder.get(size);
                                    // Only icons, folders and shortcut-style widgets are moved;
                                    // all other views stay where they are.
                                    if ((view2 instanceof BubbleTextView) || (view2 instanceof FolderIcon) || (view2 instanceof ShortcutStyleWidgetView)) {
                                        int[] postionOnly = {-1, -1};
                                        CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) view2.getLayoutParams();
                                        ItemInfo info = (ItemInfo) view2.getTag();
                                        int spanX = info.spanX;
                                        int spanY = info.spanY;
                                        boolean[][] newoccupied = cellLayout.occupied;
                                        // lastX and the starting y mark the last column and row
                                        // where an item of this span still fits in the grid.
                                        // Example: 4 columns and spanX 2 give lastX 3, so x starts
                                        // at 2.
                                        int lastX = cellLayout.cellCountX - (spanX - 1);
                                        boolean found = false;
                                        // search from the bottom-right corner for the last free area that fits the item
                                        for (int y = cellLayout.cellCountY - (spanY - 1) - 1; y >= 0 && !found; y--) {
                                            int x = lastX - 1;
                                            search:
                                            while (x >= 0) {
                                                for (int dx = 0; dx < spanX; dx++) {
                                                    for (int dy = 0; dy < spanY; dy++) {
                                                        // occupied is indexed [column][row]. Any taken cell
                                                        // in the span moves the search one column left.
                                                        if (newoccupied[x + dx][y + dy]) {
                                                            x--;
                                                            continue search;
                                                        }
                                                    }
                                                }
                                                postionOnly[0] = x;
                                                postionOnly[1] = y;
                                                found = true;
                                                break;
                                            }
                                        }
                                        // If no free area was found, the position stays (-1, -1),
                                        // its linear index is negative and the item is not moved.
                                        int i14 = postionOnly[0];
                                        int i15 = postionOnly[1];
                                        // Positions are compared as row * columns + column.
                                        // Example: with 4 columns, target (3, 5) gives 23 and
                                        // current (1, 2) gives 9; since 23 > 9, the item moves
                                        // later in reading order. An item is never moved earlier.
                                        int countX = (cellLayout.getCountX() * i15) + i14;
                                        int countX2 = (layoutParams.cellY * cellLayout.getCountX()) + layoutParams.cellX;
                                        if (countX >= 0 && countX > countX2) {
                                            cellLayout.moveView(view2, postionOnly[0], postionOnly[1], 150, i5, true, true);
                                            // Each move starts later than the one before, by a
                                            // shrinking step. The delays run 0, 30, 57, 81 as f
                                            // falls from 30 to 27 to 24.3, with i5 truncated to
                                            // int each time.
                                            i5 = (int) (((float) i5) + f);
                                            f = (float) (((double) f) * 0.9d);
                                            info.moved = true;
                                        }
                                    }
                                }
                                workspace.refreshAfterMove(cellLayout);
                            }
                        }
                        // Set after this pass even when there was no room or no preview container,
                        // so the next press takes the clearing branch.
                        mSubWindowOpen[0] = true;
                    }
                }
                return;
            case 17:
                LauncherSetting launcherSetting = (LauncherSetting) obj;
                int requestCode = PrimeFeaturesPrefActivity.MODE_DEFAULT;
                PrimeHelper.verifyPrime(launcherSetting);
                return;
            case 18:
                ((Dialog) obj).dismiss();
                return;
            case 19:
                // The clicked view's tag must be an AppInfo; any other tag is ignored.
                Object tag = view.getTag();
                if (tag instanceof AppInfo) {
                    IOSSelectUsedAppsActivity activity4 = ((ControlsSelectAdapter) obj).activity;
                    AppInfo appInfo = (AppInfo) tag;
                    ArrayList usedApps = activity4.selectedApps;
                    // Only an app that was actually in selectedResultApps is moved back: its
                    // AppInfo leaves the selected list and joins otherApps.
                    if (activity4.selectedResultApps.remove(appInfo.componentName)) {
                        usedApps.indexOf(appInfo);
                        activity4.otherApps.add(appInfo);
                        usedApps.remove(appInfo);
                        // The counter shows the remaining count. It turns red (-65536, 0xFFFF0000)
                        // below 19 apps and 0xFF42A5F5 from 19 up.
                        activity4.countLabel.setText(String.format(activity4.getResources().getString(R.string.guide_select_most_used_apps_select), new Object[]{Integer.valueOf(usedApps.size())}));
                        if (usedApps.size() < 19) {
                            activity4.countLabel.setTextColor(-65536);
                        } else {
                            activity4.countLabel.setTextColor(-12409355);
                        }
                        // otherApps is sorted again with the model comparator before both adapters
                        // refresh.
                        Collections.sort(activity4.otherApps, LauncherModel.getComparator());
                        activity4.otherAdapter.notifyDataSetChanged();
                        activity4.selectedAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 20:
                NativeRootView nativeRootView = (NativeRootView) obj;
                nativeRootView.setVisibility(View.GONE);
                return;
            case 21:
                // The clicked view must be a MenuItemView. The item is marked checked only when
                // select returns false.
                MenuItemData itemData = ((MenuItemView) view).getItemData();
                MenuItemHost menuHost = (MenuItemHost) obj;
                if (!menuHost.selector.select(itemData, menuHost.menu, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 22:
                // Maps an adapter position to a notification, with n the size of notifications.
                // Position 0 is ignored, and positions 1 to n are single notifications at index
                // position - 1. Group rows start at n + 2, so row p shows group p - n - 2 and
                // selects that group's first item.
                NotificationHolder holder4 = (NotificationHolder) obj;
                NotificationList notificationList = holder4.notificationList;
                if (holder4.getPosition() >= 1) {
                    try {
                        int position = holder4.getPosition();
                        if (position <= notificationList.notifications.size()) {
                            NotificationListener notificationListener = notificationList.listener;
                            if (notificationListener != null) {
                                notificationListener.onNotificationSelected((StatusBarNotification) notificationList.notifications.get(position - 1));
                            }
                        } else if (notificationList.groupIndex != -1 && notificationList.groups.size() > notificationList.groupIndex) {
                            // one group is expanded: its items follow the group rows before it
                            int groupIndex = notificationList.groupIndex;
                            // Here groupStart = n + 2 + g is the expanded group's own row, its
                            // items run up to groupEnd, and rows after them shift back by the item
                            // count. Example: n = 3 and g = 1 with 2 items give groupStart 6 and
                            // groupEnd 8; position 5 is group 0, 7 is item 0 of group 1, and 9 is
                            // group 2.
                            int groupStart = notificationList.notifications.size() + 2 + groupIndex;
                            int groupEnd = ((NotificationBatch) notificationList.groups.get(groupIndex)).items.size() + groupStart;
                            if (position < groupStart) {
                                int size3 = (position - 1) - notificationList.notifications.size() - 1;
                                NotificationListener notificationListener2 = notificationList.listener;
                                if (notificationListener2 != null) {
                                    notificationListener2.onNotificationSelected((StatusBarNotification) ((NotificationBatch) notificationList.groups.get(size3)).items.get(0));
                                }
                            } else if (position > groupEnd) {
                                int size4 = (position - 1) - notificationList.notifications.size() - 1 - ((NotificationBatch) notificationList.groups.get(notificationList.groupIndex)).items.size();
                                NotificationListener notificationListener3 = notificationList.listener;
                                if (notificationListener3 != null) {
                                    notificationListener3.onNotificationSelected((StatusBarNotification) ((NotificationBatch) notificationList.groups.get(size4)).items.get(0));
                                }
                            } else {
                                int size5 = (position - 1) - notificationList.notifications.size() - 1;
                                int i16 = notificationList.groupIndex;
                                // Works out to position - groupStart - 1, so the row right after
                                // groupStart is item 0.
                                int itemIndex = size5 - i16 - 1;
                                NotificationListener notificationListener4 = notificationList.listener;
                                if (notificationListener4 != null) {
                                    notificationListener4.onNotificationSelected((StatusBarNotification) ((NotificationBatch) notificationList.groups.get(i16)).items.get(itemIndex));
                                }
                            }
                        } else {
                            int size6 = (position - 1) - notificationList.notifications.size() - 1;
                            NotificationListener notificationListener5 = notificationList.listener;
                            if (notificationListener5 != null) {
                                notificationListener5.onNotificationSelected((StatusBarNotification) ((NotificationBatch) notificationList.groups.get(size6)).items.get(0));
                            }
                        }
                    } catch (Exception e5) {
                        // Any exception from these lookups, such as an index outside a list, is
                        // caught and printed, and then the click selects nothing.
                        e5.printStackTrace();
                    }
                }
                return;
            case 23:
                // Starts the stored intent when one is set. Any exception from startActivity is
                // swallowed, so a click whose target cannot be started has no effect.
                WeatherPanel weatherPanel = (WeatherPanel) obj;
                Intent intent5 = weatherPanel.clickIntent;
                if (intent5 != null) {
                    try {
                        weatherPanel.getContext().startActivity(intent5);
                    } catch (Exception unused4) {
                    }
                }
                return;
            case 24:
                // Same pattern as the weather panel, using this panel's launchIntent; case 25
                // repeats it for the tertiary panel.
                SecondaryPanel secondaryPanel = (SecondaryPanel) obj;
                if (secondaryPanel.launchIntent != null) {
                    try {
                        secondaryPanel.getContext().startActivity(secondaryPanel.launchIntent);
                    } catch (Exception unused5) {
                    }
                }
                return;
            case 25:
                TertiaryPanel tertiaryPanel = (TertiaryPanel) obj;
                if (tertiaryPanel.launchIntent != null) {
                    try {
                        tertiaryPanel.getContext().startActivity(tertiaryPanel.launchIntent);
                    } catch (Exception unused6) {
                    }
                }
                return;
            case 26:
                ((OsSwitchWidgetView) obj).adapter.refresh();
                return;
            case 27:
                // Opens a color popup seeded with dateColor. Its listener wraps this handler in an
                // ObjectHolder with kind 0, and the popup stays open when tapped.
                OrdinaryClockSettingActivity activity5 = (OrdinaryClockSettingActivity) obj;
                ColorPickerPopup popup = new ColorPickerPopup(activity5, activity5.dateColor);
                popup.listener = new ObjectHolder(0, this);
                popup.setCancelEnabled(true);
                popup.setDismissOnTap(false);
                popup.show();
                return;
            case 28:
                // Moves the strip's pager forward by one page.
                ViewPager viewPager = ((PagerTabStrip) obj).mPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            default:
                // Dismisses the dialog stored as the dispatcher's target, which need not be this
                // holder. When there is no dispatcher, nothing happens.
                DialogHolder holder5 = (DialogHolder) obj;
                DialogCallbackDispatcher callbackDispatcher = holder5.dispatcher;
                if (callbackDispatcher != null) {
                    ((DialogHolder) callbackDispatcher.target).dismiss();
                    return;
                }
                return;
        }
    }
}
