/*
 * Attaches a pet surface view to the drag layer when the assistant preferences ask for it, and
 * removes it again when they don't. While the surface is attached, syncTargets registers the
 * icons, folders and widgets on the current workspace page and the hotseat as spatial targets,
 * watches their layouts, and unregisters views that have left. dispatchTargets flattens the
 * registry into a cached list and sends it, along with the surface's screen position, to a
 * PetTargetUpdater on another thread. The registry, the two view-keyed maps and the frameScheduled
 * flag are shared between these paths, and detach undoes every one of them.
 */
package com.jallevia.launcher.spatial;

import android.text.TextUtils;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.live2dndk.setting.AssistantItem;
import com.welrovan.live2dndk.setting.AssistantItemHelper;
import com.welrovan.live2dndk.setting.AssistantSetting;
import com.model.x.launcher.R;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Hotseat;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.PreviewIconContainer;
import com.jallevia.launcher.Workspace;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppLogger;
import unnamed.CallbackDispatcher;
import unnamed.ColorCallback;
import unnamed.FrameDelayedTask;
import unnamed.MultiTypeHolder;
import unnamed.PetBehaviorListener;
import unnamed.PetTargetUpdater;
import unnamed.SpatialTarget;
import unnamed.SpatialTargetRegistry;
import unnamed.TargetLayoutListener;
import unnamed.ThreadUtils;
import unnamed.VariantHandler;

public final class PetMediator {

    public final Launcher launcher;
    public final DragLayer dragLayer;
    public final Workspace workspace;
    /**
     * Maps each tracked view to the layout listener added to it, so that syncTargets and detach
     * can remove exactly that listener.
     */
    public final HashMap layoutListeners = new HashMap();
    /**
     * Maps each tracked view to the id of its registered target, which is what syncTargets uses to
     * drop registry entries once the view is gone.
     */
    public final HashMap viewKeys = new HashMap();
    public final ColorCallback callback;
    public final FrameDelayedTask frameTask = new FrameDelayedTask(this);
    public MultiTypeHolder holder;
    public VariantHandler variantHandler;
    public SpatialTargetRegistry targetRegistry;
    public PetsSurfaceView petView;
    public View petContainer;
    public PetBehaviorListener behaviorListener;
    public CallbackDispatcher pageListener;
    /**
     * Set by scheduleFrame so that only one frame callback is pending at a time. detach clears it
     * after removing the callback.
     */
    public boolean frameScheduled;

    public PetMediator(Launcher launcher, DragLayer dragLayer, Workspace workspace, ColorCallback dispatchListener) {
        Objects.requireNonNull(dragLayer);
        Objects.requireNonNull(workspace);
        this.launcher = launcher;
        this.dragLayer = dragLayer;
        this.workspace = workspace;
        this.callback = dispatchListener;
    }

