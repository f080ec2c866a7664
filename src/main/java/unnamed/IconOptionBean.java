package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.wallpaper.util.IconColorOptionBean;

/**
 * An icon colour option of an icon pack, filed under the tag (md5) of the pack section it came
 * from. It is active when it is the icon pack that was applied last.
 */
public class IconOptionBean implements IconOption {
    public final IconColorOptionBean bean;
    public final String md5;

    public IconOptionBean(IconColorOptionBean bean, String md5) {
        this.bean = bean;
        this.md5 = md5;
    }

    public boolean isActive(Context context) {
        String applied = context.getSharedPreferences("icon_pack_prefs", Context.MODE_PRIVATE).getString("icon_pack_name", "");
        return TextUtils.equals(applied, this.bean == null ? "" : this.bean.getId());
    }
}
