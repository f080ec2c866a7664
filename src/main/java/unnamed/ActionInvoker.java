/*
 * Runs one of several small actions chosen by kind, casting target to the type each branch needs.
 * The branches update a view model's state, turn an iterable or sequence into an iterator or list,
 * flatten cached producer lists, open an in-memory database, and build a memory cache sized from
 * the heap class. Others close or theme activities, or join three parts into a BigInteger. Kinds 0
 * to 11 each have a branch and any other value takes the default, so target must match the kind
 * given to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;

import com.iconlib.edit.studio.MainActivity;
import com.welrovan.editlib.EditInfoActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.autotest.AutotestActivity;
import com.jallevia.launcher.dialog.RateComposeDialogActivity;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.launcher.prime.PrimePaywallActivity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ActionInvoker implements Action {
    public final int kind;
    public final Object target;

    public ActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                StateFlow stateFlow = ((AutotestActivity) target).getViewModel().uiState;
                Object value;
                // Compare-and-set loop: it reads the current state, builds a modified copy and
                // retries if another writer changed the value in between, so no concurrent update
                // is lost.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, AutotestState.copy((AutotestState) value, C.LANGUAGE_UNDETERMINED, null, null, null, 1021)));
                return unitValue;
            case 1:
                return ((Iterable) target).iterator();
            case 2:
                ItemCacheHolder itemCacheHolder = (ItemCacheHolder) target;
                List list = (List) itemCacheHolder.items;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                // Each item is an Action that returns a List, and results are appended in item
                // order: producers returning [a] and [b, c] give [a, b, c].
                for (int index = 0; index < size; index++) {
                    ListUtils.addAll((Iterable) (List) ((Action) list.get(index)).invoke(), arrayList);
                }
                // Replacing the items with an empty list makes the producers run only once; a
                // second invoke on the same holder returns an empty list.
                itemCacheHolder.items = Collections.emptyList();
                return arrayList;
            case 3:
                return SequencesKt.toList((Sequence) target);
            case 4:
                return ((TypedHolder) target).openDatabase(":memory:");
            case 5:
                ((EditInfoActivity) target).dismissIconPackDialog();
                return unitValue;
            case 6:
                Object contextObject = ((ContextHolder2) target).context;
                Context context = (Context) contextObject;
                // The cache budget is 20% of the app heap, lowered to 15% on low-RAM devices. If
                // the service lookup fails, the exception is swallowed and 20% stays.
                double percent = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    // Throws NullPointerException when getSystemService returns null, which lands
                    // in the empty catch and keeps the default.
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception e) {
                }
                if (0.0d <= percent && percent <= 1.0d) {
                    StatsTracker statsTracker = new StatsTracker();
                    // Fallback heap class in megabytes, kept when the lookup below throws.
                    int memoryClass = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // When application-info flag bit 1048576 is set, the large memory class is
                        // used; otherwise the normal one is.
                        memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception e2) {
                    }
                    // The heap class is in megabytes, so it is scaled to bytes: 256 MB at 0.2
                    // gives (long)(0.2 * 268435456) = 53687091 bytes.
                    long maxSize = (long) (percent * (memoryClass * 1048576L));
                    // A non-positive budget falls back to MiscHelper(16) instead of a size-limited
                    // cache. In both cases the returned holder shares the same StatsTracker.
                    CacheStore cache = maxSize > 0 ? new SizeLimitedCache(maxSize, statsTracker) : new MiscHelper(16);
                    return new MultiCallbackHolder(cache, statsTracker);
                }
                ApiLevel26Impl.error("percent must be in the range [0.0, 1.0].");
                return null;
            case 7:
                Activity activity = (PrimePaywallActivity) target;
                int initialFlags = PrimePaywallActivity.DEFAULT_INDEX;
                activity.finish();
                return unitValue;
            case 8:
                ((DateSelector) target).select(PurchaseType.YEAR);
                return unitValue;
            case 9:
                QuickSettingActivity quickSettingActivity = (QuickSettingActivity) target;
                int defaultState = QuickSettingActivity.DEFAULT_STATE;
                ThemeUtils.applyTheme(quickSettingActivity);
                return unitValue;
            case 10:
                Activity activity2 = (RateComposeDialogActivity) target;
                int defaultValue = RateComposeDialogActivity.defaultValue;
                LauncherSetting.markRated(activity2);
                activity2.finish();
                return unitValue;
            case 11:
                ThemeFragment themeFragment = (ThemeFragment) target;
                // Only the first hex code of the fill is used, and Color.parseColor throws
                // IllegalArgumentException for a string it can't parse.
                themeFragment.getBinding().rootView.setBackgroundColor(Color.parseColor(themeFragment.getSettings().getFill().getHexCode().get(0)));
                int mainState = MainActivity.DEFAULT_STATE;
                Context requireContext = themeFragment.requireContext();
                requireContext.getClass();
                NotificationAccessChecker.update(requireContext);
                return unitValue;
            default:
                BigIntegerPair bigIntegerPair = (BigIntegerPair) target;
                // Joins the parts by shifting: ((high << 32) | mid) << 32 | low, so high 1, mid 0
                // and low 2 give 2^64 + 2.
                return BigInteger.valueOf(bigIntegerPair.high).shiftLeft(32).or(BigInteger.valueOf(bigIntegerPair.mid)).shiftLeft(32).or(BigInteger.valueOf(bigIntegerPair.low));
        }
    }
}