    /**
     * Picks a factory by the view's concrete type. Any other type, or an exception thrown by a
     * factory, gives null, and callers then skip that view.
     */
    public static SpatialTarget createTarget(View view) {
        try {
            if (view instanceof BubbleTextView) {
                return SpatialTarget.fromBubbleTextView((BubbleTextView) view);
            }
            if (view instanceof FolderIcon) {
                return SpatialTarget.fromFolderIcon((FolderIcon) view);
            }
            if (view instanceof LauncherKKWidgetHostView) {
                return SpatialTarget.fromWidgetHostView((LauncherKKWidgetHostView) view);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only these five keys lead to any work in onPreferenceChanged. Any other key, including null,
     * returns false.
     */
    public static boolean isAssistantKey(String key) {
        return "pref_enable_assistant".equals(key)
                || "pref_assistant_is_gif".equals(key)
                || "pref_assistant_current".equals(key)
                || "pref_assistant_size".equals(key)
                || "pref_enable_assistant_touch".equals(key);
    }

    public final void onPreferenceChanged(String key) {
        if (!isAssistantKey(key)) {
            return;
        }
        Launcher launcher = this.launcher;
        // The pet is shown only when both the enable flag and the gif flag are true. Otherwise
        // detach tears everything down, and when nothing is attached it only resets fields that
        // are already empty.
        boolean shouldShowPet = AssistantSetting.getPrefEnableAssistant(launcher)
                && AssistantSetting.getPrefAssistantIsGif(launcher);
        if (!shouldShowPet) {
            detach();
            return;
        }
        // Attaching happens only while petView is null. Later key changes just update the existing
        // surface.
        if (petView == null) {
            // Attach the pet surface
            ViewGroup dl = dragLayer;
            if (dl == null) return;

            // Clean up any orphaned PetsSurfaceView left in DragLayer
            for (int c = dl.getChildCount() - 1; c > -1; c--) {
                View orphan = dl.getChildAt(c);
                if (orphan == null) continue;
                PetsSurfaceView orphanSurface = null;
                if (orphan instanceof PetsSurfaceView) {
                    orphanSurface = (PetsSurfaceView) orphan;
                } else if (orphan instanceof ViewGroup) {
                    orphanSurface = ((ViewGroup) orphan).findViewById(R.id.pet_surfaceview);
                }
                if (orphanSurface != null) {
                    AppLogger.instance.tag("PetMediator");
                    AppLogger.debug(c);
                    // A failure while pausing or destroying is only logged, and the orphan is
                    // removed anyway.
                    try {
                        orphanSurface.onPause();
                        orphanSurface.destroy();
                    } catch (Exception e) {
                        AppLogger.instance.tag("PetMediator");
                        AppLogger.warn();
                    }
                    dl.removeViewAt(c);
                }
            }

            // Inflated without attaching to the root so that it can be added below with
            // match-parent params.
            View container = LayoutInflater.from(launcher).inflate(R.layout.pet_surfaceview_container, dl, false);
            PetsSurfaceView surface = container.findViewById(R.id.pet_surfaceview);
            // Returns before anything is added or created, so petView stays null and the next
            // assistant key change tries to attach again.
            if (surface == null) return;
            dl.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            petContainer = container;
            petView = surface;
            SpatialTargetRegistry spatialTargetRegistry = new SpatialTargetRegistry();
            targetRegistry = spatialTargetRegistry;
            VariantHandler behaviorVariantHandler = new VariantHandler(Objects.requireNonNull(petView));
            variantHandler = behaviorVariantHandler;
            holder = new MultiTypeHolder(27, Objects.requireNonNull(spatialTargetRegistry), Objects.requireNonNull(behaviorVariantHandler), false);
            // The bus listener is added only when none exists, which avoids duplicates across
            // re-attaches. detach removes it and sets it to null.
            if (behaviorListener == null) {
                behaviorListener = new PetBehaviorListener(this);
                BehaviorEventBus.addListener(behaviorListener);
            }
            pageListener = new CallbackDispatcher(22, this);
            workspace.setPageSwitchListener(pageListener);
            // Sends the current targets at once, possibly an empty list, since nothing has been
            // synced yet.
            dispatchTargets();
        }

        PetsSurfaceView pet = petView;
        if (pet != null) {
            // This also runs right after a fresh attach, so the key that caused the attach still
            // has its own setting applied.
            switch (key) {
                case "pref_enable_assistant":
                case "pref_assistant_is_gif":
                case "pref_assistant_current":
                    if (petView != null) {
                        String ns = AssistantSetting.getPrefAssistantCurrent(launcher);
                        // An empty current assistant, an unknown item or an item without a model
                        // all clear the data path. Only a real model loads and refreshes the size
                        // and touch settings.
                        if (TextUtils.isEmpty(ns)) {
                            petView.setPetDataPath(null);
                        } else {
                            AssistantItem item = AssistantItemHelper.getAssistantItem(ns);
                            if (item != null && !TextUtils.isEmpty(item.getModel())) {
                                petView.setPetDataPath(new String[]{item.getModel()});
                                petView.updateSizeRatio();
                                petView.setEnableTouch(AssistantSetting.getPrefEnableAssistantTouch(launcher));
                            } else {
                                petView.setPetDataPath(null);
                            }
                        }
                    }
                    break;
                case "pref_assistant_size":
                    pet.updateSizeRatio();
                    break;
                case "pref_enable_assistant_touch":
                    pet.setEnableTouch(AssistantSetting.getPrefEnableAssistantTouch(launcher));
                    break;
            }
        }
    }

    /**
     * Each call collects the current page's shortcut container and the hotseat, registers every
     * icon, folder and widget in them, and then unregisters views tracked from an earlier call
     * that are no longer present. Nothing happens until an attach has created the registry.
     */
    public final void syncTargets() {
        SpatialTargetRegistry registry = targetRegistry;
        if (registry == null) return;

        HashSet<View> currentViews = new HashSet<>();
        ArrayList<ViewGroup> currentContainers = new ArrayList<>();

        Workspace workspace = this.workspace;
        // While the workspace is transitioning, no containers are collected, so currentViews stays
        // empty and every tracked view is removed below.
        if (!workspace.isTransitioning()) {
            int n = workspace.getCurrentPage();
            // Guards against a current page index that lies outside the workspace's child range.
            if (n >= 0 && n < workspace.getChildCount()) {
                View pageView = workspace.getChildAt(n);
                if (pageView instanceof CellLayout) {
                    PreviewIconContainer container = ((CellLayout) pageView).getShortcutsAndWidgets();
                    if (container != null) currentContainers.add(container);
                }
            }
            Hotseat hs = ((Launcher) callback.host).hotseat;
            if (hs != null) {
                CellLayout hsLayout = hs.getLayout();
                if (hsLayout != null) {
                    PreviewIconContainer hsContainer = hsLayout.getShortcutsAndWidgets();
                    if (hsContainer != null) currentContainers.add(hsContainer);
                }
            }
        }

        for (ViewGroup group : currentContainers) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (!(child instanceof BubbleTextView) && !(child instanceof FolderIcon) && !(child instanceof LauncherKKWidgetHostView))
                    continue;
                currentViews.add(child);
                SpatialTargetRegistry spatialTargetRegistry = targetRegistry;
                if (spatialTargetRegistry == null) continue;
                SpatialTarget sa = createTarget(child);
                if (sa == null) continue;
                // Views that are already tracked are registered again on every sync, and viewKeys
                // takes the newest id.
                spatialTargetRegistry.register(sa);
                viewKeys.put(child, sa.id);
                // The containsKey check keeps each view to one layout listener across repeated
                // syncs.
                if (!layoutListeners.containsKey(child)) {
                    TargetLayoutListener listener = new TargetLayoutListener(this, child);
                    child.addOnLayoutChangeListener(listener);
                    layoutListeners.put(child, listener);
                }
            }
        }

        // Stale views are gathered first because removing from layoutListeners while walking its
        // keySet would throw ConcurrentModificationException.
        ArrayList toRemove = new ArrayList();
        for (Object key : layoutListeners.keySet()) {
            View view = (View) key;
            if (!currentViews.contains(view)) {
                toRemove.add(view);
            }
        }

        Iterator it = toRemove.iterator();
        while (it.hasNext()) {
            View v = (View) it.next();
            Objects.requireNonNull(v);
            HashMap hm2 = layoutListeners;
            View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener) hm2.remove(v);
            if (listener != null) v.removeOnLayoutChangeListener(listener);
            // The stored id is removed from every group map. A removed target with a non-empty
            // label is taken out of byLabel only while that label still maps to this same object.
            String key = (String) viewKeys.remove(v);
            if (key != null) {
                SpatialTargetRegistry r = registry;
                ConcurrentHashMap targets = r.groups;
                SpatialTargetRegistry.checkThread();
                Iterator it2 = ((AbstractMap) targets).keySet().iterator();
                while (it2.hasNext()) {
                    Object o = it2.next();
                    Objects.requireNonNull((Long) o);
                    Map m = (Map) targets.get(o);
                    if (m != null) {
                        Object obj = m.remove(key);
                        if (obj != null) {
                            String str = ((SpatialTarget) obj).label;
                            if (str.length() > 0) {
                                r.byLabel.remove(str, obj);
                            }
                        }
                    }
                }
                // Bumping the version makes dispatchTargets rebuild its cached list. This happens
                // once for each removed view that had an id.
                r.version.incrementAndGet();
            }
        }

        // A frame is requested even when no view was added or removed.
        scheduleFrame();
    }

