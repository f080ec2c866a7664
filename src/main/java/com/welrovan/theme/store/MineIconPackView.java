/*
 * Shows icon packs installed by other apps in a grid and lets the user apply or uninstall one.
 * reloadPacks asks the PackageManager for activities that answer five launcher theme intents.
 * loadPacks turns each match into a ThemeItem and skips packages already listed. The items list
 * and indexMap are filled together and read by the adapter, the click handler and applyPack. Each
 * item's applied flag is computed against applyPackage at load time, so setApply has to run before
 * create or refresh for the flags to reflect it. Tapping a tile opens a two-choice menu handled by
 * IconPackMenuClickListener.
 */
package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.IconPackAdapter;
import unnamed.IconPackMenuClickListener;
import unnamed.TaskRunnable5;
import unnamed.ThemeItem;

public class MineIconPackView extends TabView implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_TYPE = 0;

    public GridView gridView;
    public IconPackAdapter adapter;
    public ProgressDialog progressDialog;

    public final Context context;
    /**
     * Raw list of ThemeItem entries in display order, cleared and refilled in place by reloadPacks
     * so the list object handed to the adapter in create stays the same one.
     */
    public ArrayList items;
    /**
     * Package of the applied theme, which setApply never leaves null.
     */
    public String applyPackage;
    /**
     * Maps a package name to the position loadPacks gave its item.
     */
    public HashMap indexMap;

    public MineIconPackView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.theme_list_view, this, true);
    }

    public MineIconPackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.theme_list_view, this, true);
    }

    public MineIconPackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.theme_list_view, this, true);
    }

    @Override
    public final void create(Bundle bundle) {
        gridView = findViewById(R.id.rv);
        gridView.setOnItemClickListener(this);

        indexMap = new HashMap();

        reloadPacks();
        // Releases an adapter left over from an earlier create before a new one can replace it.
        if (adapter != null) {
            adapter.recycle();
        }

        // With no packs found, the empty-state layout is inflated on top and no adapter is set, so
        // adapter stays null and a later refresh skips the notify.
        if (items.size() == 0) {
            LayoutInflater.from(context).inflate(R.layout.layout_theme_empty, this, true);
        } else {
            adapter = new IconPackAdapter(context, items);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    public final void destroy() {
        if (adapter != null) {
            adapter.recycle();
        }
        // Requires reloadPacks to have run at least once, because items and indexMap start out
        // null.
        items.clear();
        indexMap.clear();
    }

    @Override
    public final void refresh() {
        // Refills the same list in place. When create found no packs there is no adapter, so packs
        // found later do not show until create runs again.
        reloadPacks();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void reloadPacks() {
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList();
        }

        if (indexMap != null) {
            indexMap.clear();
        } else {
            indexMap = new HashMap();
        }

        // The five queries run in a fixed order and loadPacks keeps the first entry per package,
        // so a pack that answers several intents is listed once, under the earliest one. Any
        // exception or OutOfMemoryError silently skips the remaining queries and keeps what was
        // loaded so far.
        try {
            PackageManager pm = context.getPackageManager();
            Intent goIntent = new Intent("com.gau.go.launcherex.theme");
            loadPacks(pm, pm.queryIntentActivities(goIntent, 0));

            Intent adwIntent = new Intent("org.adw.launcher.THEMES");
            loadPacks(pm, pm.queryIntentActivities(adwIntent, 0));

            Intent oplusIntent = new Intent("com.oplus.launcher.themes");
            loadPacks(pm, pm.queryIntentActivities(oplusIntent, 0));

            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("com.fede.launcher.THEME_ICONPACK");
            loadPacks(pm, pm.queryIntentActivities(intent, 0));

            Intent anddoesIntent = new Intent("android.intent.action.MAIN");
            anddoesIntent.addCategory("com.anddoes.launcher.THEME");
            loadPacks(pm, pm.queryIntentActivities(anddoesIntent, 0));
        } catch (Exception | OutOfMemoryError e) {
        }
    }

    public final void loadPacks(PackageManager pm, List packageList) {
        // Positions continue from the current list size so later queries follow earlier ones; for
        // example, with 3 items already present, the first match here gets position 3.
        int count = items.size();
        for (int i = 0; i < packageList.size(); i++) {
            ResolveInfo info = (ResolveInfo) packageList.get(i);
            ThemeItem item = new ThemeItem();
            item.packageName = info.activityInfo.packageName;
            item.name = info.activityInfo.loadLabel(pm).toString();
            item.isApplied = TextUtils.equals(item.packageName, applyPackage);
            item.position = count + i;

            // A linear scan over the whole list for each match; a package resolved twice within
            // the same query is also dropped.
            boolean isExist = false;
            Iterator it = items.iterator();
            while (true) {
                if (it.hasNext()) {
                    ThemeItem temp = (ThemeItem) it.next();
                    if (TextUtils.equals(temp.packageName, item.packageName)) {
                        isExist = true;
                        break;
                    }
                } else {
                    break;
                }
            }

            if (!isExist) {
                items.add(item);
                indexMap.put(item.packageName, item.position);
            }
        }
    }

    @Override
    public void setApply(String apply) {
        applyPackage = apply;
        // A null theme package falls back to this app's own package name, which matches a listed
        // pack only if this app answers one of the queries.
        if (applyPackage == null) {
            applyPackage = context.getPackageName();
        }
        super.setApply(apply);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String pkg = ((ThemeItem) items.get(position)).packageName;
        // The menu lists apply first and uninstall second; the listener is given this view, the
        // tapped position and its package.
        List listDialog = new ArrayList();
        listDialog.add(context.getString(R.string.theme_apply));
        listDialog.add(context.getString(R.string.theme_uninstall));

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context, R.style.Lib_M3_Light_Dialog);
        CharSequence[] dialogItems = (CharSequence[]) listDialog.toArray(new String[0]);
        IconPackMenuClickListener listener = new IconPackMenuClickListener(this, position, pkg);
        AlertParams params = dialogBuilder.params;
        params.items = dialogItems;
        params.onClickListener = listener;
        dialogBuilder.show();
    }

    public final void applyPack(int position) {
        // Does nothing for a position past the end of the list or for a pack already marked
        // applied. Otherwise the progress dialog is shown first and the work is posted to run 100
        // ms later on this view.
        if (items.size() > position && !((ThemeItem) items.get(position)).isApplied) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.applying_theme));
            progressDialog.show();

            postDelayed(new TaskRunnable5(this, position, 3), 100L);
        }
    }
}
