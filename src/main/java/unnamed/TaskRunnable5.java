/*
 * Runs one deferred UI task, chosen by kind, on a target and an int arg: 0 expands or collapses a
 * drag panel, 1 notifies load callbacks, 2 toggles launcher overview mode, 3 applies an icon pack,
 * 4 sets layer types on a sliding menu, and 5 applies a theme in two passes. Any other kind calls
 * RecyclerView.u0. run casts target to whatever type the kind expects.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Launcher;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable5 implements Runnable
{
    public final int kind;
    /**
     * Not final and not set by the DragSession or ThemeApplyActivity constructors, so for kinds 0
     * and 5 it stays 0 unless assigned before run.
     */
    public int arg;
    public final Object target;

    public TaskRunnable5(DragSession dragSession)
    {
        kind = 0;
        target = dragSession;
    }

    public TaskRunnable5(ThemeApplyActivity activity)
    {
        kind = 5;
        target = activity;
    }

    public TaskRunnable5(int i, RecyclerView taskTarget)
    {
        kind = 6;
        arg = i;
        target = taskTarget;
    }

    /**
     * The list is copied after the null check, so later changes to the caller's list do not change
     * which callbacks run.
     */
    public TaskRunnable5(List list, int i, Throwable throwable)
    {
        kind = 1;
        CollectionUtils3.checkNotNull(list, "initCallbacks cannot be null");
        target = new ArrayList(list);
        arg = i;
    }

    /**
     * Takes the kind explicitly, so kinds 2, 3 and 4, with Launcher, MineIconPackView and
     * SlidingMenu targets, can come only from here.
     */
    public TaskRunnable5(KeyEvent.Callback callback, int i, int j)
    {
        kind = j;
        arg = i;
        target = callback;
    }

    public final void run()
    {
        switch(kind)
        {
        // Kind 6 from the RecyclerView constructor, and any unknown kind, ends here and passes arg
        // to u0.
        default:
            ((RecyclerView)target).u0(arg);
            return;
        
        case 0:
        	DragSession dragSession = (DragSession)target;
        	// Without a panel, nothing is reset and the overlay is left as it is.
        	if(dragSession.panel == null)
        		return;
        	// arg 0 expands the panel; any other value collapses it.
        	if(arg == 0)
        		dragSession.panel.expand();
        	else
        		dragSession.panel.collapse();
        	dragSession.state = 0;
        	dragSession.count = 0;
        	dragSession.panel.isSettled();
        	DragLayer dragLayer = ((DragSession)target).launcher.dragLayer;
        	dragLayer.overlayVisible = false;
        	dragLayer.invalidate();
        	// If the session still needs a redraw, its stored x and y are reapplied as the last
        	// step.
        	if(dragSession.needsRedraw())
        	{
        		int ai[] = dragSession.position;
        		dragSession.applyPosition(ai[0], ai[1]);
        		return;
        	}
        	break;

        case 1: // '\001'
            ArrayList callbacks = (ArrayList)target;
            int size = callbacks.size();
            // arg 1 reports success to every callback; any other value reports failure, in list
            // order.
            if(arg != 1)
            {
                for(int n = 0; n < size; n++)
                    ((LoadStateCallback)callbacks.get(n)).onLoadFailed();
            } else
            {
                for(int n = 0; n < size; n++)
                    ((LoadStateCallback)callbacks.get(n)).onLoaded();
            }
            return;

        case 2: // '\002'
            Launcher launcher = (Launcher)target;
            boolean flag;
            // Any nonzero arg turns overview mode on and 0 turns it off; the second argument is
            // always false.
            if(arg != 0)
                flag = true;
            else
                flag = false;
            launcher.setOverviewMode(flag, false);
            return;

        case 3: // '\003'
            Dialog dialog;
            MineIconPackView mineiconpackview = (MineIconPackView)target;
            Context context = mineiconpackview.context;
            // The item is read before the try, so an arg outside items throws out of run instead
            // of being swallowed.
            ThemeItem themeitem = (ThemeItem)mineiconpackview.items.get(arg);
            try
            {
                // With no applied package recorded, nothing is selected or broadcast; only the
                // dialog and adapter steps below run.
                if (mineiconpackview.applyPackage != null)
                {
                    // Only a change of package stores the new theme package name and broadcasts
                    // ACTION_APPLY_THEME, limited to this app by setPackage.
                    if (!mineiconpackview.applyPackage.equals(themeitem.packageName))
                    {
                        ThemeHelper.setThemePackageName(mineiconpackview.getContext(), themeitem.packageName);
                        Intent intent = new Intent((new StringBuilder()).append(context.getPackageName()).append(".ACTION_APPLY_THEME").toString());
                        intent.putExtra("EXTRA_THEME_FILE_NAME", "");
                        intent.putExtra("EXTRA_THEME_PKG", themeitem.packageName);
                        intent.putExtra("EXTRA_THEME_NAME", themeitem.name);
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                    }
                    // The previously applied item, found through indexMap, is deselected before
                    // the tapped item is marked selected.
                    if (mineiconpackview.indexMap.get(mineiconpackview.applyPackage) != null)
                    {
                        int index = ((Integer)mineiconpackview.indexMap.get(mineiconpackview.applyPackage)).intValue();
                        ((ThemeItem)mineiconpackview.items.get(index)).selected = false;
                    }
                    mineiconpackview.applyPackage = themeitem.packageName;
                    themeitem.selected = true;
                }
            }
            catch (Exception ignored) { }
            // The dialog is dismissed and the adapter refreshed whether or not the steps above
            // threw.
            dialog = mineiconpackview.progressDialog;
            if (dialog != null)
                dialog.dismiss();
            BaseAdapter baseadapter = mineiconpackview.adapter;
            if (baseadapter != null)
                baseadapter.notifyDataSetChanged();
            return;

        case 4: // '\004'
            SlidingMenu slidingmenu = (SlidingMenu)target;
            int i = SlidingMenu.p;
            StringBuilder stringbuilder = new StringBuilder("changing layerType. hardware? ");
            boolean flag1;
            // arg is a View layer type; the log says hardware only for View.LAYER_TYPE_HARDWARE,
            // which is 2.
            if(arg == 2)
                flag1 = true;
            else
                flag1 = false;
            stringbuilder.append(flag1);
            Log.v("SlidingMenu", stringbuilder.toString());
            slidingmenu.getContent().setLayerType(arg, null);
            slidingmenu.getMenu().setLayerType(arg, null);
            if(slidingmenu.getSecondaryMenu() != null)
                slidingmenu.getSecondaryMenu().setLayerType(arg, null);
            return;

        case 5: // '\005'
            // Two passes: a run with previewLoaded false sets the theme's wallpaper and reposts
            // itself after 500 ms, and that second run sees previewLoaded true, skips the
            // wallpaper and applies the theme. A theme without a wallpaper is applied on the first
            // run.
            ThemeApplyActivity themeapplyactivity = (ThemeApplyActivity)target;
            String s = themeapplyactivity.theme.packageName;
            boolean wallpaperApplied = false;
            try
            {
                // A missing theme package throws NameNotFoundException, which is only printed, so
                // the theme is still applied below.
                Resources resources = themeapplyactivity.createPackageContext(s, Context.CONTEXT_IGNORE_SECURITY).getResources();
                int j = resources.getIdentifier("theme_wallpaper", "string", s);
                // getIdentifier returns 0 when nothing matches, so both ids must be positive: a
                // theme_wallpaper string naming a drawable.
                if (j > 0)
                {
                    int k = resources.getIdentifier(resources.getString(j), "drawable", s);
                    if (k > 0 && !themeapplyactivity.previewLoaded)
                    {
                        CustomIconLoader.applyWallpaper(themeapplyactivity, resources, k);
                        wallpaperApplied = true;
                    }
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            if (wallpaperApplied)
            {
                // run again shortly, once the wallpaper has been set
                themeapplyactivity.previewLoaded = true;
                themeapplyactivity.getWindow().getDecorView().getHandler().postDelayed(this, 500L);
                return;
            }
            themeapplyactivity.previewLoaded = false;
            try
            {
                // A theme already marked selected is not broadcast again; the broadcast carries
                // the theme object and arg as position.
                if (!themeapplyactivity.theme.selected)
                {
                    Intent intent1 = new Intent((new StringBuilder()).append(themeapplyactivity.getPackageName()).append(".ACTION_APPLY_THEME").toString());
                    intent1.putExtra("EXTRA_THEME_PKG", themeapplyactivity.theme.packageName);
                    intent1.putExtra("EXTRA_THEME_NAME", themeapplyactivity.theme.name);
                    intent1.setPackage(themeapplyactivity.getPackageName());
                    intent1.putExtra("theme_data", themeapplyactivity.theme);
                    intent1.putExtra("position", arg);
                    themeapplyactivity.sendBroadcast(intent1);
                }
                // Reached only if the broadcast did not throw; on failure an event is logged and
                // selected is left unchanged.
                themeapplyactivity.theme.selected = true;
            }
            catch (Exception e)
            {
                MobclickThemeReceiver.logEvent(themeapplyactivity, "applyTheme_run_ex");
            }
            themeapplyactivity.dismissApplyDialog();
            return;
        }
    }
}
