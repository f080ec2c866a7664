/*
 * Static helpers for the theme store that keep small per-theme state in the default
 * SharedPreferences, check connectivity, write bitmaps to disk and send votes. Likes are stored
 * under the caller's key plus a "_is_like" or "_like_num" suffix, so each getter and setter pair
 * must use the same key. The chosen theme package name lives in the default preferences too. The
 * theme file name is written to two stores: a device-protected one and a regular named one.
 */
package com.welrovan.theme;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import unnamed.ThemeItem;
import unnamed.Bezier;
import unnamed.CoroutineLauncher;
import unnamed.BitmapLoader;

public abstract class ThemeHelper {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new Canvas();
   }

   /**
    * Example: key "abc" reads "abc_is_like"; it is false when never set.
    */
   public static boolean isLiked(Context context, String key) {
      return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key + "_is_like", false);
   }

   /**
    * The default is returned only when "<key>_like_num" has never been written.
    */
   public static int getLikeCount(Context context, int defaultCount, String key) {
      return PreferenceManager.getDefaultSharedPreferences(context).getInt(key + "_like_num", defaultCount);
   }

   /**
    * Returns true at the first entry whose state is CONNECTED, after printing the state and type
    * of each entry checked up to that one; a missing service or an empty list gives false.
    */
   public static boolean isNetworkConnected(Activity activity) {
      ConnectivityManager manager = (ConnectivityManager)activity.getApplicationContext().getSystemService("connectivity");
      if (manager == null) {
         return false;
      } else {
         NetworkInfo[] infos = manager.getAllNetworkInfo();
         if (infos != null && infos.length > 0) {
            for(int i = 0; i < infos.length; ++i) {
               StringBuilder stateLine = new StringBuilder();
               stateLine.append(i);
               stateLine.append("===状态===");
               stateLine.append(infos[i].getState());
               System.out.println(stateLine.toString());
               StringBuilder typeLine = new StringBuilder();
               typeLine.append(i);
               typeLine.append("===类型===");
               typeLine.append(infos[i].getTypeName());
               System.out.println(typeLine.toString());
               if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * Writes the bitmap as PNG, so the quality of 100 has no effect on size. A null bitmap or empty
    * path writes nothing, and a null path throws NullPointerException before the try. An existing
    * file is truncated by FileOutputStream, and any I/O failure is swallowed, so callers cannot
    * tell whether the write succeeded.
    */
   public static void saveBitmapToFile(Bitmap bitmap, String path) {
      Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
      if (bitmap != null) {
         if (!path.equals("")) {
            try {
               File file = new File(path);
               file.createNewFile();
               try (FileOutputStream fileStream = new FileOutputStream(file);
                    BufferedOutputStream bufferedStream = new BufferedOutputStream(fileStream)) {
                  bitmap.compress(format, 100, bufferedStream);
                  bufferedStream.flush();
                  bufferedStream.close();
                  fileStream.flush();
                  fileStream.close();
               }
            } catch (Exception e) {
               e.getMessage();
               return;
            }
         }
      }

   }

   /**
    * Store themes (storeData non-null) are voted under class "theme" with item.name; others under
    * "third_party_themes" with thirdPartyName. The advertising id goes in "gaid" and the vote is
    * "-1".
    */
   public static void voteDown(Context context, ThemeItem item) {
      Bundle bundle = new Bundle();
      if (item.storeData == null) {
         bundle.putString("product", "Themes");
         bundle.putString("gaid", BitmapLoader.getAdvertisingId(context));
         bundle.putString("class", "third_party_themes");
         bundle.putString("name", item.thirdPartyName);
         bundle.putString("vote", "-1");
      } else {
         bundle.putString("product", "Themes");
         bundle.putString("gaid", BitmapLoader.getAdvertisingId(context));
         bundle.putString("class", "theme");
         bundle.putString("name", item.name);
         bundle.putString("vote", "-1");
      }

      CoroutineLauncher.post("https://votes.example/vote.php", bundle, null);
   }

   /**
    * Same payload as voteDown except the vote value is "1".
    */
   public static void voteUp(Context context, ThemeItem item) {
      Bundle bundle = new Bundle();
      if (item.storeData == null) {
         bundle.putString("product", "Themes");
         bundle.putString("gaid", BitmapLoader.getAdvertisingId(context));
         bundle.putString("class", "third_party_themes");
         bundle.putString("name", item.thirdPartyName);
         bundle.putString("vote", "1");
      } else {
         bundle.putString("product", "Themes");
         bundle.putString("gaid", BitmapLoader.getAdvertisingId(context));
         bundle.putString("class", "theme");
         bundle.putString("name", item.name);
         bundle.putString("vote", "1");
      }

      CoroutineLauncher.post("https://votes.example/vote.php", bundle, null);
   }

   public static String getThemePackageName(Context context) {
      // Falls back to the built-in package name when none has been saved.
      return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_theme_package_name", "com.oro.launcher.Native");
   }

   public static void saveThemeFileName(Context context, String fileName) {
      PreferenceManager.getDefaultSharedPreferences(context);
      // Both writes below use this built name, so readers in either store find the same keys.
      String prefsName = Bezier.buildName(context, new StringBuilder(), "_preferences");
      // The device-protected copy can be read before the user unlocks the device.
      Context deviceContext = context.createDeviceProtectedStorageContext();
      if (deviceContext != null) {
         deviceContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("theme_file_name", fileName).putString("theme_file_nametest", fileName).commit();
      }

      // Both keys get the same value, and commit writes synchronously, so the values are on disk
      // when the method returns.
      context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit().putString("theme_file_name", fileName).putString("theme_file_nametest", fileName).commit();
   }

   public static void setLiked(Context context, String key, boolean liked) {
      // commit blocks until written; the boolean it returns is ignored.
      PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key + "_is_like", liked).commit();
   }

   public static void setLikeCount(Context context, int count, String key) {
      PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key + "_like_num", count).commit();
   }

   public static void setThemePackageName(Context context, String packageName) {
      PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_theme_package_name", packageName).commit();
   }
}
