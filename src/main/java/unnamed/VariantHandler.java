/*
 * A multi-purpose object whose meaning is set by kind and by what the untyped first and second
 * fields hold. Each constructor picks a kind and fills those fields, and each interface method
 * casts them back to the types it expects. A method therefore works only on an instance built for
 * it: matches needs the kind-6 constructor, launchOnce the kind-22 one, and the EditText methods
 * the kind-3 one, while equals, hashCode and toString treat kind 16 specially. Unrelated jobs sit
 * side by side here: a performance-mode lookup, string pre-encoding, span collection, folder edge
 * scrolling, badge binding, hot-word saving and inset margins.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.search.SearchActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderIcon;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public final class VariantHandler implements ResultListener, ViewBinder, Filter, GlyphProcessCallback, AlarmListener, qj4, PlayServicesHelper, ComponentResolver {
    public int kind;
    public Object first;
    public Object second;
    public static VariantHandler instance;
    public static final Object Companion = new Object();
    public UriBuilder uriBuilder;

    /**
     * Kind 17 keeps the context and a MEDIUM mode. Every other kind puts a ContextHelper in
     * second and builds the grid_control provider's URIs.
     */
    public VariantHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.first = context;
                // MEDIUM is only a starting value. getPerformanceMode overwrites second when no
                // mode has been saved.
                this.second = PerformanceMode.MEDIUM;
                return;
            default:
                new ArrayList<>();
                this.second = new ContextHelper(context);
                this.first = context;
                // The authority is the package name with .grid_control appended; for example,
                // com.example.app gives com.example.app.grid_control.
                this.uriBuilder = new UriBuilder(context.getPackageName() + ".grid_control");
                return;
        }
    }

    /**
     * Builds kind 0 with the factory in second and its wrapped source in first. The three-argument
     * constructor takes second before first.
     */
    public static VariantHandler create(FactorySource factory) {
        return new VariantHandler(0, factory, SourceWrapper.wrap(factory.getSource()));
    }

    /**
     * The argument order is kind, second, first, which differs from the four-argument form below.
     */
    public VariantHandler(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * The boolean only selects this overload and is not stored.
     */
    public VariantHandler(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Combines the source's arrays pairwise into the target's arrays.
    public static void multiplyInto(VariantHandler target, MultiTypeHolder source) {
        // The casts require a target built by the no-argument constructor, with first a
        // ResourceHolder2 and second a long[]. The source's data must be a ResourceHolder2 holding
        // long arrays, and its owner must be a long[]. Anything else throws ClassCastException
        // before any array is touched. sourceTertiary and sourceOwner each feed two of the four
        // calls.
        ResourceHolder2 targetHolder = (ResourceHolder2) target.first;
        long[] targetPrimary = (long[]) targetHolder.first;
        ResourceHolder2 sourceHolder = (ResourceHolder2) source.data;
        long[] sourcePrimary = (long[]) sourceHolder.first;
        long[] sourceOwner = (long[]) source.owner;
        Comparisons.multiply(targetPrimary, sourcePrimary, sourceOwner);

        long[] targetSecondary = (long[]) targetHolder.second;
        long[] sourceSecondary = (long[]) sourceHolder.second;
        long[] sourceTertiary = (long[]) sourceHolder.third;
        Comparisons.multiply(targetSecondary, sourceSecondary, sourceTertiary);

        Comparisons.multiply((long[]) targetHolder.third, sourceTertiary, sourceOwner);
        Comparisons.multiply((long[]) target.second, (long[]) sourceHolder.first, (long[]) sourceHolder.second);
    }

    /**
     * Kind 6: the allowed BYMONTH values become an int[] in first, and the week rule goes in
     * second. matches reads both.
     */
    public VariantHandler(RRuleParser config, WeekRule weekInfo) {
        kind = 6;
        this.second = weekInfo;
        this.first = BitmapLoader.toIntArray(config.getValues(Period.BYMONTH));
    }

    public VariantHandler(EditText editText) {
        // Kind 3 keeps the EditText in first and a wrapper around it in second. wrapKeyListener,
        // loadAttributes, setCallbackEnabled and createInputConnection all read one of these two.
        kind = 3;
        this.first = editText;
        this.second = new ObjectWrapper2(editText);
    }

    public VariantHandler(String query, FileUtils fileUtils, QueryCallback callback) {
        // Kind 2 stores the query in second and fileUtils in first. The callback is not kept.
        kind = 2;
        this.second = query;
        this.first = fileUtils;
    }

    public VariantHandler(View view) {
        kind = 7;
        this.second = new int[2];
        this.first = view;
    }

    public VariantHandler(RelativeLayout layout, TextView first, TextView second) {
        // The layout argument is not stored; only the two TextViews are.
        kind = 1;
        this.first = first;
        this.second = second;
    }

    public VariantHandler(MultiActionHandler handler) {
        kind = 22;
        // Kind 22: launchOnce reads the handler from first and reads the job map and its lock from
        // this FieldDescriptor in second.
        FieldDescriptor descriptor = new FieldDescriptor(7);
        this.first = handler;
        this.second = descriptor;
    }

    public VariantHandler(MultiTypeHolder identity) {
        this();
        multiplyInto(this, identity);
    }

    public VariantHandler() {
        // Kind 8 starts with a ResourceHolder2(8) in first and a ten-element long array in second,
        // which is the layout multiplyInto casts to. The MultiTypeHolder constructor builds this
        // state and then combines its argument into it.
        this(8, new ResourceHolder2(8), new long[10], false);
    }

    public VariantHandler(int kind) {
        // Only kind is set here; first and second stay null until a caller fills them.
        this.kind = kind;
    }

    /**
     * Pre-encodes each string into a ByteString2 and returns kind 14, with a copy of the inputs in
     * first and the encoded options in second. One Buffer2 is reused for all strings. For each
     * string, byte 34 is written before and after the escaped text. readByte then takes one byte
     * off the front, and readBytes(buffer.size) takes the rest, so each stored entry holds what
     * follows the first written byte and the next string starts from an empty buffer.
     */
    public static VariantHandler escapeJsonStrings(String... strings) {
        try{
            if (false) {
                throw (IOException) null;
            }
            ByteString2[] encodedStrings = new ByteString2[strings.length];
            Buffer2 buffer = new Buffer2();
            for(int i = 0; i < strings.length; ++i) {
                String unencoded = strings[i];
                String[] replacements = JsonEscapes.replacements;
                buffer.writeByte(34);
                int length = unencoded.length();
                int last = 0;

                for(int pos = 0; pos < length; ++pos) {

                    char is = unencoded.charAt(pos);
                    String escaped;
                    // An ASCII character is escaped only when the replacements table has an entry
                    // for it. Above ASCII, only 8232 and 8233 are escaped, and every other
                    // character is copied as it is.
                    if (is < 128) {
                        escaped = replacements[is];
                        if (escaped == null) {
                            continue;
                        }
                    }
                    else if (is == 8232) {
                        escaped = "\\u2028";
                    }
                    else {
                        if (is != 8233) {
                            continue;
                        }
                        escaped = "\\u2029";
                    }

                    if (last < pos) {
                        buffer.writeRange(last, pos, unencoded);
                    }

                    buffer.writeString(escaped);
                    last = pos + 1;
                }

                // Copies the tail after the last escape, or the whole string when nothing needed
                // escaping.
                if (last < length) {
                    buffer.writeRange(last, length, unencoded);
                }
                buffer.writeByte(34);
                buffer.readByte();
                encodedStrings[i] = buffer.readBytes(buffer.size);
            }
            return new VariantHandler(14, strings.clone(), ByteStringOptions.of(encodedStrings), false);
        } catch (IOException e){
            // On failure the exception is reported and null is returned, so callers must handle a
            // null result.
            ExceptionHelper.report(e);
            return null;
        }
    }

    /**
     * Skips a span when cachedHash & 4 is nonzero. Otherwise it wraps the span in a GlyphSpan and
     * sets it exclusive-exclusive on a SpanBuilder. That builder is created on first use over the
     * text, which is wrapped in a SpannableString when it is not already Spannable. getResult
     * returns the builder, which stays null if every span was skipped. Both paths return true.
     */
    @Override
    public boolean handleSpan(CharSequence text, int start, int end, GlyphInfo span) {
        if ((span.cachedHash & 4) > 0) {
            return true;
        } else {
            if ((SpanBuilder)this.first == null) {
                first = new SpanBuilder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
            }

            ((InterpolatorBase) this.second).getClass();
            GlyphSpan wrapper = new GlyphSpan(span);
            ((SpanBuilder)this.first).setSpan(wrapper, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        }
    }

    /**
     * Accepts a component when its package name is in the first set and records it in the second
     * set, so second collects every match across calls. info and itemInfo are not read.
     */
    @Override
    public boolean canResolve(FolderInfo info, ItemInfo itemInfo, ComponentName component) {
        if (((HashSet)this.first).contains(component.getPackageName())) {
            ((HashSet)this.second).add(component);
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Returns false at once when the month is one of the allowed months. Otherwise the time is
     * shifted by an offset from the week rule, and it matches only if neither the shifted time nor
     * the result of plusWeeks(6) on it falls in an allowed month.
     */
    @Override
    public boolean matches(long epochMicros)
    {
        int month = ColorUtils.month(epochMicros);
        int[] months = (int[])this.first;
        WeekRule w = (WeekRule)this.second;
        boolean excludedAnnum = BitmapLoader.indexOf(month, months) < 0;
        if (excludedAnnum) {
            int isoDayOfWeek = w.dayOfWeekOf(ColorUtils.year(epochMicros), ColorUtils.month(epochMicros), ColorUtils.day(epochMicros));
            // Java's % keeps the sign of the dividend, so for day values from 1 to 7 the offset
            // runs from -6 to 0. For example, firstDayOfWeek 1 and dayOfWeekOf 3 give (1-3-7)%7 =
            // -2, so plusWeeks receives 2. A result of -1 goes to plusOneMonth instead, and 0
            // leaves the time unchanged.
            int offsetDays = (w.firstDayOfWeek - isoDayOfWeek - 7) % 7;

            if (offsetDays != 0) {
                if (offsetDays == -1) {
                    epochMicros = w.plusOneMonth(epochMicros);
                } else {
                    epochMicros = w.plusWeeks(-offsetDays, epochMicros);
                }
            }

            return (BitmapLoader.indexOf(ColorUtils.month(epochMicros), months) < 0)
                    &&(BitmapLoader.indexOf(ColorUtils.month(w.plusWeeks(6, epochMicros)), months) < 0);
        }
        return false;
    }

    /**
     * Starts at most one collection job per consumer. Under the descriptor's lock, a coroutine
     * collecting the activity's result flow on the given executor is stored in jobMap only when
     * that consumer has no job yet. The flow is created before the lock is taken, so it is built
     * even when the consumer already has a job. Nothing here removes entries, so a consumer keeps
     * its first job.
     */
    public void launchOnce(final Activity activity,
                       final Executor target,
                       final MultiConsumer consumer) {
        final FieldDescriptor descriptor = (FieldDescriptor)this.second;

        final ResultFlow flow = ((MultiActionHandler)this.first).createResultFlow(activity);
        final LinkedHashMap jobMap = (LinkedHashMap)descriptor.jobs;

        ReentrantLock lock = (ReentrantLock) descriptor.lock;
        lock.lock();
        try {
            if (jobMap.get(consumer) == null) {
                jobMap.put(consumer, CoroutineLauncher.launch(
                    CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(target)),
                    null, null,
                    new CollectTask(flow, consumer, null, 4), 3
                ));
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns number listeners, EmojiKeyListeners and null unchanged, and wraps every other
     * listener in an EmojiKeyListener, so wrapping never nests. The cast of the wrapper's target
     * in between throws if this is not a kind-3 instance.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        } else {
            ((MultiTypeHolder)((ObjectWrapper2)this.second).target).getClass();
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            } else {
                return new EmojiKeyListener(keyListener);
            }
        }
    }

    /**
     * Reads attribute index 14 of editTextAttrs and defaults to enabled when it is absent. The
     * value is copied into a local because the TypedArray is recycled in finally before
     * setCallbackEnabled runs.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) this.first).getContext().obtainStyledAttributes(attrs, AttrSets.editTextAttrs, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        setCallbackEnabled(enabled);
    }

    /**
     * Does nothing when the state is unchanged. Otherwise any existing init callback is removed
     * from EmojiRegistry under the registry's write lock, whether enabling or disabling. When
     * enabling, the registry's current load state is then applied to the edit text at once.
     */
    public void setCallbackEnabled(boolean enabled) {
        TextWatcherAdapter adapter = (TextWatcherAdapter)((MultiTypeHolder)((ObjectWrapper2)this.second).target).owner;
        if (adapter.enabled != enabled) {
            if (adapter.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.getInstance();
                EditTextRefresher callback = adapter.initCallback;
                registry.getClass();
                CollectionUtils3.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock)lock).writeLock().lock();

                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    ((ReadWriteLock)lock).writeLock().unlock();
                }
            }

            adapter.enabled = enabled;
            if (enabled) {
                TextWatcherAdapter.applyLoadState(adapter.editText, EmojiRegistry.getInstance().getLoadState());
            }
        }
    }

    /**
     * Turns a pending edge scroll into a page scroll. edgeScrollTarget 0 scrolls left and 1
     * scrolls right, while any other value returns without changing state. After a scroll,
     * edgeScrollTarget and edgeScrollPage are reset to -1, and the folder's edge timer is re-armed
     * for 900 ms with a new FieldDescriptor listener holding the folder and first.
     */
    @Override
    public void onAlarm() {
        Folder folder = (Folder)this.second;
        int pendingScroll = folder.edgeScrollTarget;
        if (pendingScroll == 0) {
            folder.pagedView.scrollLeft();
            folder.edgeScrollPage = -1;
        } else {
            if (pendingScroll != 1) {
                return;
            }
            folder.pagedView.scrollRight();
            folder.edgeScrollPage = -1;
        }

        folder.edgeScrollTarget = -1;

        Alarm alarm = folder.edgeTimer;
        alarm.onAlarmListener = new FieldDescriptor(12, folder, (ItemContainer)this.first, false);
        alarm.setAlarm(900L);
    }

    /**
     * Only kind 16 prints as a pair of its two strings, for example Pair{a b}. Other kinds use
     * Object's form.
     */
    @Override
    public String toString() {
        return this.kind == 16 ? "Pair{" + (String)this.first + " " + (String)this.second + "}": super.toString();
    }

    /**
     * For kind 16, the result is the XOR of the two strings' hashes, with null counting as 0.
     * Because XOR is symmetric, swapping first and second gives the same hash.
     */
    @Override
    public int hashCode() {
        if (kind!= 16    ) {
            return super.hashCode();
        } else {
            String first = (String)this.first;
            int firstHash = first == null ? 0 : first.hashCode();
            String second = (String)this.second;
            return firstHash ^ (second != null ? second.hashCode() : 0);
        }
    }

    /**
     * Kind 16 equals an ObjectPair, or another kind-16 handler, whose two strings are equal, where
     * null matches only null. Every other kind keeps Object's identity equality.
     */
    @Override
    public boolean equals(Object o) {
        if (kind!= 16) {
            return super.equals(o);
        } else {
            boolean result = false;
            if (o instanceof ObjectPair) {
                ObjectPair p = (ObjectPair)o;
                String first = (String)this.first;
                String second = (String)this.second;
                if ((p.first == first || p.first != null && p.first.equals(first))  && (p.second == second || p.second != null && p.second.equals(second))) {
                    result = true;
                }
            } else if (o instanceof VariantHandler && ((VariantHandler)o).kind == 16) {
                VariantHandler p = (VariantHandler)o;
                result = TextUtils.equals((String)p.first, (String)this.first) && TextUtils.equals((String)p.second, (String)this.second);
            }
            return result;
        }
    }

    /**
     * Returns the builder filled by handleSpan, or null when no span was added.
     */
    @Override
    public Object getResult() {
        return (SpanBuilder)this.first;
    }

    /**
     * Compares the cached mode without reading preferences. It reflects the last value
     * getPerformanceMode stored, or the MEDIUM set by the constructor.
     */
    public boolean isLowPerformance() {
        return (PerformanceMode)this.second == PerformanceMode.LOW;
    }


    /**
     * Maps pref_performance_mode 1 to HIGH, 2 to MEDIUM and 3 to LOW. The value 0, which is the
     * default, and any other unmatched value fall back to LOW on a low-memory device and to MEDIUM
     * otherwise. Only the 0 case logs and writes the result back to second, where isLowPerformance
     * reads it.
     */
    public PerformanceMode getPerformanceMode() {
        Set features = PerformanceFeatures.firstModeFeatures;
        Context context = (Context)this.first;
        int savedMode = PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_performance_mode", 0);
        PerformanceMode medium = PerformanceMode.MEDIUM;
        PerformanceMode low = PerformanceMode.LOW;
        if(savedMode != 0){
            if(savedMode != 1){
                if(savedMode != 2){
                    if(savedMode != 3){
                        UiUtils.checkLowMemoryDevice(context);
                        return UiUtils.isLowMemoryDevice ? low : medium;
                    }
                    return low;
                }
                return medium;
            }
            return PerformanceMode.HIGH;
        }
        UiUtils.checkLowMemoryDevice(context);
        PerformanceMode mode = UiUtils.isLowMemoryDevice ? low : medium;
        AppLogger logger = AppLogger.instance;
        mode.toString();
        Object[] logArgs = new Object[0];
        logger.getClass();
        AnimatorPair.log(logArgs);
        this.second = mode;
        return mode;
    }

    @Override
    public void bindView(ItemInfo info, View v) {
        if (info instanceof FolderInfo && ((HashSet)this.first).contains(info.id) && v instanceof FolderIcon) {
            BoundedCounter counter = new BoundedCounter();
            for (AppInfo app : ((FolderInfo)info).apps) {
                counter.addCapped(((AppsCustomizePagedView)this.second).launcher.badgeStore.getBadgeInfo(app));
            }

            ((FolderIcon)v).setBadgeInfo(counter);
        }

    }

    /**
     * Each call re-reads the preference through getPerformanceMode. The mode's ordinal 0, 1 or 2
     * then picks which of three feature sets must contain value. Any other ordinal is reported as
     * unreachable and gives false.
     */
    public boolean isHotWord(String value) {
        PerformanceMode performanceMode = this.getPerformanceMode();
        Set features = PerformanceFeatures.firstModeFeatures;
        AppLogger logger = AppLogger.instance;
        performanceMode.toString();
        Object[] logArgs = new Object[0];
        logger.getClass();
        AnimatorPair.log(logArgs);
        switch(performanceMode.ordinal()) {
        case 0:
            return PerformanceFeatures.firstModeFeatures.contains(value);
        case 1:
            return PerformanceFeatures.secondModeFeatures.contains(value);
        case 2:
            return PerformanceFeatures.thirdModeFeatures.contains(value);
        default:
            ErrorReporter.unreachable();
            return false;
        }
    }

    /**
     * Kind 15 posts a TaskRunnable4 holding the stored entries to the view's queue. Every other
     * kind treats the result as a hot-word string: a non-empty one stamps hotwords_time and is
     * written to HotWord.txt. In every case, an ActivityCleanupTask is then run on the UI thread.
     */
    @Override
    public void onResult(Object result) {
        if(this.kind != 15){
            String rawWord = (String) result;
            Context context = (Context)this.first;
            Activity localactivity = (SearchActivity)this.second;
            if (!TextUtils.isEmpty(rawWord)) {
                String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(System.currentTimeMillis()));
                // The time is formatted in the default locale and time zone, and commit writes the
                // preference synchronously on the calling thread.
                PreferenceManager.getDefaultSharedPreferences(localactivity).edit().putString("hotwords_time", time).commit();
                FileUtils3.writeText(context, rawWord, "HotWord.txt");
            }

            localactivity.runOnUiThread(new ActivityCleanupTask(23, this, context, false));
        }
        else{
            View view = ((ViewContainer)this.second).view;
            ResultEntry[] entries = (ResultEntry[])this.first;
            view.post(new TaskRunnable4(21, this, entries));
        }

    }

    /**
     * Returns null for a null connection and reuses one that is already an EmojiInputConnection.
     * Otherwise it wraps the connection around the EditText held as the wrapper target's data, so
     * wrapping never nests.
     */
    public EmojiInputConnection createInputConnection(InputConnection ic, EditorInfo editorInfo) {
        ObjectWrapper2 wrapper = (ObjectWrapper2)this.second;
        InputConnection connection;
        if (ic == null) {
            wrapper.getClass();
            connection = null;
        } else {
            MultiTypeHolder holder = (MultiTypeHolder)wrapper.target;
            holder.getClass();
            EmojiInputConnection wrapped;
            if (!(ic instanceof EmojiInputConnection)) {
                EditText editText = (EditText)holder.data;
                wrapped = new EmojiInputConnection(editorInfo, ic, editText);
            } else {
                wrapped = (EmojiInputConnection)ic;
            }

            connection = wrapped;
        }

        return (EmojiInputConnection)connection;
    }

    /**
     * Sets the toolbar's top margin to the larger b value of the insets fetched with types 1 and
     * 128. When the activity has a bottom bar, its bottom margin becomes 20 dp plus the d value of
     * type 2. The insets object is returned unchanged.
     */
    @Override
    public xd8 onApplyWindowInsets(View v, xd8 windowInsets) {
        ViewGroup.MarginLayoutParams extra = (ViewGroup.MarginLayoutParams)((Toolbar)this.first).getLayoutParams();
        vd8 win = windowInsets.a;
        mi3 top = win.f(1);
        mi3 display = win.f(128);
        mi3 ime = win.f(2);
        extra.topMargin = Math.max(top.b, display.b);
        View bottomMargin = ((WallpaperSetActivity)this.second).bottomBar;
        if (bottomMargin != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)bottomMargin.getLayoutParams();
            // This converts 20 dp to whole pixels with the system density. For example, density
            // 2.75 gives 55, and the bottom margin is then 55 plus the d value.
            int margin = (int)(20.0F * Resources.getSystem().getDisplayMetrics().density);
            params.bottomMargin = margin + ime.d;
        }

        return windowInsets;
    }
}
