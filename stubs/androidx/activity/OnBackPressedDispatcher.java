// Stand-in for AndroidX Activity's OnBackPressedDispatcher (androidx.activity:activity).
package androidx.activity;

public final class OnBackPressedDispatcher {
}
