package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconColorOptionBean;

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
        this.handler.post(() -> callback.onError(new IllegalStateException("Icon pack load failed: " + iconSetName)));
    }

    public void notifyFailure(MultiCallbackHolder callback) {
        onLoadFailed(callback);
    }

    public static void prepareOption(IconColorOptionBean bean, ColorCustomOption option) {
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
                if ((info.colors[i] >>> 24) == 0) {
                    info.colors[i] |= 0xFF000000;
                }
            }
        }
    }
}
