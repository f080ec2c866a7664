/*
 * Runs one of several launcher jobs selected by taskId, each acting on the stored Launcher. Kind 0
 * queues wallpaper loading and posts first-run tips for each cell layout, 1 recreates the
 * activity, 2 handles added components and queues model work, and 3 raises the top view. Kind 4
 * shows the teaching overlay once, over a blurred crop of the wallpaper. Kind 5 rewrites favorites
 * and screens rows directly through the ContentResolver and then kills the process, and any other
 * id opens the settings chooser.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FirstTipsRunnable;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.PreviewIconContainer;
import com.jallevia.launcher.SettingChooseActivity;
import com.jallevia.launcher.spatial.PetMediator;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.Collections;

public final class LauncherTask2 implements Runnable {
    public final int taskId;
    public final Launcher launcher;

    public LauncherTask2(Launcher launcher, int taskId) {
        this.taskId = taskId;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Launcher launcher = this.launcher;
        switch (taskId) {
            case 0:
                final Launcher launcherPage = this.launcher;
                // Wallpaper loading is handed to TaskExecutor first, before the tip checks, and it
                // is queued even when the workspace is missing.
                TaskExecutor.execute(new ThemeWallpaperLoader(launcherPage, 1));
                if (launcherPage.workspace != null) {
                    // Each tip defaults to shown when its preference is absent, and the toolbox
                    // tip also needs LauncherUtilities.toolboxEnabled.
                    final boolean showAddIconTip = launcherPage.sharedPrefs.getBoolean("first_show_add_icon_tip", true);
                    boolean showToolboxTip;
                    if (launcherPage.sharedPrefs.getBoolean("first_show_toolbox_tip", true) && LauncherUtilities.toolboxEnabled) {
                        showToolboxTip = true;
                    }
                    else {
                        showToolboxTip = false;
                    }
                    if (showAddIconTip || showToolboxTip) {
                        // One FirstTipsRunnable, given both flags, is posted for each workspace
                        // and hotseat cell layout.
                        final ArrayList<CellLayout> workspaceAndHotseatCellLayouts = launcherPage.workspace.getWorkspaceAndHotseatCellLayouts();
                        for (int i = 0; i < workspaceAndHotseatCellLayouts.size(); ++i) {
                            final PreviewIconContainer shortcutsAndWidgets = workspaceAndHotseatCellLayouts.get(i).getShortcutsAndWidgets();
                            launcherPage.workspace.post(new FirstTipsRunnable(launcherPage, shortcutsAndWidgets, showAddIconTip, workspaceAndHotseatCellLayouts.get(i), showToolboxTip));
                        }
                    }
                }
                final PetMediator petMediator = launcherPage.petMediator;
                // The pet is optional; when it is present, a frame is scheduled after the tips are
                // posted.
                if (petMediator != null) {
                    petMediator.scheduleFrame();
                    return;
                }
                break;
            case 1:
                launcher.recreate();
                break;
            case 2:
                // Added components are handled on the calling thread first, and then
                // DispatchRunnable 28 runs on the model's worker thread.
                launcher.handleAddedComponents(LauncherProvider.addedComponents);
                LauncherModel.runOnWorkerThread(new DispatchRunnable(28, launcher.model));
                break;
            case 3:
                launcher.topView.bringToFront();
                break;
            case 4:
                // Static flag: the overlay is shown at most once per process, because the flag is
                // set only after a wallpaper has been read and shown.
                if (!Launcher.teachingShown) {
                    // Interaction stays off while the overlay is built. If no wallpaper drawable
                    // is obtained, it is turned back on and nothing is shown.
                    launcher.setInteractive(false);
                    // The overlay layout is inflated into rootLayout only once, and each button is
                    // looked up and wired only while it is still null.
                    if (launcher.teachingView == null) {
                        LayoutInflater.from(launcher).inflate(R.layout.teaching_view, launcher.rootLayout, true);
                        launcher.teachingView = (TeachingView)launcher.findViewById(R.id.teaching_view_id);
                        final TeachingView teachingView = launcher.teachingView;
                        teachingView.setup();
                        if (teachingView.replayButton == null) {
                            teachingView.replayButton = (ImageView)teachingView.findViewById(R.id.teaching_replay);
                            teachingView.replayButton.setOnClickListener(new TeachingClickListener(0, teachingView));
                        }
                        if (teachingView.exitButton == null) {
                            teachingView.exitButton = (ImageView)teachingView.findViewById(R.id.teaching_exit);
                            teachingView.exitButton.setOnClickListener(new TeachingClickListener(1, teachingView));
                        }
                        if (teachingView.helpButton == null) {
                            teachingView.helpButton = (ImageView)teachingView.findViewById(R.id.teaching_help);
                            teachingView.helpButton.setOnClickListener(new ClickActionListener3(2, teachingView));
                        }
                    }
                    final WallpaperManager instance = WallpaperManager.getInstance(launcher.getApplicationContext());
                    final DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((WindowManager)launcher.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                    Drawable wallpaperDrawable = null;
                    // A failed wallpaper read is logged and handled like a missing wallpaper.
                    try {
                        wallpaperDrawable = instance.getDrawable();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (wallpaperDrawable != null) {
                        // extraWidth is how much wider the wallpaper is than the screen, and it is
                        // split evenly across the workspace pages.
                        Bitmap bitmap = ((BitmapDrawable)wallpaperDrawable).getBitmap();
                        final int extraWidth = bitmap.getWidth() - displayMetrics.widthPixels;
                        final ViewGroup workspaceGroup = launcher.workspace;
                        int pageCount;
                        if (workspaceGroup == null || workspaceGroup.getChildCount() == 0) {
                            pageCount = 1;
                        }
                        else {
                            pageCount = launcher.workspace.getChildCount();
                        }
                        // extraWidth / pageCount is integer division, done before the result
                        // becomes a float. Example: a 2160-wide bitmap on a 1080-wide screen with
                        // 3 pages gives 1080 / 3 = 360 per page, so page 2 starts at offset 720. A
                        // bitmap narrower than the screen gives a negative share, which is clamped
                        // to 0.
                        final float max = Math.max(0.0f, extraWidth / pageCount);
                        final PagedView pagedView = launcher.workspace;
                        float offset;
                        if (pagedView == null || pagedView.getCurrentPage() == 0) {
                            offset = 0.0f;
                        }
                        else {
                            offset = max * launcher.workspace.getCurrentPage();
                        }
                        final int offsetX = (int)offset;
                        int width;
                        // The crop width shrinks when the offset would run past the bitmap's right
                        // edge. With the numbers above, 1080 + 720 = 1800 fits, so the width stays
                        // 1080. The height is capped at the bitmap's height the same way.
                        if (displayMetrics.widthPixels + offsetX > bitmap.getWidth()) {
                            width = bitmap.getWidth() - offsetX;
                        }
                        else {
                            width = displayMetrics.widthPixels;
                        }
                        int height;
                        if (displayMetrics.heightPixels > bitmap.getHeight()) {
                            height = bitmap.getHeight();
                        }
                        else {
                            height = displayMetrics.heightPixels;
                        }
                        // A recycled bitmap is neither cropped nor blurred, but the overlay is
                        // still shown.
                        if (!bitmap.isRecycled()) {
                            bitmap = Bitmap.createBitmap(bitmap, offsetX, 0, width, height);
                            final TeachingView currentTeachingView = launcher.teachingView;
                            final View mTeachingLayout = currentTeachingView.contentLayout;
                            // Downscale the visible wallpaper part by 16 before blurring it
                            final Bitmap bitmap2 = Bitmap.createBitmap((int)(bitmap.getWidth() / 16.0f), (int)(bitmap.getHeight() / 16.0f), Bitmap.Config.ARGB_8888);
                            final Canvas canvas = new Canvas(bitmap2);
                            // The canvas is shifted by the content layout's offset divided by 16
                            // and then scaled by 0.0625, so the small bitmap lines up with where
                            // the layout sits. Example: a 1080x1920 crop gives a 67x120 bitmap,
                            // since 1080 / 16 = 67.5 truncates to 67.
                            canvas.translate(-mTeachingLayout.getLeft() / 16.0f, -mTeachingLayout.getTop() / 16.0f);
                            canvas.scale(0.0625f, 0.0625f);
                            final Paint paint = new Paint();
                            // Bitmap filtering smooths the 16x downscale before the blur.
                            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                            ErrorUtil.applyBlur(bitmap2);
                            mTeachingLayout.setBackground(new BitmapDrawable(bitmap2));
                        }
                        launcher.teachingView.setVisibility(View.VISIBLE);
                        // When that feature is enabled, the sliding menu is locked while the
                        // overlay is up.
                        if (FeatureFlags.slidingMenuEnabled) {
                            final SlidingMenu slidingMenu = (SlidingMenu)launcher.slidingMenuHolder.menu;
                            slidingMenu.setSlidingEnabled(false);
                        }
                        final TeachingView shownTeachingView = launcher.teachingView;
                        shownTeachingView.post(shownTeachingView.showRunnable);
                        // The flag is set, and onTeachingViewShown is called, only after the show
                        // runnable has been posted.
                        Launcher.teachingShown = true;
                        launcher.onTeachingViewShown();
                        return;
                    }
                    launcher.setInteractive(true);
                    return;
                }
                break;
            case 5:
                // Moves folders and then the other items off the first screen onto the following screens, then restarts the process
                final Uri mContentUri = FavoritesUri.contentUri;
                final ContentResolver contentResolver = launcher.getContentResolver();
                // Items on the first screen, whose id this is, stay where they are.
                final long mFolderWhiteListRelatedOpenedScreen = launcher.workspace.getScreenIdAt(0);
                final int numColumns = (int)launcher.getGridProfile().numColumns;
                final int numRows = (int)launcher.getGridProfile().numRows;
                // cellCount is the number of cells on each screen, and it sets when placement
                // wraps onto a new screen.
                final int cellCount = numColumns * numRows;
                final ArrayList list = new ArrayList<>((ArrayList)LauncherModel.dataHolder.workspaceItems);
                final ArrayList list2 = new ArrayList<>();
                // Walks backwards so that removing the current element never shifts an unvisited
                // one. Items on the first screen or with container -101 are dropped, folders move
                // to list2, and everything else stays in list.
                int index = list.size() - 1;
                while (index >= 0) {
                    final ItemInfo element = (ItemInfo)list.get(index);
                    if (element.screenId == mFolderWhiteListRelatedOpenedScreen || element.container == -101L) {
                        list.remove(element);
                        --index;
                    }
                    else {
                        if (element instanceof FolderInfo) {
                            list2.add(element);
                            list.remove(element);
                        }
                        --index;
                    }
                }
                Collections.sort(list2, LauncherModel.getItemComparator());
                int cellIndex = 0;
                // Placement starts at cell 0 of the screen at workspace index 1.
                long screenId = launcher.workspace.getScreenIdAt(1);
                for (int folderIndex = 0; folderIndex < list2.size(); ++folderIndex) {
                    final ItemInfo itemInfo = (ItemInfo)list2.get(folderIndex);
                    int cellX;
                    int cellY;
                    Cursor cursor;
                    while (true) {
                        // When the current screen's cells run out, a screens row is inserted after
                        // the last screen, and filling continues at its cell 0. Example: a 4x5
                        // grid gives cellCount 20, so cellIndex 20 wraps to 0 on the next screen.
                        if (cellIndex >= cellCount) {
                            cellIndex = 0;
                            final ContentValues contentValues = new ContentValues();
                            // The new screen id is one past the larger of the current screen and
                            // the first value from maxScreenIdAndRank, and its rank is one past
                            // the second value.
                            final long[] screenMax = LauncherTask3.maxScreenIdAndRank(contentResolver);
                            final long nextScreenId = Math.max(screenId, screenMax[0]) + 1L;
                            contentValues.put("_id", Long.valueOf(nextScreenId));
                            contentValues.put("screenRank", Long.valueOf(screenMax[1] + 1L));
                            contentResolver.insert(ScreensUris.contentUri, contentValues);
                            screenId = nextScreenId;
                        }
                        cellX = cellIndex % numColumns;
                        cellY = cellIndex / numColumns;
                        cursor = contentResolver.query(mContentUri, (String[])null, "screen= ? and cellX = ? and cellY = ?", new String[] { String.valueOf(screenId), String.valueOf(cellX), String.valueOf(cellY) }, (String)null);
                        // An empty cell, or one whose occupant has an itemType other than 5, takes
                        // the folder; an itemType 5 occupant is skipped by its spanX. Example: at
                        // cellIndex 2, an occupant with spanX 2 moves the search to 4.
                        if (!cursor.moveToNext() || cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 5) {
                            break;
                        }
                        cellIndex = cellIndex + cursor.getInt(cursor.getColumnIndexOrThrow("spanX"));
                        cursor.close();
                    }
                    final ContentValues values = new ContentValues();
                    values.put("screen", Long.valueOf(screenId));
                    values.put("cellX", Integer.valueOf(cellX));
                    values.put("cellY", Integer.valueOf(cellY));
                    contentResolver.update(mContentUri, values, "_id= ?", new String[] { String.valueOf(itemInfo.id) });
                    // The cursor from the final probe stays open until after the update.
                    cursor.close();
                    // cellIndex advances one cell per folder, so folders fill each row from left
                    // to right.
                    cellIndex = cellIndex + 1;
                }
                // With no other items to move, the process ends here, right after the folders are
                // placed.
                if (list.size() <= 0) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }
                Collections.sort(list, LauncherModel.getItemComparator());
                // Other items continue from the cell after the last folder, on the same screen, so
                // they come after the folders.
                for (int itemIndex = 0; itemIndex < list.size(); ++itemIndex) {
                    final ItemInfo itemInfo2 = (ItemInfo)list.get(itemIndex);
                    int cellX2;
                    int cellY2;
                    Cursor cursor2;
                    while (true) {
                        // Same wrap as for folders; here cellIndex is reset after the insert
                        // instead of before it, which gives the same result.
                        if (cellIndex >= cellCount) {
                            final ContentValues contentValues2 = new ContentValues();
                            final long[] screenMax = LauncherTask3.maxScreenIdAndRank(contentResolver);
                            final long nextScreenId = Math.max(screenId, screenMax[0]) + 1L;
                            contentValues2.put("_id", Long.valueOf(nextScreenId));
                            contentValues2.put("screenRank", Long.valueOf(screenMax[1] + 1L));
                            contentResolver.insert(ScreensUris.contentUri, contentValues2);
                            screenId = nextScreenId;
                            cellIndex = 0;
                        }
                        cellX2 = cellIndex % numColumns;
                        cellY2 = cellIndex / numColumns;
                        cursor2 = contentResolver.query(mContentUri, (String[])null, "screen= ? and cellX = ? and cellY = ?", new String[] { String.valueOf(screenId), String.valueOf(cellX2), String.valueOf(cellY2) }, (String)null);
                        // && binds tighter than ||, so the loop stops on an empty cell or on an
                        // occupant whose itemType is none of 5, 2, -4 and -2. Occupants of those
                        // four types are skipped by their spanX.
                        if (!cursor2.moveToNext() || cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != 5
                                && cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != 2
                                && cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != -4
                                && cursor2.getInt(cursor2.getColumnIndexOrThrow("itemType")) != -2) {
                            break;
                        }
                        cellIndex = cellIndex + cursor2.getInt(cursor2.getColumnIndexOrThrow("spanX"));
                        cursor2.close();
                    }
                    final ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("screen", Long.valueOf(screenId));
                    contentValues3.put("cellX", Integer.valueOf(cellX2));
                    contentValues3.put("cellY", Integer.valueOf(cellY2));
                    // A container of 0 is not written; any other value is written along with the
                    // new cell.
                    if (itemInfo2.container != 0L) {
                        contentValues3.put("container", Long.valueOf(itemInfo2.container));
                    }
                    contentResolver.update(mContentUri, contentValues3, "_id= ?", new String[] { String.valueOf(itemInfo2.id) });
                    cursor2.close();
                    cellIndex = cellIndex + 1;
                }
                // The process is ended only after every item row has been updated.
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            default:
                // The state is set to 0 before the settings chooser opens with request code 616,
                // which its result will carry.
                launcher.updateState(0);
                final Intent intent = new Intent(launcher, SettingChooseActivity.class);
                final BitmapDrawable drawable = Launcher.backgroundDrawable;
                launcher.startActivityForResult(intent, 616);
                break;
        }
    }
}
