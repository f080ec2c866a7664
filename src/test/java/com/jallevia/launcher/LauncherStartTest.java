package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import server.ContentServer;
import unnamed.AppInfo;
import unnamed.ContentServerSetting;

/**
 * The start: starts the servers' stand-in and points the content setting at it, installs a few apps
 * (most of them named by the default workspace), launches the home activity that the manifest names for
 * the HOME intent, waits for the model to bind, prints what the home screen and the drawer show and saves
 * a PNG of the screen to target/start/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {
    static final String[][] APPS = {
        {"com.android.dialer", "com.android.dialer.DialtactsActivity", "Phone"},
        {"com.android.mms", "com.android.mms.ui.ConversationList", "Messages"},
        {"com.android.browser", "com.android.browser.BrowserActivity", "Browser"},
        {"com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity", "Gallery"},
        {"com.example.notes", "com.example.notes.MainActivity", "Notes"},
    };

    @Test
    public void homeScreenShowsInstalledApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = start();
        Class<?> cls = launcher.getClass();
        View root = launcher.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        collect(root, shown);
        System.out.println("Home activity: " + cls.getName() + " (application " + app.getClass().getName() + ")");
        List<String> drawer = new ArrayList<>();
        for (Object info : ((Launcher) launcher).allApps) {
            drawer.add(String.valueOf(((AppInfo) info).title));
        }
        System.out.println("Home screen: " + shown);
        System.out.println("Drawer: " + drawer);
        save(root, new File("target/start/home.png"));
        assertTrue(shown.toString(), shown.contains("Gallery"));
        assertTrue(drawer.toString(), drawer.contains("Notes"));
        assertTrue(shown.toString(), ((Launcher) launcher).hotseat.getLayout().getShortcutsAndWidgets().getChildAt(3).getHeight() > 0);
    }

    /** Starts go past the first-run guide, unless a test asks to see it. */
    static boolean firstRunGuide;

    /** Installs the apps, creates the launcher's provider and launches the HOME activity until it has bound. */
    public static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The content hosts that the code names point at the servers' stand-in on this machine.
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        if (!firstRunGuide) {
            unnamed.PreferenceHelper.getInstance(app).putBoolean("AppStartFirstActions", "IsFirstRunWelcome", false);
        } else {
            // The terms screen's logo ripples without end: frames come as the clock moves, as on a device, so idling ends.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        }
        for (String[] a : APPS) {
            install(app, a[0], a[1], a[2]);
        }
        // Android creates a process's providers before its activities; Robolectric makes them on first use.
        Robolectric.setupContentProvider(LauncherProvider.class, "com.model.x.launcher.settings");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo ri = app.getPackageManager().resolveActivity(home, 0);
        Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(cls, home).setup().get();
        idle();
        // The model loads on its own thread: on a busy machine the bind comes later.
        for (int i = 0; i < 30 && (((Launcher) launcher).allApps.isEmpty()
                || ((Launcher) launcher).hotseat.getLayout().getShortcutsAndWidgets().getChildCount() == 0); i++) {
            idle();
        }
        return launcher;
    }

    /** Runs 2 s of the main looper's clock in 50 ms steps; between steps the app's own threads get real time (2 s at most) to end their work. */
    static void idle() throws InterruptedException {
        long budget = 2000;
        for (int i = 0; i < 40; i++) {
            do {
                Thread.sleep(5);
                budget -= 5;
            } while (budget > 0 && busy());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Whether another thread is running the app's or a library's code, not waiting for a connection. */
    static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread() || t.getKey().getState() != Thread.State.RUNNABLE
                    || t.getValue().length == 0 || t.getValue()[0].getMethodName().startsWith("accept")) {
                continue;
            }
            for (StackTraceElement e : t.getValue()) {
                if (!e.getClassName().matches("(java|jdk|sun|com\\.sun|org\\.robolectric|org\\.junit|org\\.apache\\.maven)\\..*")) {
                    return true;
                }
            }
        }
        return false;
    }

    static void install(Application app, String pkg, String cls, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        ai.flags = ApplicationInfo.FLAG_INSTALLED;
        ActivityInfo act = new ActivityInfo();
        act.packageName = pkg;
        act.name = cls;
        act.nonLocalizedLabel = label;
        act.applicationInfo = ai;
        act.exported = true;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        pi.activities = new ActivityInfo[] {act};
        shadowOf(app.getPackageManager()).installPackage(pi);
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(android.content.Context.class, app),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(act,
                        new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle())));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
    }

    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static void save(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // The window is transparent over the wallpaper, which the system draws: a plain colour stands for it.
        canvas.drawColor(0xFF2D5B86);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
