// Stand-in for Jetpack Compose foundation's magnifier animation defaults (androidx.compose.foundation): the Offset converter and a 0.01 px threshold.
package unnamed;

public final class AnimationDefaults {
    public static final CallbackPair spec = ColorPresetTable.presetSlot6;
    public static final long threshold = BitmapColorUtils.pack(0.01f, 0.01f);
}
