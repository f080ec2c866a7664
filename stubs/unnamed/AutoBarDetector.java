// Stand-in for AndroidX Activity's SystemBarStyle.auto dark-mode detector (androidx.activity:activity).
package unnamed;

public final class AutoBarDetector {
    public static final Tint INSTANCE = Tint.DEFAULT;
}
