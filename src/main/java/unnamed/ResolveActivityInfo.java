/*
 * Wraps a resolved activity as an AppEntry, caching its ActivityInfo, a ComponentName built from
 * package and class name, and the context's PackageManager at construction. The label comes from
 * ResolveInfo.loadLabel. The icon is looked up in three tiers: the activity's own icon resource in
 * its application's Resources, then ResolveInfo.loadIcon, then the system default app icon. Each
 * later tier runs only while the result is still null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResolveActivityInfo extends AppEntry {
   public final ResolveInfo resolveInfo;
   public final ActivityInfo activityInfo;
   public final ComponentName componentName;
   public final PackageManager packageManager;

   public ResolveActivityInfo(Context context, ResolveInfo resolveInfo) {
      this.resolveInfo = resolveInfo;
      this.activityInfo = resolveInfo.activityInfo;
      this.componentName = new ComponentName(this.activityInfo.packageName, this.activityInfo.name);
      this.packageManager = context.getPackageManager();
   }

   @Override
   public Drawable getIcon(int density) {
      ResolveInfo info = this.resolveInfo;
      int iconResId = info.getIconResource();
      PackageManager pm = this.packageManager;
      Drawable result = null;

      // A density of 0 or a zero icon resource skips the application lookup. A missing package or
      // resource is swallowed and falls through to the next tier.
      if (density != 0 && iconResId != 0) {
         try {
            Resources resources = pm.getResourcesForApplication(this.activityInfo.applicationInfo);
            // CustomIconLoader.useDensity picks density-specific loading over the plain
            // getDrawable call.
            if (CustomIconLoader.useDensity) {
               result = resources.getDrawableForDensity(iconResId, density);
            } else {
               result = resources.getDrawable(iconResId);
            }
         } catch (PackageManager.NameNotFoundException e) {
         } catch (Resources.NotFoundException e) {
         }
      }

      if (result == null) {
         result = info.loadIcon(pm);
      }

      if (result == null) {
         Resources systemResources = Resources.getSystem();
         if (CustomIconLoader.useDensity) {
            result = systemResources.getDrawableForDensity(android.R.mipmap.sym_def_app_icon, density);
         } else {
            result = systemResources.getDrawable(android.R.mipmap.sym_def_app_icon);
         }
      }

      return result;
   }

   @Override
   public ComponentName getComponentName() {
      return this.componentName;
   }

   @Override
   public CharSequence getLabel() {
      return this.resolveInfo.loadLabel(this.packageManager);
   }
}
