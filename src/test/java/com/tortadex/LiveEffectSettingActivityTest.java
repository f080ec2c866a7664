/*
 * Starts the live-effect screen with two breathing-light items, soft with mode 0 and pulse with
 * mode 2, and soft selected. No GL frame runs, so the renderer's buildEffects is called by hand
 * before the light is read. The speed bar, the third child beside the preview, is moved to 8 and
 * then to 77, and the light must end at 77. Clicking the second tile selects pulse; after a
 * rebuild there is one effect, its mode is 2, and the label reads Mode 3.
 */
package com.tortadex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.model.x.launcher.R;
import com.tortadex.rgbLight.BreathLightItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live-effect screen's speed bar changes the breathing light of the shown item; a picked tile shows its own light in its mode. */
@RunWith(RobolectricTestRunner.class)
public class LiveEffectSettingActivityTest {
    @Test
    public void barAndTilesChangeTheBreathingLight() {
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(new BreathLightItem("soft", 0));
        effects.add(new BreathLightItem("pulse", 2));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveEffectSettingActivity.class)
                .putParcelableArrayListExtra("extra_effect_items", effects).putExtra("extra_selected_key", "soft");
        LiveEffectSettingActivity activity = Robolectric.buildActivity(LiveEffectSettingActivity.class, intent).setup().get();
        // The GL thread builds the effects on its first frame; Robolectric draws no GL frames.
        activity.previewView.renderer.buildEffects();
        ViewGroup root = (ViewGroup) activity.previewView.getParent();
        ((SeekBar) root.getChildAt(2)).setProgress(8);
        ((SeekBar) root.getChildAt(2)).setProgress(77);
        // The bar was moved to 8 and then to 77; the later value is the one the light must hold.
        assertEquals(77, activity.previewView.getBreathLight().speed);
        RecyclerView tiles = (RecyclerView) root.getChildAt(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Two tiles, one for each item passed in the intent.
        assertEquals(2, tiles.getChildCount());
        tiles.getChildAt(1).findViewById(R.id.fl_item).performClick();
        // Called again so that the light read next is the one built for the newly picked item.
        activity.previewView.renderer.buildEffects();
        assertEquals("pulse", activity.selectedKey);
        // The label shows the mode plus one, so mode 2 reads "Mode 3".
        assertEquals("Mode 3", activity.breathModeText.getText().toString());
        // Only the picked item's effect is built, not one per tile.
        assertEquals(1, activity.previewView.renderer.effects.size());
        assertEquals(2, activity.previewView.getBreathLight().mode);
    }
}
