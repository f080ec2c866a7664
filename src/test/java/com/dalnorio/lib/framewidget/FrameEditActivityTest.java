/*
 * Runs the whole round trip in one test: start the launcher, place a photo-wall widget from the
 * picker, and seed its saved settings in shared preferences. The editor is then built from the
 * intent that the tap starts. idle advances real time and main-looper time together so background
 * work can finish. find walks the view tree depth-first.
 */
package com.dalnorio.lib.framewidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherStartTest;
import com.jallevia.launcher.widget.WidgetCell;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PhotoWallView;

/** A tap on the picker's photo-wall frame on the page opens the frame editor on the widget's saved photo and frame; its frame list comes from the stand-in, the preview gets the frame's size, and a frame picked and saved is the one the next tap opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditActivityTest {
    @Test
    public void pageFrameWidgetOpensEditorWithServerFrames() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The widget_button click that follows relies on this long-click on the first page having
        // come first.
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        idle();
        // find passes over every WidgetCell whose provider class does not end in $PhotoWallWidget,
        // so this long-click lands on the photo-wall cell.
        find(launcher.widgetsContainer, WidgetCell.class).performLongClick();
        idle();
        PhotoWallView wall = find(launcher.workspace, PhotoWallView.class);
        // Keys are built from the placed widget's id, so with id 7 the photo key is
        // frame_widget_7_photo_path. commit writes synchronously, so the tap below already sees
        // these values.
        launcher.getSharedPreferences("widget_box_pref", 0).edit()
                .putString("frame_widget_" + wall.appWidgetId + "_photo_path", "/photos/beach.png")
                .putString("frame_widget_" + wall.appWidgetId + "_frame_name", "Wall B").commit();
        wall.container.performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the second tap
        // sees only that tap's intent.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FrameEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Wall B", intent.getStringExtra("frame_name"));

        // The editor is built from the exact intent the tap produced, so its frame and photo come
        // from the seeded preferences.
        FrameEditActivity activity = Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
        // At most 60 idle rounds of about 2 s each, stopping as soon as pickedPaths holds two
        // entries.
        for (int i = 0; i < 60 && activity.pickedPaths.size() < 2; i++) {
            idle();
        }
        assertEquals("/photos/beach.png", activity.getWidget().photoPath);
        assertSame(activity.getWidget(), activity.getBinding().previewContainer.getChildAt(0));
        assertEquals(2, activity.pickedPaths.size());
        assertEquals("Wall B", activity.getFrameWidgetBean().getFrame_name());
        assertEquals("4x2", activity.getFrameWidgetBean().getFrame_span());
        // One more idle round before reading the preview's size; the expected width and height are
        // the dp_312 and dp_150 dimensions in pixels.
        idle();
        View preview = activity.getWidget().findViewById(com.model.x.launcher.R.id.rl_bg2);
        assertEquals(activity.getResources().getDimensionPixelSize(com.model.x.launcher.R.dimen.dp_312), preview.getWidth());
        assertEquals(activity.getResources().getDimensionPixelSize(com.model.x.launcher.R.dimen.dp_150), preview.getHeight());

        // The first entry in the frame list is expected to be Wall A, as the final assertion after
        // saving shows. The widget must receive the very same bean object.
        activity.getBinding().frameList.getChildAt(0).findViewById(com.model.x.launcher.R.id.iv).performClick();
        assertSame(activity.getFrameWidgetBean(), activity.getWidget().frameBean);
        activity.getBinding().actionButton.performClick();
        // Saving ends the editor asynchronously, so up to 30 idle rounds wait for isFinishing
        // before the widget is tapped again.
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            idle();
        }
        wall.container.performClick();
        assertEquals("Wall A", shadowOf(launcher).getNextStartedActivity().getStringExtra("frame_name"));
    }

    /**
     * Forty rounds of a 50 ms real sleep plus 50 ms of main-looper time, about 2 s in all. Both
     * background threads and delayed main-thread posts get to run.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Depth-first search that returns the first match, or null when there is none. A WidgetCell
     * matches only if its item and providerInfo are set and the provider class name ends in
     * $PhotoWallWidget.
     */
    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v) && (!(v instanceof WidgetCell) || ((WidgetCell) v).item != null && ((WidgetCell) v).item.providerInfo != null
                && ((WidgetCell) v).item.providerInfo.provider.getClassName().endsWith("$PhotoWallWidget"))) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
