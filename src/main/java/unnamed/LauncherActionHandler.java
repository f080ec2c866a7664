package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.jallevia.widget.OSBasicWidget;

import java.util.HashMap;

/**
 * Holder whose kind picks its role. Kind 0 is the shared themed-icon switch of the grid provider
 * (getInstance): resolver, uriHelper for the provider's uris, prefsHolder with the picker
 * preferences, and activeHandler, the provider when it is installed. Kind 1 opens media
 * thumbnails through query. Kind 2 shows a picked preview bitmap in a widget's image view. The
 * maps fieldA to fieldD hold ids it matches (fieldA) and loaders by model and data class (fieldB).
 */
public final class LauncherActionHandler implements Runnable {
    public static LauncherActionHandler instance;
    public final int kind;
    public ContentResolver resolver;
    public Object uriHelper;
    public Object prefsHolder;
    public Object activeHandler;
    public Object host;
    public Object workspace;
    public final HashMap fieldA = new HashMap();
    public final HashMap fieldB = new HashMap();
    public final HashMap fieldC = new HashMap();
    public final HashMap fieldD = new HashMap();
    public Object parsers;
    public ThumbnailQuery query;
    public Object pool;
    public OSBasicWidget widgetView;
    public ImageView imageView;
    public Bitmap bitmap;
    public String label;

    private LauncherActionHandler(Context context) {
        this.kind = 0;
        String authority = context.getPackageName() + ".grid_control";
        this.resolver = context.getContentResolver();
        this.uriHelper = new ProviderHelper(0, new ThemeProviderClient(authority));
        AnimatorList prefs = new AnimatorList(0);
        prefs.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefsHolder = prefs;
        this.activeHandler = context.getPackageManager().resolveContentProvider(authority, 0);
    }

    public LauncherActionHandler(Object parsers, ThumbnailQuery query, Object pool, ContentResolver resolver) {
        this.kind = 1;
        this.parsers = parsers;
        this.query = query;
        this.pool = pool;
        this.resolver = resolver;
    }

    public LauncherActionHandler(OSBasicWidget widgetView, ImageView imageView, Bitmap bitmap, String label) {
        this.kind = 2;
        this.widgetView = widgetView;
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.label = label;
    }

    public static synchronized LauncherActionHandler getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherActionHandler(context.getApplicationContext());
        }
        return instance;
    }

    public final void setEnabled(boolean enabled) {
        if (this.activeHandler != null) {
            new Thread(new ThemeApplyRunnable(this, enabled, 2)).start();
        }
    }

    public final boolean matches(long value) {
        return this.fieldA.containsKey(value);
    }

    public final ResultFactory findLoaders(Class modelClass, Class dataClass) {
        return (ResultFactory) this.fieldB.get(modelClass.getName() + "->" + dataClass.getName());
    }

    @Override
    public final void run() {
        this.imageView.setImageBitmap(this.bitmap);
        this.imageView.setContentDescription(this.label);
        this.widgetView.invalidate();
    }
}
