/*
 * Reads whether the user has bought prime through KKStoreTabHostActivity, and opens the prime,
 * paywall or guide screens accordingly. getStatus returns a new Status snapshot on each call,
 * fixed when it is built, so it has to be called again after a purchase. The static helpers pack
 * colors and sizes into longs, make a lifecycle-bound coroutine scope, and throw
 * IllegalStateException when a required coordinator or node is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Half;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.guide.PrimeGuideActivity;
import com.jallevia.launcher.prime.PrimePaywallActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The prime (paid) gate: the status of the user's purchase, read from the store preferences, and
 * the screens that offer prime. Also the packed color and size values of the Compose screens.
 */
public final class PrimeHelper {
    public static ApiClient client;
    public static final PrimeHelper instance = new PrimeHelper();

    /**
     * One reading of the prime status; the three checks name the same purchase.
     */
    public static final class Status {
        /**
         * Captured once in the constructor; it does not follow purchases made later.
         */
        public final boolean prime;

        public Status(boolean prime) {
            this.prime = prime;
        }

        public final boolean isPrime() {
            return this.prime;
        }

        public final boolean isActive() {
            return this.prime;
        }

        public final boolean isEnabled() {
            return this.prime;
        }
    }

    public static PrimeHelper getInstance() {
        return instance;
    }

    public final Status getStatus(Context context) {
        // Each call reads the store again through the application context and wraps the answer in
        // a fresh Status.
        return new Status(KKStoreTabHostActivity.isPrimeUser(context.getApplicationContext()));
    }

    public final Status getState(Context context) {
        return getStatus(context);
    }

    public final Status forContext(Context context) {
        return getStatus(context);
    }

    public static void showPrime(Context context) {
        Intent intent = new Intent(context, PrimeActivityShow.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showPrimePage(Activity activity) {
        showPrime(activity);
    }

    public static void start(Activity activity) {
        showPrime(activity);
    }

    public static void showPrimeDialog(Activity activity) {
        showPrime(activity);
    }

    public static void showPaywall(Activity activity) {
        // Opens whether or not the user is already prime, unlike showPromotion and verifyPrime.
        activity.startActivity(new Intent(activity, PrimePaywallActivity.class));
    }

    public static void showPromotion(Activity activity) {
        // Users who are already prime get nothing; only the others see the guide.
        if (!KKStoreTabHostActivity.isPrimeUser(activity)) {
            activity.startActivity(new Intent(activity, PrimeGuideActivity.class));
        }
    }

    public static void verifyPrime(Activity activity) {
        if (!KKStoreTabHostActivity.isPrimeUser(activity)) {
            showPrime(activity);
        }
    }

    public static long color(long argb) {
        // The 32 ARGB bits go into the high half, and the mask stops sign extension. For example
        // 0xFF112233 becomes 0xFF11223300000000.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        // The unsigned shift undoes color(), giving back the high 32 bits as ARGB.
        return (int) (color >>> 32);
    }

    public static long toColor(float red, float green, float blue, float alpha, ColorSpace2 colorSpace) {
        if (colorSpace.isSrgb()) {
            // Components are taken as 0 to 1 and rounded to the nearest byte. For example red 0.5
            // gives 127.5 + 0.5 = 128, which is 0x80, and alpha 1.0 gives 255.
            int argb = ((int) (alpha * 255.0f + 0.5f) << 24) | ((int) (red * 255.0f + 0.5f) << 16) | ((int) (green * 255.0f + 0.5f) << 8) | (int) (blue * 255.0f + 0.5f);
            return color(argb);
        }
        // Alpha is clamped to 0 to 1 and scaled to 10 bits. For example 0.5 gives 511.5 + 0.5 =
        // 512.
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        // Bit layout from high to low: red, green and blue as 16-bit half floats, then 10 bits of
        // alpha at bit 6, then a 6-bit color space id.
        return ((Half.toHalf(red) & 0xFFFFL) << 48) | ((Half.toHalf(green) & 0xFFFFL) << 32) | ((Half.toHalf(blue) & 0xFFFFL) << 16) | ((a & 0x3FFL) << 6) | (colorSpace.colorId & 0x3FL);
    }

    public static long pack(float width, float height) {
        // Width bits fill the high half and height bits the low half; masking the height keeps a
        // sign bit from spilling over. For example pack(1f, 2f) is 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static long packSize(float width, float height) {
        return pack(width, height);
    }

    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        // A SupervisorJob keeps one failing child from cancelling its siblings, and work runs on
        // the main dispatcher.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(CoroutineLauncher.MAIN_DISPATCHER));
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                // The scope is cancelled when the owner is destroyed, so its coroutines end with
                // the owner.
                CoroutineScopeKt.cancel(scope, null);
            }
        });
        return scope;
    }

    public static HandledEvent requireCoordinator(EventHandler handler, int kind) {
        if (handler instanceof HandledEvent) {
            return (HandledEvent) handler;
        }
        // kind is used only in the exception message.
        throw new IllegalStateException("No coordinator of kind " + kind + " for " + handler);
    }

    public static RankedItem requireLayoutNode(BaseFragment node) {
        // Throws for every argument.
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static ModifierNode popNode(ObjectVector stack) {
        // Pops the last element, last in first out; a null or empty stack gives null.
        return stack == null || stack.isEmpty() ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
