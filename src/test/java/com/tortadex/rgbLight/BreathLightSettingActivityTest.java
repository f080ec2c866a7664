package com.tortadex.rgbLight;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import com.tortadex.LiveEffectItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BreathLightEffect;

/** The breathing-light screen's bars change the breathing light built for its item; values at 10 or below are ignored. */
@RunWith(RobolectricTestRunner.class)
public class BreathLightSettingActivityTest {
    @Test
    public void barsChangeTheBreathingLight() {
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(new BreathLightItem("breath", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreathLightSettingActivity.class)
                .putParcelableArrayListExtra("extra_effect_items", effects);
        BreathLightSettingActivity activity = Robolectric.buildActivity(BreathLightSettingActivity.class, intent).setup().get();
        // The GL thread builds the effects on its first frame; Robolectric draws no GL frames.
        activity.lightView.renderer.buildEffects();
        BreathLightEffect light = activity.lightView.getBreathLight();
        ViewGroup root = (ViewGroup) activity.lightView.getParent();
        ((SeekBar) root.getChildAt(1)).setProgress(55);
        ((SeekBar) root.getChildAt(2)).setProgress(80);
        ((SeekBar) root.getChildAt(2)).setProgress(8);
        assertEquals(0.55f, light.alpha, 0.001f);
        assertEquals(80, light.speed);
    }
}
