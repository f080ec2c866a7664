package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.util.HashSet;

public final class DelayedTask implements Runnable {
  public final Context context;
  public final int kind;

  public DelayedTask(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final void run() {
    // kind 0 only queries the wallpaper info and ignores any failure.
    switch (kind) {
      case 0:
        try {
          WallpaperManager.getInstance(context).getWallpaperInfo();
          HashSet hashSet = WallpaperState.names;
        } catch (Exception ignored) {
        }
      break;
      // Catches Throwable, errors included, so a failed theme init is logged and the animator
      // state is reset.
      default:
        try {
        ThemeManager.init(context);
      } catch (Throwable th) {
        AppLogger.INSTANCE.log("LauncherXTheme");
        AnimatorPair.reset();
      }
    }
  }
}
