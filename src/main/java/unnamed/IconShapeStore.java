/*
 * Stores the chosen icon shapes through a content provider. getInstance creates one shared
 * instance on its first call and returns it afterward, ignoring the context on later calls. The
 * instance's VariantHandler is built from the application context, and saveIconShapes uses its
 * first value as a Context and its second as a UriProvider. saveIconShapes joins each option's
 * shapeString with ";" and writes the result as the name column, to the preview or the live URI
 * depending on preview.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.android.customization.model.shape.IconShapeOption;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IconShapeStore implements CustomizationManager {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final VariantHandler dataHelper;
    public final ContentResolver resolver;
    public static IconShapeStore instance;
    public final Context context;
    /**
     * When true, saves go to the icon_shape_name_preview URI instead of icon_shape_name.
     */
    public boolean preview = false;

    public IconShapeStore(Context context, VariantHandler dataHelper, ContentResolver resolver) {
        this.dataHelper = dataHelper;
        this.context = context;
        this.resolver = resolver;
    }
    public static IconShapeStore getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            Object obj = VariantHandler.instance;
            applicationContext.getString(R.string.grid_control_metadata_name);
            instance = new IconShapeStore(context, new VariantHandler(applicationContext, 13), context.getContentResolver());
        }
        return instance;
    }

    public final void saveIconShapes(ArrayList list, SuccessListener onSuccessListener) {
        StringBuffer sb = new StringBuffer();
        // No separator follows the last item: shapes a, b and c give "a;b;c", a single shape gives
        // just itself, and an empty list writes an empty string.
        for (int i = 0; i < list.size(); i++) {
            sb.append(((IconShapeOption) list.get(i)).shapeString);
            if (i != list.size() - 1) {
                sb.append(";");
            }
        }
        String sb2 = sb.toString();
        boolean preview = this.preview;
        ContentValues values = new ContentValues();
        values.put("name", sb2);
        VariantHandler helper = this.dataHelper;
        // update returns the number of rows changed. Exactly one means success, while 0 or several
        // rows report onError with a null argument.
        if (((Context) helper.first).getContentResolver()
                .update(((UriProvider) helper.second).getUri(preview ? "icon_shape_name_preview" : "icon_shape_name"), values, null, null) == 1) {
            onSuccessListener.onSuccess();
        } else {
            onSuccessListener.onError(null);
        }
    }
}
