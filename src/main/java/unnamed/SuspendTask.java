package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.weather.widget.WeatherData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class carries six coroutine bodies chosen by caseId; receiver and argument change meaning
 * per case, so create, invoke and invokeSuspend must stay in step.
 */
public final class SuspendTask extends SuspendLambda2 implements BinaryFunction {
    public final Object argument;
    public Object receiver;
    public final int caseId;

    public SuspendTask(final Object receiver, final Object argument, final AdRequest completion, final int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    public SuspendTask(final JobSlot jobSlot, final AdRequest completion) {
        super(2, completion);
        this.caseId = 0;
        this.argument = jobSlot;
    }

    @Override
    public final AdRequest create(final Object receiver, final AdRequest completion) {
        final Object argument = this.argument;
        switch (this.caseId) {
            case 0: {
                // Only case 0 takes its receiver from create's parameter; the other cases reuse
                // this.receiver and ignore it.
                final SuspendTask task = new SuspendTask((JobSlot)argument, completion);
                task.receiver = receiver;
                return task;
            }
            case 1: {
                return new SuspendTask((LayoutCacheHolder) this.receiver, (String)argument, completion, 1);
            }
            case 2: {
                return new SuspendTask((ChildViewHolder) this.receiver, (WallpaperDetailFragment)argument, completion, 2);
            }
            case 3: {
                return new SuspendTask((Drawable) this.receiver, (WallpaperPreviewItemView)argument, completion, 3);
            }
            case 4: {
                return new SuspendTask((WeatherData) this.receiver, (WeatherWidgetHolder)argument, completion, 4);
            }
            default: {
                // Any caseId above 4 becomes case 5 here.
                return new SuspendTask((WidgetPreviewViewModel) this.receiver, (WidgetEntry)argument, completion, 5);
            }
        }
    }

    /**
     * Cases 0 and 2 return the body's result; the rest discard it and return Unit.
     */
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        switch (this.caseId) {
            case 0:
                return ((SuspendTask) this.create((CoroutineScope) scope, (AdRequest) completion)).invokeSuspend(UnitValue.INSTANCE);
            case 1: {
                ((SuspendTask) this.create((CoroutineScope) scope, (AdRequest) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 2:
                return ((SuspendTask) this.create((CoroutineScope) scope, (AdRequest) completion)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                ((SuspendTask) this.create((CoroutineScope) scope, (AdRequest) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                ((SuspendTask) this.create((CoroutineScope) scope, (AdRequest) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((SuspendTask) this.create((CoroutineScope) scope, (AdRequest) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    public final Object execute(final Object receiver, final Object scope, final AdRequest continuation) {
        return invoke(scope, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final UnitValue instance = UnitValue.INSTANCE;
        final int caseId = this.caseId;
        // Used as the loop index in case 1 and as the success flag in case 0.
        int i = 0;
        final Object argument = this.argument;
        switch (caseId) {
            // Reached for caseId 5 and for any other unlisted value, matching create's default.
            default: {
                Comparisons.throwOnFailure(result);
                final WidgetPreviewViewModel widgetPreviewViewModel = (WidgetPreviewViewModel)this.receiver;
                widgetPreviewViewModel.repository.downloadWidgetResources(widgetPreviewViewModel.config, WidgetMapper.map((WidgetEntry)argument), new File(""), new MultiActionHandler(12, widgetPreviewViewModel));
                return instance;
            }
            case 4: {
                Comparisons.throwOnFailure(result);
                // The weather data is stored as Gson JSON under "last_weather_data_2"; mode 0 is
                // MODE_PRIVATE, and apply writes asynchronously.
                final String json = new com.google.gson.Gson().toJson((WeatherData) this.receiver);
                ((WeatherWidgetHolder)argument).widgetHost.getHostContext().getSharedPreferences("weather_prefs", Context.MODE_PRIVATE).edit().putString("last_weather_data_2", json).apply();
                return instance;
            }
            case 3: {
                Comparisons.throwOnFailure(result);
                // The receiver must be a BitmapDrawable, otherwise this cast throws
                // ClassCastException.
                WallpaperSetActivity.applyWallpaper(((BitmapDrawable) (Drawable) this.receiver).getBitmap(), ((WallpaperPreviewItemView)argument).getBean().name);
                return instance;
            }
            case 2: {
                Comparisons.throwOnFailure(result);
                final Iterable iterable = (Iterable) ((ChildViewHolder) this.receiver).list;
                final WallpaperDetailFragment wallpaperDetailFragment = (WallpaperDetailFragment)argument;
                final ArrayList list = new ArrayList();
                // Keep the wallpapers sharing at least one tag with the current one
                for (final Object item : iterable) {
                    final WallpaperBean bean = (WallpaperBean) item;
                    final Iterator iterator = wallpaperDetailFragment.getWallpaperData().tags.iterator();
                    while (iterator.hasNext()) {
                        final String tag = (String) iterator.next();
                        if (bean.tags.contains(tag)) {
                            list.add(item);
                            break;
                        }
                    }
                }
                final ArrayList items = wallpaperDetailFragment.items;
                final List shuffled = CollectionUtils.toMutableList(list);
                Collections.shuffle(shuffled);
                // Appends up to ten random matches, e.g. 25 matches add 10 and 4 add all 4; the
                // Boolean from addAll is the result.
                return items.addAll(((ArrayList) shuffled).subList(0, Math.min(10, list.size())));
            }
            case 1: {
                Comparisons.throwOnFailure(result);
                final LayoutCacheHolder layoutCacheHolder = (LayoutCacheHolder)this.receiver;
                final File file = new File((String)argument);
                final boolean exists = file.exists();
                Object layouts = kotlin.collections.CollectionsKt.emptyList();
                // A missing path, a plain file or a failed listing (listFiles returning null) all
                // publish an empty collection.
                if (exists && file.isDirectory()) {
                    final File[] files = file.listFiles(new LayoutFileFilter());
                    if (files != null) {
                        final ArrayList list = new ArrayList(files.length);
                        layouts = list;
                        final int length = files.length;
                        // Entries keep listFiles order, which the platform does not define.
                        for (; i < length; i++) {
                            final File child = files[i];
                            list.add(new LayoutFileEntry(Objects.requireNonNull(child.getName()),
                                    Objects.requireNonNull(child.getAbsolutePath())));
                        }
                    }
                }
                layoutCacheHolder.scratchBuffer.setValue(layouts);
                return instance;
            }
            case 0: {
                Comparisons.throwOnFailure(result);
                final CoroutineScope scope = (CoroutineScope)this.receiver;
                final JobSlot jobSlot = (JobSlot)argument;
                // The previous job is taken out atomically and handed to the new job's body.
                final CoroutineLauncher.Handle previous = (CoroutineLauncher.Handle) jobSlot.activeJob.getAndSet(null);
                final AtomicReference activeJob = jobSlot.activeJob;
                final CoroutineLauncher.Handle job = CoroutineLauncher.launch(scope, null, null, new JobLambda(previous, jobSlot, null, 8), 3);
                while (true) {
                    // Succeeds only if no other job was stored meanwhile; if the slot turns out to
                    // be non-null, this returns false.
                    if (activeJob.compareAndSet(null, job)) {
                        i = 1;
                    }
                    else if (activeJob.get() == null) {
                        // The slot was filled and then emptied between the two reads, so the store
                        // is retried.
                        continue;
                    }
                    return i != 0;
                }
            }
        }
    }
}
