/*
 * Registers the launcher's content provider, marks the first-run welcome as done, and launches
 * Launcher to use as the context. The registry singleton is asked for the built-in clock widget by
 * component name. The same instance must come back from findWidget, its view must be a ClockView,
 * and its info must span 2 columns with an equal minimum. An unknown class name gives null.
 */
package com.jallevia.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.widget.clock.ClockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppWidgetItem;
import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomWidgetRegistryTest {

    @Test
    public void builtInWidgetIsMadeOnceFromItsProviderClassAndUnknownOnesAreNone() {
        // The provider is registered under its authority so that the launcher's data queries
        // resolve while the activity is set up.
        Robolectric.setupContentProvider(LauncherProvider.class, "com.model.x.launcher.settings");
        // Written before the Launcher is built so that the activity starts with the first-run
        // welcome already marked as done.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("AppStartFirstActions", "IsFirstRunWelcome", false);
        Context context = Robolectric.buildActivity(Launcher.class).setup().get();
        CustomWidgetRegistry registry = CustomWidgetRegistry.getInstance();
        // The $ is the binary-name separator for a nested class, so the name matches the widget's
        // provider class as the JVM names it.
        ComponentName clock = new ComponentName(context, "com.jallevia.launcher.widget.ClockWidgets$OSClockWidget");
        CustomAppWidget widget = registry.getWidget(clock);
        // assertSame, not assertEquals: the registry must hand out the one instance it made rather
        // than build a second.
        assertSame(widget, registry.findWidget(clock));
        assertTrue(widget.createView(context) instanceof ClockView);
        AppWidgetItem info = widget.getInfo();
        assertEquals(2, info.spanX);
        // The minimum width equals the default width, both 2.
        assertEquals(info.spanX, info.minSpanX);
        assertNull(registry.getWidget(new ComponentName(context, "com.jallevia.launcher.widget.NoSuchWidget")));
    }
}
