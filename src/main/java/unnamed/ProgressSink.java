package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * The built-in wallpapers: where each full image is downloaded from, its bundled thumbnail, and
 * the resource images shipped with the app. An instance is the wallpaper picker panel of a host
 * activity: its entries, the selected one and the adapter showing them.
 */
public final class ProgressSink {
    public static final ArrayList wallpaperUrls = new ArrayList();
    public static final ArrayList thumbnailResIds = new ArrayList();
    public static final ArrayList wallpaperUris = new ArrayList();
    public static final ArrayList wallpaperResIds = new ArrayList();
    public final ArrayList items = new ArrayList();
    public int selectedPosition = -1;
    public Activity host;
    public Context context;
    public Context layoutContext;
    public View container;
    public androidx.recyclerview.widget.g adapter;
}
