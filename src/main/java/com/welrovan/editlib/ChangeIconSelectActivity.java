/*
 * Shows a four-column grid of the drawables listed by an installed package and returns the chosen
 * one as PNG bytes. onCreate reads the "package_name" extra, builds the grid over iconIds and
 * packResources, fetches that package's Resources and starts ThemeTask2 on a new thread. loadIcons
 * resolves the package's xml resource "drawable" into drawable ids and swaps them, with the
 * Resources, into the activity on the UI thread. A tap passes the id to select, which renders it,
 * sets the result and finishes.
 */
package com.welrovan.editlib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import unnamed.ThemeTask2;

public class ChangeIconSelectActivity extends Activity {
    public final ArrayList<Integer> iconIds = new ArrayList<>();
    public Resources packResources;
    public String packageName;
    public BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.packageName = getIntent().getStringExtra("package_name");
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        this.adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return ChangeIconSelectActivity.this.iconIds.size();
            }

            @Override
            public Object getItem(int position) {
                return ChangeIconSelectActivity.this.iconIds.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only when it is already an ImageView.
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                // packResources is set in the same UI-thread step that fills iconIds, so while it
                // is null getCount is 0 and this line never runs.
                view.setImageDrawable(ChangeIconSelectActivity.this.packResources.getDrawable(ChangeIconSelectActivity.this.iconIds.get(position), null));
                return view;
            }
        };
        grid.setAdapter(this.adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> select(this.iconIds.get(position)));
        setContentView(grid);
        try {
            Resources resources = getPackageManager().getResourcesForApplication(this.packageName);
            // The Resources are looked up here on the UI thread; the new thread gets the activity,
            // package name, those Resources and 0.
            new Thread(new ThemeTask2(this, this.packageName, resources, 0)).start();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            finish();
        }
    }

    public static void loadIcons(ChangeIconSelectActivity activity, String packageName, Resources resources) {
        ArrayList<Integer> ids = new ArrayList<>();
        // Resolves 0 when the package has no such resource; an empty list is then still published,
        // leaving the grid empty.
        int xmlId = resources.getIdentifier("drawable", "xml", packageName);
        if (xmlId != 0) {
            XmlResourceParser parser = null;
            try {
                parser = resources.getXml(xmlId);
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                        String name = parser.getAttributeValue(null, "drawable");
                        int id = name == null ? 0 : resources.getIdentifier(name, "drawable", packageName);
                        // Names that do not resolve give 0 and are skipped; an id already
                        // collected is not added again, so first-appearance order is kept.
                        if (id != 0 && !ids.contains(id)) {
                            ids.add(id);
                        }
                    }
                }
            } catch (Exception ignored) {
            } finally {
                if (parser != null) {
                    parser.close();
                }
            }
        }
        // Parsing stays on the calling thread; only the swap into the fields and the adapter
        // refresh run on the UI thread, where the adapter reads them.
        activity.runOnUiThread(() -> {
            activity.packResources = resources;
            activity.iconIds.clear();
            activity.iconIds.addAll(ids);
            activity.adapter.notifyDataSetChanged();
        });
    }

    public void select(int iconId) {
        Drawable drawable = this.packResources.getDrawable(iconId, null);
        // Drawables without an intrinsic size report -1; max(1, ...) turns that into a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        Intent data = new Intent();
        data.putExtra("package_icon", out.toByteArray());
        setResult(RESULT_OK, data);
        finish();
    }
}