    /**
     * Listeners and the pending frame callback are removed before the surface is destroyed, and
     * petView is set to null at the end so that a later enabling change takes the attach branch
     * again.
     */
    public final void detach() {
        PetsSurfaceView pet = petView;
        View container = petContainer;
        PetBehaviorListener br = behaviorListener;
        if (br != null) BehaviorEventBus.removeListener(br);
        behaviorListener = null;
        if (pageListener != null) workspace.setPageSwitchListener(null);
        pageListener = null;
        Choreographer.getInstance().removeFrameCallback(frameTask);
        frameScheduled = false;
        // Iterates over a copy of the key set so that entries can be removed inside the loop.
        Iterator it = new ArrayList(layoutListeners.keySet()).iterator();
        while (it.hasNext()) {
            View v = (View) it.next();
            Objects.requireNonNull(v);
            HashMap hm2 = layoutListeners;
            View.OnLayoutChangeListener l = (View.OnLayoutChangeListener) hm2.remove(v);
            if (l != null) v.removeOnLayoutChangeListener(l);
        }
        viewKeys.clear();
        SpatialTargetRegistry registry = targetRegistry;
        if (registry != null) {
            SpatialTargetRegistry.checkThread();
            // Emptying the maps and bumping the version together invalidate any cached target
            // list.
            registry.groups.clear();
            registry.byLabel.clear();
            registry.version.incrementAndGet();
        }
        PetsSurfaceView pet2 = petView;
        // The surface gets null targets before it is paused and destroyed.
        if (pet2 != null) pet2.setSpatialTargets(null);
        holder = null;
        variantHandler = null;
        targetRegistry = null;
        if (pet != null) {
            pet.onPause();
            pet.destroy();
        }
        if (container != null) {
            ViewParent parent = container.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(container);
            }
        }
        petContainer = null;
        petView = null;
    }

    /**
     * Posts frameTask at most once while frameScheduled is true, and repeated calls in between do
     * nothing.
     */
    public final void scheduleFrame() {
        if (frameScheduled) return;
        frameScheduled = true;
        AppLogger.instance.tag("PetMediator");
        new Throwable();
        AppLogger.debug();
        Choreographer.getInstance().postFrameCallback(frameTask);
    }

    public final void dispatchTargets() {
        PetsSurfaceView pet = petView;
        // Does nothing unless the surface, registry and handler all exist, which holds only
        // between a successful attach and detach.
        if (pet == null) return;
        SpatialTargetRegistry registry = targetRegistry;
        if (registry == null) return;
        VariantHandler handler = variantHandler;
        if (handler == null) return;

        // Rebuild the flattened target list only when the registry changed
        long t = registry.version.get();
        List targets;
        // Reuses the cached list while the versions match. For example, version 5 with
        // cachedVersion 5 reuses it, while a removal that bumps the version to 6 rebuilds the list
        // and caches it under 6.
        if (t == registry.cachedVersion) {
            targets = registry.cachedTargets;
        } else {
            ArrayList list = new ArrayList();
            Iterator it = ((Collection) registry.groups.values()).iterator();
            Object nextTargetsMap;
            while (it.hasNext()) {
                nextTargetsMap = it.next();
                Objects.requireNonNull((Map) nextTargetsMap);
                Map m = (Map) nextTargetsMap;
                Collection vals = m.values();
                Objects.requireNonNull(vals);
                list.addAll(vals);
            }
            // Wrapped so that the shared cached list can be handed to another thread without
            // anyone changing it through this reference.
            List<SpatialTarget> immutable = Collections.unmodifiableList(list);
            registry.cachedTargets = immutable;
            registry.cachedVersion = t;
            targets = immutable;
        }

        int[] loc = new int[2];
        // The surface's screen origin is read here and passed to the updater together with the
        // targets.
        pet.getLocationOnScreen(loc);
        float rootX = (float) loc[0];
        float rootY = (float) loc[1];

        AppLogger.instance.tag("PetMediator");
        new Throwable();
        AppLogger.debug();
        // The updater runs through ThreadUtils.execute rather than inside this call.
        ThreadUtils.execute(new PetTargetUpdater(targets, rootX, rootY, pet));
    }
}
