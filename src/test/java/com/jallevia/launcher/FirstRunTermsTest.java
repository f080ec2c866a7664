package com.jallevia.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.model.x.launcher.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PreferenceHelper;

/** The first start shows the terms screen over the home screen: Exit leaves the launcher and the next start shows it again; Go opens the home screen, where a tap starts an app, and the next start shows no terms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunTermsTest {
    @Test
    public void termsShowUntilGo() throws Exception {
        LauncherStartTest.firstRunGuide = true;
        Launcher first = (Launcher) LauncherStartTest.start();
        View terms = first.findViewById(R.id.terms_go);
        LauncherStartTest.save(first.getWindow().getDecorView(), new File("target/firstrun/terms.png"));
        assertTrue(terms.isShown());
        assertFalse(first.workspace.isShown());
        HomeTouch.tap(first.getWindow().getDecorView(), first.findViewById(R.id.terms_exit));
        assertTrue(first.isFinishing());
        assertTrue(PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getBoolean("AppStartFirstActions", "IsFirstRunWelcome", false));

        Launcher second = Robolectric.buildActivity(Launcher.class, first.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertTrue(second.findViewById(R.id.terms_go).isShown());
        go(second);
        assertFalse(second.findViewById(R.id.terms_go).isShown());
        assertTrue(second.workspace.isShown());
        HomeTouch.tap(second.getWindow().getDecorView(), HomeTouch.findText(second.workspace, "Gallery"));
        assertTrue(FirstRunGuideTest.started(second).contains("com.android.gallery3d.app.GalleryActivity"));

        Launcher third = Robolectric.buildActivity(Launcher.class, first.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertNull(third.findViewById(R.id.terms_go));
    }

    /** A tap on the terms screen's Go. */
    static void go(Launcher launcher) throws Exception {
        HomeTouch.tap(launcher.getWindow().getDecorView(), launcher.findViewById(R.id.terms_go));
        LauncherStartTest.idle();
    }
}
