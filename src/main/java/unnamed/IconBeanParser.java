/*
 * Loads icon pack and colour option data from JSON. applyIconPack parses the JSON with Gson into
 * an IconAdapterBeanV2 and runs a LoaderTask on the calling thread. Colour option files are read
 * through the optional FileBasedColorManager. Failures reach the callback on the main thread, and
 * the static helpers fill in missing option tags and colour alpha.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.google.gson.Gson;
import com.jallevia.launcher.LauncherApplication;

import java.util.List;

public class IconBeanParser {
    public static String iconJsonUrl;
    public static String iconSetName;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final com.google.gson.a gson = new com.google.gson.a();
    public FileBasedColorManager colorManager;
    public boolean zipEnabled;
    public Object currentParser;
    public Object nextParser;

    public void onLoadFailed(MultiCallbackHolder callback) {
        // Posting to the main-looper handler delivers onError on the UI thread, even when loading
        // failed on a worker.
        this.handler.post(() -> callback.onError(new IllegalStateException("Icon pack load failed: " + iconSetName)));
    }

    public void notifyFailure(MultiCallbackHolder callback) {
        onLoadFailed(callback);
    }

    public String readDefaultData() {
        // With no colour manager there is nothing to read, so null is returned.
        return this.colorManager == null ? null : this.colorManager.read("color_iconpack.json");
    }

    public void parseData(String json, MultiCallbackHolder callback) {
        applyIconPack(json, callback);
    }

    public void applyIconPack(String json, MultiCallbackHolder callback) {
        IconAdapterBeanV2 bean = new Gson().fromJson(json, IconAdapterBeanV2.class);
        // run() is called directly, so the loader works synchronously on the current thread and
        // does not start a new one.
        new LoaderTask(this, bean, LauncherApplication.instance, callback, 2).run();
    }

    public static void loadFromZip(IconBeanParser parser, FileBasedColorManager manager, String json, MultiCallbackHolder callback) {
        parser.applyIconPack(json, callback);
    }

    public IconColorOptionBean loadColorOption(Context context, IconColorOptionBeanLite option, int version) {
        // The file name joins id and version, so id red with version 3 reads red_3.json; a missing
        // manager or file gives null.
        String json = this.colorManager == null ? null : this.colorManager.read(option.getId() + "_" + version + ".json");
        return json == null ? null : new Gson().fromJson(json, IconColorOptionBean.class);
    }

    public static void prepareOption(IconColorOptionBean bean, ColorCustomOption option) {
        // The bean id is used only when the option has no tag yet.
        if (option.tag == null || option.tag.isEmpty()) {
            option.tag = bean.id;
        }
    }

    public static void prepareColors(List<ColorCustomOption.ColorCustomInfo> infos) {
        for (ColorCustomOption.ColorCustomInfo info : infos) {
            if (info.colors == null) {
                info.colors = new int[0];
            }
            for (int i = 0; i < info.colors.length; i++) {
                // A colour with zero alpha is made opaque: 0x00FF0000 becomes 0xFFFF0000, and 0
                // becomes opaque black; other alphas stay as they are.
                if ((info.colors[i] >>> 24) == 0) {
                    info.colors[i] |= 0xFF000000;
                }
            }
        }
    }
}
