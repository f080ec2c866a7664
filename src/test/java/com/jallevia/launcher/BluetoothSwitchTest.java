/*
 * Places the switches widget from edit mode's widget picker, finds its Bluetooth tile by text, and
 * taps it through the decor view with a real down and up, so the touch passes through the whole
 * view tree. The adapter is enabled first. Without BLUETOOTH_CONNECT, a tap must leave it on and,
 * through the dialog's positive button, request that permission; once the permission is granted,
 * each tap toggles it.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The switches widget placed from the widget list has a Bluetooth tile: without the permission it asks for it, with it a tap switches the adapter off and on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothSwitchTest {
    static void tap(View root, View view) throws Exception {
        float[] at = HomeTouch.center(view);
        long t = SystemClock.uptimeMillis();
        // Both events hit the view's centre 50 ms apart, which makes a short tap rather than a
        // long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        LauncherStartTest.idle();
    }

    @Test
    public void tileSwitchesBluetooth() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        // A long press on this picker cell adds the switches widget; Back then closes the picker.
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$OSSwitchWidget", 0).performLongClick();
        launcher.onBackPressed();
        LauncherStartTest.idle();
        View root = launcher.getWindow().getDecorView();
        View tile = HomeTouch.findText(launcher.workspace, "Bluetooth");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Starting enabled lets the first granted tap show its effect by turning the adapter off.
        adapter.enable();

        tap(root, tile);
        assertTrue(adapter.isEnabled());
        // The tap only raised a dialog; its positive button is what leads to the permission
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LauncherStartTest.idle();
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT}, shadowOf(launcher).getLastRequestedPermission().requestedPermissions);

        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Two taps in a row must turn the adapter off and then back on.
        tap(root, tile);
        assertFalse(adapter.isEnabled());
        tap(root, tile);
        assertTrue(adapter.isEnabled());
    }
}
