/*
 * Models one launchable app entry for the launcher and derives the values used to sort, index and
 * color-group it. Its constructors take an activity description, a resolved activity, a component
 * name or another item. The first three build an explicit MAIN/LAUNCHER intent, classify the app
 * with getItemType and pass the item to LauncherIconCache.fillItemInfo. The activity-based
 * constructors then compute a sort key, a section key and a dominant hue from the resulting title
 * and color. getIcon loads the bitmap lazily, and onAddToDatabase writes title, intent and icon
 * data into ContentValues.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.LauncherActivityInfoCompatV16;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;
import com.jallevia.launcher.compat.UserManagerCompatVL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class AppInfo extends ItemInfo {
    /**
     * Every instance uses this one static holder: its get() result is cast to SectionLabelResolver
     * whenever titleIndexKey is computed.
     */
    public static final ScratchThreadLocal SHARED_CACHE = new ScratchThreadLocal(0);
    public int color;
    /**
     * Result of computeHue: a hue-like value that can be negative or above 360, or one of the
     * sentinels 600, 601 and 602.
     */
    public int dominantHue;
    public boolean isDisabled;
    public Intent intent;
    public Bitmap icon;
    public String titleSortKey;
    public String titleIndexKey;
    public CharSequence cachedTitle;
    public String label;
    /**
     * originState and slot start at -1 in the first four constructors; the ItemInfo copy
     * constructor leaves them at 0.
     */
    public int originState;
    public int slot;
    /**
     * 0 for a system app, otherwise 1 or 3, as returned by getItemType.
     */
    public int itemType;
    public int flags;
    public int toolId;
    public int category;
    public CharSequence contentDescription;
    public boolean usingLowResIcon;
    public boolean usingFallbackIcon;
    public boolean isCustom;
    public Intent.ShortcutIconResource iconResource;
    public String tabKey;

    /**
     * Null, empty or all-whitespace text yields an empty key. Text whose first character matches
     * the pattern is returned trimmed as is, and anything else goes through PinyinHelper.convert.
     */
    public static String toSortKey(CharSequence text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.toString().trim();
        if (trimmed.length() == 0) {
            return "";
        }
        if (trimmed.substring(0, 1).matches("")) {
            return trimmed;
        }
        return PinyinHelper.getInstance().convert(trimmed);
    }

    public static void debugDump(ArrayList items) {
        items.size();
        for (AppInfo info : (ArrayList<AppInfo>) items) {
            Objects.toString(info.title);
            Objects.toString(info.icon);
        }
    }

    /**
     * Returns 0 when FLAG_SYSTEM is set; otherwise 3 if FLAG_UPDATED_SYSTEM_APP is set and 1 if
     * not.
     */
    public static int getItemType(LauncherActivityInfoCompat activityInfo) {
        ApplicationInfo appInfo = activityInfo.getApplicationInfo();
        int flags = appInfo.flags;
        if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            return (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 ? 3 : 1;
        }
        return 0;
    }

    /**
     * The "profile" extra carries the user's serial number from the Lollipop user manager, not the
     * handle object itself.
     */
    public static Intent createLaunchIntent(Context context, LauncherActivityInfoCompat activityInfo, UserHandleCompat user) {
        ComponentName componentName = activityInfo.getComponentName();
        UserManagerCompatVL userManager = UserManagerCompat.getLollipopCompat(context);
        long serialNumber = userManager.getSerialNumberForUser(user);
        Intent intent = new Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.LAUNCHER")
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra("profile", serialNumber);
        return intent;
    }

    /**
     * Very dark colors return 601 and light, low-saturation ones return 600, judged on the array
     * filled by the helper call (index 2 read as value, index 1 as saturation). Other colors get a
     * hue computed from the RGB channels, with max and min taken from the sorted copy.
     */
    public static int computeHue(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int[] rgb = new int[]{r, g, b};
        float[] hsv = new float[3];
        Arrays.sort(rgb);
        int max = rgb[2];
        int min = rgb[0];
        ThreadLocal tl = i11.a;
        i11.b(Color.red(color), Color.green(color), hsv, Color.blue(color));
        float value = hsv[2];
        // Dark means value under 0.15, or value under 0.2 with saturation under 0.5.
        if (value < 0.15f || (value < 0.2f && hsv[1] < 0.5f)) {
            return 601;
        }
        if (value >= 0.7f && hsv[1] <= 0.2f) {
            return 600;
        }
        float hue;
        // Channel thresholds repeat the dark and light sentinels and pin near-pure colors. For
        // example, (255, 0, 0) takes the g,b ≤ 20 branch, gets 355, and ends as -5 after the wrap
        // below.
        if (r <= 20 && g <= 20 && b <= 20) {
            hue = 601.0f;
        } else if (r >= 207 && g >= 207 && b >= 207) {
            hue = 600.0f;
        } else if (r <= 20 && g <= 20) {
            hue = 210.0f;
        } else if (r <= 20 && b <= 20) {
            hue = 123.0f;
        } else if (g <= 20 && b <= 20) {
            hue = 355.0f;
        } else {
            // For (100, 200, 50) max is green and min is 50, so hue = (50 - 100) * 60 / 150 + 120
            // = 100.
            if (max == r && g >= b) {
                hue = (((float) ((g - b) * 60)) / ((float) (max - min))) + 0.0f;
            } else if (max == r && g < b) {
                hue = 360.0f + ((float) ((g - b) * 60)) / ((float) (max - min));
            } else if (max == g) {
                hue = (((float) ((b - r) * 60)) / ((float) (max - min))) + 120.0f;
            } else if (max == b) {
                // Blues whose red and green differ by at most 30 are offset by 480 instead of 240,
                // putting them after all other hues. (50, 60, 200) gives -600 / 150 + 480 = 476,
                // while (50, 100, 200) gives -3000 / 150 + 240 = 220.
                if (g - r > 30 || g - r < -30) {
                    hue = ((float) (60 * (r - g))) / ((float) (max - min)) + 240.0f;
                } else {
                    hue = ((float) (60 * (r - g))) / ((float) (max - min)) + 480.0f;
                }
            } else {
                hue = 602.0f;
            }
        }
        // Values strictly between 300 and 360 wrap to negative. For example, (200, 50, 100)
        // computes 360 - 20 = 340 and returns -20, next to the reds near 0. The int cast then
        // truncates toward zero.
        if (300.0f < hue && hue < 360.0f) {
            hue -= 360.0f;
        }
        return (int) hue;
    }

    /**
     * Asks the cache only on the first call and keeps the bitmap; later calls return the stored
     * one even if the cache has changed.
     */
    public final Bitmap getIcon(LauncherIconCache iconCache) {
        if (this.icon == null) {
            this.icon = iconCache.getBitmapForIntent(this.intent, this.user);
        }
        return this.icon;
    }

    /**
     * Hash of the wrapped user object as text, or "0" when no user is set.
     */
    public final String getUserTag() {
        return String.valueOf(this.user != null ? this.user.user.hashCode() : 0);
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    /**
     * Empty string when there is no intent or the intent has no component.
     */
    public final String getClassName() {
        ComponentName component = this.intent != null ? this.intent.getComponent() : null;
        return component != null ? component.getClassName() : "";
    }

    /**
     * Builds the cache key from this item's component name and user.
     */
    @Override
    public final IconCacheKey toItemInfo() {
        return new IconCacheKey(this.componentName, this.user);
    }

    /**
     * A null title makes this throw, since toString is called on it directly.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationInfo(title=");
        sb.append(this.title.toString());
        sb.append("");
        sb.append(this.id);
        sb.append(" type=");
        sb.append(this.type);
        sb.append(" container=");
        sb.append(this.container);
        sb.append(" screen=");
        sb.append(this.screenId);
        sb.append(" cellX=");
        sb.append(this.cellX);
        sb.append(" cellY=");
        sb.append(this.cellY);
        sb.append(" spanX=");
        sb.append(this.spanX);
        sb.append(" spanY=");
        return StringBuilderUtils.appendIntAndString(sb, this.spanY, " dropPos=null)");
    }

    public final void copyTo(RecentAppItem item) {
        // A NullPointerException here is swallowed and can leave the item half filled: the title
        // may be copied while the icon is not.
        try {
            item.title = this.title.toString();
            item.icon = LauncherUtilities.createFastDrawable(this.icon);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Bare item with no origin state or slot (-1) and type 1; the ResolveInfo constructor uses
     * type 0 instead.
     */
    public AppInfo() {
        this.originState = -1;
        this.slot = -1;
        this.itemType = 0;
        this.type = 1;
    }

    /**
     * fillItemInfo must run before the keys and hue are derived, because those read title and
     * color and this constructor never assigns either itself.
     */
    public AppInfo(Context context, LauncherActivityInfoCompat launcherActivityInfoCompat, UserHandleCompat userHandle, LauncherIconCache launcherIconCache) {
        Intent launchIntent;
        this.originState = -1;
        this.slot = -1;
        this.itemType = 0;
        this.componentName = launcherActivityInfoCompat.getComponentName();
        this.container = -1L;
        this.itemType = getItemType(launcherActivityInfoCompat);
        this.firstInstallTime = launcherActivityInfoCompat.getFirstInstallTime();
        this.lastUpdateTime = launcherActivityInfoCompat.getLastUpdateTime();
        launcherIconCache.fillItemInfo(this, launcherActivityInfoCompat, false);
        launchIntent = createLaunchIntent(context, launcherActivityInfoCompat, userHandle);
        this.intent = launchIntent;
        this.user = userHandle;
        this.titleSortKey = toSortKey(this.title);
        CharSequence charSequence = this.title;
        // An empty title gets a null section key instead of a resolver call.
        this.titleIndexKey = TextUtils.isEmpty(charSequence) ? null : ((SectionLabelResolver) SHARED_CACHE.get()).resolve(charSequence);
        this.dominantHue = computeHue(this.color);
    }

    /**
     * Unlike createLaunchIntent, this intent has no "profile" extra, and the user is always the
     * current user's handle.
     */
    public AppInfo(ResolveInfo resolveInfo, LauncherIconCache cache) {
        Intent launchIntent;
        this.originState = -1;
        this.slot = -1;
        this.itemType = 0;
        this.componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
        this.container = -1L;
        Intent intent = new Intent("android.intent.action.MAIN");
        launchIntent = intent;
        launchIntent.addCategory("android.intent.category.LAUNCHER");
        launchIntent.setComponent(this.componentName);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        this.intent = launchIntent;
        this.type = 0;
        LauncherActivityInfoCompat activityInfo = null;
        // With the drawer flag set, the matching activity is searched among the package's
        // activities for the current user; otherwise the ResolveInfo is wrapped directly.
        if (LauncherUtilities.isDrawerEnabled) {
            for (LauncherActivityInfoCompat info : UserManagerCompat.getInstance(LauncherApplication.instance).getActivityList(resolveInfo.activityInfo.applicationInfo.packageName, UserHandleCompat.myUserHandle())) {
                if (info.getComponentName().equals(this.componentName)) {
                    activityInfo = info;
                    break;
                }
            }
        } else {
            activityInfo = new LauncherActivityInfoCompatV16(LauncherApplication.instance, resolveInfo);
        }
        if (activityInfo != null) {
            this.itemType = getItemType(activityInfo);
            this.firstInstallTime = activityInfo.getFirstInstallTime();
            this.lastUpdateTime = activityInfo.getLastUpdateTime();
            cache.fillItemInfo(this, activityInfo, false);
        } else {
            // No matching activity leaves item type, install times and icon unset and forces an
            // empty title, so the sort key is empty and the section key null.
            this.title = "";
        }
        this.user = UserHandleCompat.myUserHandle();
        this.titleSortKey = toSortKey(this.title);
        CharSequence charSequence = this.title;
        this.titleIndexKey = TextUtils.isEmpty(charSequence) ? null : ((SectionLabelResolver) SHARED_CACHE.get()).resolve(charSequence);
        this.dominantHue = computeHue(this.color);
    }

    /**
     * Derives only the sort key, leaving titleIndexKey null and dominantHue 0.
     */
    public AppInfo(ComponentName componentName, LauncherIconCache cache) {
        this.originState = -1;
        this.slot = -1;
        this.componentName = componentName;
        this.intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(componentName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        for (LauncherActivityInfoCompat info : UserManagerCompat.getInstance(LauncherApplication.instance).getActivityList(componentName.getPackageName(), this.user)) {
            // Every matching entry refills the item, so with duplicate matches the last one wins.
            if (info.getComponentName().equals(componentName)) {
                this.itemType = getItemType(info);
                cache.fillItemInfo(this, info, false);
            }
        }
        this.titleSortKey = toSortKey(this.title);
    }

    /**
     * A null title or intent is written as a null column; icon resource columns and the flattened
     * icon are added only when present.
     */
    @Override
    public void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("title", this.title == null ? null : this.title.toString());
        // The intent is stored as its toUri(0) string form.
        values.put("intent", this.intent == null ? null : this.intent.toUri(0));
        if (this.iconResource != null) {
            values.put("iconPackage", this.iconResource.packageName);
            values.put("iconResource", this.iconResource.resourceName);
        }
        if (this.icon != null) {
            values.put("icon", flattenBitmap(this.icon));
        }
    }

    /**
     * Copies the base fields plus the intent. The icon reference is shared only when the source is
     * an AppInfo, and originState and slot stay 0 here.
     */
    public AppInfo(ItemInfo itemInfo) {
        super(itemInfo);
        this.intent = itemInfo.getIntent();
        if (itemInfo instanceof AppInfo) {
            this.icon = ((AppInfo) itemInfo).icon;
        }
    }
}
