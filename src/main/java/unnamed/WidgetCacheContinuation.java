/*
 * Coroutine body for three widget cache lookups, chosen by kind and run through the
 * create-then-invokeSuspend pattern. Kind 0 decodes a cached bitmap from the external cache under
 * compose_widget_cache/widget_<appWidgetId>. Kind 1 returns the first file in a directory whose
 * name starts with the view's background name. Kind 2 returns the absolute path of the first
 * resolver-listed file name with a given prefix. invoke builds a bound copy with create and then
 * runs it; failures in kinds 0 and 1 are caught and turned into a null result.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;

import java.io.File;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class WidgetCacheContinuation extends SuspendLambda2 implements BinaryFunction {
    /**
     * Selects the lookup and decides how firstArg, secondArg and holder are cast, so each
     * constructor must receive matching types.
     */
    public final int kind;

    /**
     * Holds the CoroutineScope stored by create for kinds 0 and 1, and the IconResourceResolver
     * for kind 2.
     */
    public Object holder;
    public final Object firstArg;
    public final Object secondArg;

    public WidgetCacheContinuation(Object firstArg, Object secondArg, AdRequest continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final AdRequest create(Object value, AdRequest continuation) {
        int kind = this.kind;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0:
                WidgetCacheContinuation bitmapTask = new WidgetCacheContinuation((HostContextHolder) first, (String) second, continuation, 0);
                // Each call copies the captured arguments into a new instance and stores the scope
                // passed as value in holder.
                bitmapTask.holder = value;
                return bitmapTask;
            case 1:
                WidgetCacheContinuation fileTask = new WidgetCacheContinuation((File) first, (ViewInfo) second, continuation, 1);
                fileTask.holder = value;
                return fileTask;
            default:
                // Kind 2 ignores value and instead carries over this instance's resolver, through
                // the four-argument constructor that fixes kind at 2.
                return new WidgetCacheContinuation(continuation, (IconResourceResolver) this.holder, (File) first, (String) second);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // All three branches do the same thing: create a bound copy and start it with the
                // unit value as its first resume result.
                return ((WidgetCacheContinuation) create((CoroutineScope) scope, (AdRequest) continuation)).invokeSuspend(unitValue);
            case 1:
                return ((WidgetCacheContinuation) create((CoroutineScope) scope, (AdRequest) continuation)).invokeSuspend(unitValue);
            default:
                return ((WidgetCacheContinuation) create((CoroutineScope) scope, (AdRequest) continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object found = null;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.holder;
                // A failure passed in as the resume value is rethrown before any work starts.
                ResultChecks.throwOnFailure(obj);
                HostContextHolder hostContextHolder = (HostContextHolder) first;
                String fileName = (String) second;
                Object bitmap;
                try {
                    File cacheDir = new File(hostContextHolder.host.getHostContext().getExternalCacheDir(), "compose_widget_cache");
                    File widgetDir = new File(cacheDir, "widget_" + hostContextHolder.host.appWidgetId);
                    // mkdirs ensures the per-widget directory exists; decodeFile returns null for
                    // a missing or undecodable file, and that null is returned as is.
                    widgetDir.mkdirs();
                    bitmap = BitmapFactory.decodeFile(new File(widgetDir, fileName).getAbsolutePath());
                } catch (Throwable th) {
                    // Any throwable is captured as a ResultFailure, and the check below turns it
                    // into a null return.
                    bitmap = new ResultFailure(th);
                }
                if (!(bitmap instanceof ResultFailure)) {
                    found = bitmap;
                }
                return found;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.holder;
                ResultChecks.throwOnFailure(obj);
                File dir = (File) first;
                ViewInfo viewInfo = (ViewInfo) second;
                Object match;
                try {
                    match = null;
                    File[] listFiles = dir.listFiles();
                    // listFiles returns null when dir cannot be listed, which leaves match null.
                    if (listFiles != null) {
                        for (File candidate : listFiles) {
                            String name = candidate.getName();
                            // The first file whose name starts with viewInfo.getBg() wins;
                            // listFiles has no guaranteed order, so with several matches the pick
                            // can vary.
                            if (StringUtils.startsWith(name, viewInfo.getBg(), false)) {
                                match = candidate;
                                break;
                            }
                        }
                    }
                } catch (Throwable th) {
                    match = new ResultFailure(th);
                }
                if (!(match instanceof ResultFailure)) {
                    found = match;
                }
                return found;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                IconResourceResolver iconResourceResolver = (IconResourceResolver) this.holder;
                File dir = (File) first;
                // Unlike kinds 0 and 1, exceptions here are not caught and reach the caller.
                Iterator it = ((Iterable) iconResourceResolver.listFileNames(dir)).iterator();
                while (true) {
                    // found is reset to null when the iterator runs out, so a last non-matching
                    // name is never returned.
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (StringUtils.startsWith((String) found, (String) second, false)) {
                        break;
                    }
                }
                String fileName = (String) found;
                // Returns the absolute path of the match under dir, or null when no name has the
                // prefix.
                if (fileName != null) {
                    return new File(dir, fileName).getAbsolutePath();
                }
                return null;
            }
        }
    }

    /**
     * Fixes kind at 2 and stores the resolver in holder, where the default branch of invokeSuspend
     * reads it.
     */
    public WidgetCacheContinuation(AdRequest continuation, IconResourceResolver iconResourceResolver, File file, String str) {
        super(2, continuation);
        this.kind = 2;
        this.holder = iconResourceResolver;
        this.firstArg = file;
        this.secondArg = str;
    }
}
