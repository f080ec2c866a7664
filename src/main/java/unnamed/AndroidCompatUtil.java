/*
 * Static Android helpers with little in common: a layout-suppression shim, one reusable toast, ad
 * size parsing, temporary font files and copying bytes into files, a punctuation test, read-only
 * memory mapping of a content URI, and int hash mixing. Two public static fields carry state
 * between calls: useNewApi stops the suppression attempt once it fails, and toast holds the one
 * toast that showToast replaces each time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public abstract class AndroidCompatUtil {
  // Below Q the call is tried until it turns out to be missing.
  public static void setSuppressLayoutCompat(ViewGroup group, boolean suppressed) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      group.suppressLayout(suppressed);
    }
    else if (useNewApi) {
      try {
        group.suppressLayout(suppressed);
      }
      catch (NoSuchMethodError e) {
        // The flag is static, so after one NoSuchMethodError every later call below Q returns
        // without trying again.
        useNewApi = false;
        return;
      }
    }
  }
  public static boolean useNewApi = true;
  public static final void showToast(final Context context, String message) {
    // Any earlier toast is cancelled before a new one is made, so at most one toast from this
    // method is on screen.
    if (toast == null) {
      toast = new Toast(context);
    }
    else {
      toast.cancel();
      toast = new Toast(context);
    }
    View view = View.inflate(context, R.layout.baseres_toast_layout, null);
    TextView tv = (TextView) view.findViewById(R.id.message);
    // A null or empty message leaves whatever text the layout's message view already has.
    if (!TextUtils.isEmpty(message)) {
      tv.setText(message);
    }
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setView(view);
    // The offset is half the display height from the top, e.g. a 2400-pixel-tall screen puts the
    // toast 1200 pixels down.
    toast.setGravity(Gravity.TOP, 0, context.getResources().getDisplayMetrics().heightPixels / 2);
    toast.show();
  }
  public static Toast toast;
  public static ads_mobile_sdk.h2 parseAdSize(AdConfig config) {
    try {
      JsonValue fluidHeight;
      // A missing is_fluid_height entry, where get returns null, means false; width and height get
      // no such check.
      return new ads_mobile_sdk.h2(config.get("width").asInt(), config.get("height").asInt(),
          (fluidHeight = config.get("is_fluid_height")) != null ? fluidHeight.asBoolean() : false);
    }
    catch (Exception e) {
      // Any exception while reading is recorded in the wrapError message list, using the class
      // name when the exception has no message, and null is returned instead of throwing.
      List messages = ViewDirectionUtil.wrapError(e, e).messages;
      String message = e.getMessage();
      messages.add(message == null ? e.getClass().getName() : message);
      return null;
    }
  }
  public static Method reflectedMethod;
  public static File createTempFontFile(Context context) {
    File cacheDir = context.getCacheDir();
    if (cacheDir == null) return null;
    // Names embed the process and thread ids, e.g. pid 1234 and tid 5678 give .font1234-5678-0
    // through .font1234-5678-99; the first name createNewFile newly creates wins, and null means
    // no cache dir or all 100 names taken or failing.
    String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
    for (int i = 0; i < TEMP_FILE_MAX_LEN; ++i) {
      File file = new File(cacheDir, prefix + i);
      try {
        boolean isNewFile = file.createNewFile();
        if (isNewFile) {
          return file;
        }
      } catch (IOException e) {
        continue;
      }
    }
    return null;
  }
  private static final int TEMP_FILE_MAX_LEN = 100;
  public static boolean copyRawResource(File outFile, Resources res, int resId) {
    InputStream is = null;
    try {
      is = res.openRawResource(resId);
      // The raw stream is closed in the finally block even when copying fails; an error while
      // closing is ignored.
      return copyStreamToFile(outFile, is);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignore
        }
      }
    }
  }
  public static boolean copyStreamToFile(File outFile,
                            InputStream inputStream) {
    // Disk writes are allowed under StrictMode only for this copy; the finally block restores the
    // previous thread policy on success and failure alike.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
    FileOutputStream fos = null;
    try {
      // Opened without append, so an existing file is truncated; bytes go over in 1024-byte chunks
      // until read returns -1, and the input stream stays open for the caller.
      fos = new FileOutputStream(outFile, false);
      byte[] buffer = new byte[1024];
      int nbytes;
      while ((nbytes = inputStream.read(buffer)) != -1) {
        fos.write(buffer, 0, nbytes);
      }
      return true;
    } catch (IOException e) {
      Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
      return false;
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          // Ignore
        }
      }
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }
  public static boolean isPunctuation(int codePoint) {
    // True only for the seven Unicode punctuation categories, e.g. '-' or '('; symbols such as '$'
    // or '+' return false.
    switch (Character.getType(codePoint)) {
      case Character.CONNECTOR_PUNCTUATION:
      case Character.DASH_PUNCTUATION:
      case Character.END_PUNCTUATION:
      case Character.FINAL_QUOTE_PUNCTUATION:
      case Character.INITIAL_QUOTE_PUNCTUATION:
      case Character.OTHER_PUNCTUATION:
      case Character.START_PUNCTUATION:
        return true;
    }
    return false;
  }
  public static boolean reflectionFailed;
  public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
    final ContentResolver cr = context.getContentResolver();

    // A null descriptor or any IOException yields null; try-with-resources closes both descriptor
    // and stream.
    try (ParcelFileDescriptor parcelFileDescriptor = cr.openFileDescriptor(uri, "r", null)) {
      if (parcelFileDescriptor == null) {
        return null;
      }

      try (FileInputStream stream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
        FileChannel channel = stream.getChannel();
        long size = channel.size();
        // Maps the whole file; a mapped buffer stays valid after its channel closes, so the
        // returned buffer still reads the data.
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
      }
    } catch (IOException e) {
      return null;
    }
  }
  public static int combineHash(int total, int code) {
    return HashUtils.combine(total, code, 31);
  }
  public static int mixHash(int code) {
    // Multiplies by the first constant in long arithmetic, truncates to int, rotates left 15 bits,
    // then multiplies by the second constant and truncates again.
    return (int) (Integer.rotateLeft((int) (code * -862048943L), 15) * 461845907L);
  }
}
