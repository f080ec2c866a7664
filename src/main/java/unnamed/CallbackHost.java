/*
 * Implements many unrelated callback interfaces. Each instance holds a mode number and a target
 * object, and each method casts the target to the single type it needs, so a method works only on
 * an instance built with a matching target. Menu open and close, window insets and onSuccess
 * switch on mode between two behaviours; the other methods ignore it. The constructors fix the
 * mode: the arc constructor uses 6, the class-loader one 15, the no-argument one 10 with a request
 * vector, and the filter one 9. Pending request vectors are emptied by resumeAll or cancelAll, and
 * render-thread ownership is handed out by tryAcquire and unlock under this object's monitor.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class CallbackHost implements DragListener, SizeSpec, ListChangeCallback, ResponseCallback, AdLoadCallback, PredicateCallback<RequestFilter>, ItemSelectionListener, SuccessListener, ResponseTypeProvider, Wrapper, PurchasesListener, WindowInsetsListener, TypefaceListener, ProviderEngineFactory, PanelScrollListener, Listener, Producer, HostCallback {
    // Selects which of the implemented callback roles this instance serves.
    public final int mode;
    /**
     * Holds a different type in each role, and can be reassigned.
     */
    public Object target;

    // Builds one arc segment per point pair between each pair of consecutive times.
    public CallbackHost(int[] modes, float[] times, float[][] points) {
        this.mode = 6;
        ArcSegment[][] arcs;
        // n times give n - 1 segment rows; an empty times array gives length -1, and the array
        // allocation throws NegativeArraySizeException.
        int length = times.length - 1;
        arcs = new ArcSegment[length][];
        // Remembers the last curve set by mode 1 or 2, so mode 3 alternates between them. Modes 1,
        // 3, 3 give curves 1, 2, 1; a mode outside 0 to 5 keeps the previous curve.
        int lastMode = 1;
        int curve = 1;
        for (int i = 0; i < length; i++) {
            switch (modes[i]) {
                case 0:
                    curve = 3;
                    break;
                case 1:
                    lastMode = 1;
                    curve = 1;
                    break;
                case 2:
                    lastMode = 2;
                    curve = 2;
                    break;
                case 3:
                    curve = lastMode == 1 ? 2 : 1;
                    lastMode = curve;
                    break;
                case 4:
                    curve = 4;
                    break;
                case 5:
                    curve = 5;
                    break;
            }
            float[] y = points[i];
            // Counts point pairs, so a row of length 4 gives 2 segments; each pair reads index and
            // index + 1, so rows should have even length.
            int num = (y.length / 2) + (y.length % 2);
            ArcSegment[] curves = new ArcSegment[num];
            for (int p = 0; p < num; p++) {
                int index = p * 2;
                // Each segment runs from times[i] to times[i + 1] and joins pair p in row i to the
                // same pair in row i + 1, so points needs at least as many rows as times.
                curves[p] = new ArcSegment(curve, times[i], times[i + 1], points[i][index], points[i][index + 1], points[i + 1][index], points[i + 1][index + 1]);
            }
            arcs[i] = curves;
        }
        this.target = arcs;
    }

    private final void ignoreError(Throwable e) {}

    /**
     * Returns normally only for an empty list; any element makes it throw the exception built from
     * the iterator.
     */
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringBuilderUtils.classCastExceptionFromIterator(it);
        }
    }

    private final void ignoreFailure(Throwable e) {}

    /**
     * Marks the thread as exited, gives up ownership if that thread held it, and wakes every
     * thread waiting on this monitor.
     */
    public synchronized void unlock(GlRenderThread thread) {
        thread.exited = true;
        GlRenderThread sharedObject = (GlRenderThread) this.target;
        if (sharedObject.nextThread == thread) {
            sharedObject.nextThread = null;
        }
        notifyAll();
    }

    /**
     * Succeeds when no thread owns the shared object or this thread already does; otherwise
     * returns false at once without waiting.
     */
    public boolean tryAcquire(GlRenderThread thread) {
        synchronized (this) {
            GlRenderThread sharedObject = (GlRenderThread) this.target;
            if (sharedObject.nextThread != thread && sharedObject.nextThread != null) {
                return false;
            }
            sharedObject.nextThread = thread;
            notifyAll();
            return true;
        }
    }

    @Override
    public int getOffset() {
        return ((ExtendedFloatingActionButton) this.target).A;
    }

    @Override
    public Object apply() {
        return (ResultHolder) this.target;
    }

    public void resumeAll() {
        ObjectVector requests = (ObjectVector) this.target;
        int i = 0;
        // The last index of 0..size-1; when it is negative, no request is resumed.
        int last = new IntStepRange(0, requests.size - 1, 1).last;
        if (last >= 0) {
            while (true) {
                ((PendingRequest) requests.content[i]).continuation.resumeWith(UnitValue.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // Cleared only after every request has been resumed, so each continuation is resumed once
        // per drain.
        requests.clear();
    }

    @Override
    public void onMoved(int start, int end) {
        ((ListUpdateForwarder) this.target).moveRange(start, end);
    }

    @Override
    public void onMenuClosed(MenuModel menuModel, boolean z) {
        int mode = this.mode;
        int i = 0;
        switch (mode) {
            case 0: {
                // In the presenter role, closing a submenu also closes its whole root menu before
                // forwarding to the optional listener.
                if (menuModel instanceof SubMenuModel) {
                    ((SubMenuModel) menuModel).parentMenu.getRootMenu().close(false);
                }
                DragListener dragListener = ((androidx.appcompat.widget.b) this.target).e;
                if (dragListener != null) {
                    dragListener.onMenuClosed(menuModel, z);
                }
                return;
            }
            default: {
                WindowDelegate delegate = (WindowDelegate) this.target;
                MenuModel rootMenu = menuModel.getRootMenu();
                // A closing submenu is handled through the panel of its root menu.
                boolean isSubMenu = rootMenu != menuModel;
                if (isSubMenu) {
                    menuModel = rootMenu;
                }
                PanelState[] panels = delegate.panels;
                // A null panels array counts as empty, so no panel is found and nothing is closed.
                int count = panels != null ? panels.length : 0;
                PanelState panel;
                while (true) {
                    if (i >= count) {
                        panel = null;
                        break;
                    }
                    panel = panels[i];
                    if (panel != null && panel.menu == menuModel) {
                        break;
                    }
                    i++;
                }
                if (panel != null) {
                    // For a submenu the panel gets a closed callback with the root menu and is
                    // always closed with true; otherwise the caller's flag is passed on.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        delegate.closePanel(panel, true);
                    } else {
                        delegate.closePanel(panel, z);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object create() {
        ComponentSpec componentSpec = (ComponentSpec) this.target;
        ComponentKey2 componentKey2 = (ComponentKey2) componentSpec.key;
        // Returns a new instance on each call, built from the spec's key and holder.
        return new ComponentInstance(componentKey2, (ChoreographerHolder) componentSpec.holder);
    }

    @Override
    public void onInserted(int start, int count) {
        ((ListUpdateForwarder) this.target).adapter.notifyRangeInserted(start, count);
    }

    @Override
    public void onRemoved(int i, int position) {
        ((ListUpdateForwarder) this.target).adapter.notifyRangeRemoved(i, position);
    }

    @Override
    public void onPanelChanged(int i) {
        ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
        // Moves the panel to index i from its current position.
        controlCenterPanel.moveTo(i, controlCenterPanel.currentPosition);
    }

    @Override
    public Type responseType() {
        return (Type) this.target;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        // The measured width loses the collapsed padding on both sides and gains z and A; for 200,
        // 16, 8 and 8 this gives 200 - 32 + 16 = 184.
        return (extendedFloatingActionButton.getMeasuredWidth() - extendedFloatingActionButton.getCollapsedPadding() * 2) + extendedFloatingActionButton.z + extendedFloatingActionButton.A;
    }

    @Override
    public void onPurchasesUpdated(AppSetScope x6, List placeables) {
        // The indicator flag is updated only when a callback is set and the result code is 0, and
        // it is true if any purchase matches the predicate. handlePurchases runs in every case.
        if (((BillingSession) ((RunnableTask) this.target).target).callback != null && x6.code == 0) {
            ActivityUtils.setFlag(((BillingSession) ((RunnableTask) this.target).target).indicator, placeables.stream().anyMatch(new PurchasePredicate()));
        }
        BillingSession.handlePurchases((BillingSession) ((RunnableTask) this.target).target, x6, placeables);
    }

    @Override
    public Object subscribe(PendingCall call) {
        // The future is returned at once and completes later through the enqueued callback.
        CallFuture future = new CallFuture(call);
        call.enqueue(new SettingsHolder(17, future));
        return future;
    }

    @Override
    public void onResponseHandled(ApiCall remoteCall, TaskArgs taskArgs) {
        // An unsuccessful raw response completes the future with an HttpFailure that wraps the
        // arguments instead of the body.
        if (taskArgs.raw.isSuccessful()) {
            ((CallFuture) this.target).complete(taskArgs.body);
        } else {
            ((CallFuture) this.target).completeExceptionally(new HttpFailure(taskArgs));
        }
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        // Refreshes only when updateTypeface reports that the typeface was taken.
        if (((FontController) this.target).updateTypeface(typeface)) {
            ((FontController) this.target).refresh(false);
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        ads_mobile_sdk.ug ugVar = (ads_mobile_sdk.ug) obj;
        // Hands the loaded ad to the holder's dispatcher instead of acting on it here.
        InterstitialAdHolder.dispatch((InterstitialAdHolder) this.target, new TaskRunnable4(2, this, ugVar));
    }

    @Override
    public void onEvent(LoadFailure failure) {
        // Failures take the same dispatch path as successful loads.
        InterstitialAdHolder.dispatch((InterstitialAdHolder) this.target, new ContextTask(3, this, failure));
    }

    @Override
    public void onCallFailed(ApiCall remoteCall, Throwable th) {
        ((CallFuture) this.target).completeExceptionally(th);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        int mode = this.mode;
        switch (mode) {
            case 17: {
                WindowInsetsWrapper.Impl impl = windowInsetsCompat.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Identical insets are ignored, so a repeated call causes no new layout pass.
                if (!Objects.equals(coordinatorLayout.n, windowInsetsCompat)) {
                    coordinatorLayout.n = windowInsetsCompat;
                    coordinatorLayout.o = windowInsetsCompat.getTopInset() > 0;
                    // The layout draws only when there is a top inset or a background.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int n = coordinatorLayout.getChildCount();
                        for (int i = 0; i < n; i++) {
                            View child = coordinatorLayout.getChildAt(i);
                            WeakHashMap properties = ViewCompatCache.properties;
                            if (child.getFitsSystemWindows()
                                    && ((androidx.coordinatorlayout.widget.c) child.getLayoutParams()).a != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested only when the insets changed.
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
            }
            default: {
                WindowInsetsWrapper.Impl impl = windowInsetsCompat.impl;
                Insets statusBars = impl.getInsets(1);
                Insets cutout = impl.getInsets(128);
                Insets navigationBars = impl.getInsets(2);
                // The top padding takes the larger of the status-bar and cutout tops, for example
                // 32 for 24 and 32. The bottom is set to 0 because the navigation-bar bottom goes
                // to the target view instead.
                view.setPadding(navigationBars.left, Math.max(statusBars.top, cutout.top), navigationBars.right, 0);
                View targetView = (View) this.target;
                targetView.setPadding(targetView.getPaddingLeft(), 0, targetView.getPaddingRight(), navigationBars.bottom);
                return windowInsetsCompat;
            }
        }
    }

    @Override
    public boolean onMenuOpened(MenuModel menuModel) {
        switch (this.mode) {
            case 0: {
                androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
                // Opening the presenter's own root menu returns false; a submenu records its item
                // id and returns the listener's answer.
                if (menuModel != presenter.c) {
                    presenter.y = ((SubMenuModel) menuModel).item.id;
                    DragListener dragListener = presenter.e;
                    if (dragListener != null) {
                        return dragListener.onMenuOpened(menuModel);
                    }
                }
                return false;
            }
            default: {
                WindowDelegate delegate = (WindowDelegate) this.target;
                // The window callback is told only about the root menu, only when there is an
                // action bar and the delegate is not destroyed. The method returns true in every
                // case.
                if (menuModel == menuModel.getRootMenu() && delegate.hasActionBar) {
                    Window.Callback callback = delegate.window.getCallback();
                    if (callback != null && !delegate.destroyed) {
                        callback.onMenuOpened(108, (Menu) menuModel);
                    }
                }
                return true;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        int mode = this.mode;
    }

    @Override
    public void onSuccess() {
        switch (this.mode) {
            case 12: {
                com.android.customization.model.color.d option = (com.android.customization.model.color.d) ((ColorPickerCallback) this.target).option;
                // Nothing happens unless option.C is set; the active status is read here and
                // passed to the task posted to the view.
                if (option.C != null) {
                    boolean active = PrimeHelper.getInstance().getStatus(option.x.getContext()).isActive();
                    option.m.post(new ColorApplyTask(this, active, 0));
                }
                return;
            }
            default:
                // Exceptions while finishing the activity are ignored, so success never throws
                // from here.
                try {
                    Activity activity = ((ClosableFragment) this.target).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {
                }
                return;
        }
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).z;
    }

    @Override
    public void onChanged(int i, int i2) {
        ((ListUpdateForwarder) this.target).adapter.notifyRangeChanged(i, i2);
    }

    @Override
    public Object getInstance(String algorithm) throws GeneralSecurityException {
        // Tries three provider names in a fixed order and skips any not installed.
        String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception problem = null;
        Iterator<Provider> it = providers.iterator();
        while (it.hasNext()) {
            Provider provider = it.next();
            try {
                Object cipher = ((ProviderFactory) this.target).getInstance(algorithm, provider);
                return cipher;
            } catch (Exception e) {
                // Keeps only the first failure as the cause; if no provider is installed, the
                // cause is null.
                if (problem == null) {
                    problem = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", problem);
    }

    @Override
    public boolean test(Object obj, RequestFilter iterable) {
        Resources resources = iterable.context.getResources();
        // Wraps the bitmap in a drawable using the request context's resources before delegating
        // to the wrapped predicate.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, (Bitmap) obj);
        return ((PredicateCallback) this.target).test(bitmapDrawable, iterable);
    }

    @Override
    public void returnSelectedItem(int i, FreeStyleItemBean freeStyleItemBean) {
        ((FreeStyleSettingActivity) this.target).runOnUiThread(new ContextTask(this, i, freeStyleItemBean));
    }

    public void cancelAll(CancellationException cancellationException) {
        ObjectVector requests = (ObjectVector) this.target;
        int length = requests.size;
        // Copies the continuations before cancelling any, so the loop reads a fixed list even if
        // cancelling changes the vector.
        PendingContinuation[] continuations = new PendingContinuation[length];
        for (int i = 0; i < length; i++) {
            continuations[i] = ((PendingRequest) requests.content[i]).continuation;
        }
        for (int i2 = 0; i2 < length; i2++) {
            continuations[i2].cancel(cancellationException);
        }
        // Every cancellation is expected to remove its request; any left over raises an
        // illegal-state error.
        if (!requests.isEmpty()) {
            ApiLevel26Helper.throwIllegalState("uncancelled requests present");
        }
    }

    public ReflectiveCall registerWindowLayoutListener(Object obj, ConsumerType builder, Activity activity, LayoutCallback fragment) {
        try {
            Object[] objArgs = new Object[2];
            objArgs[0] = activity;
            ConsumerHandler handler = new ConsumerHandler(builder, fragment);
            Class[] paramTypes = new Class[2];
            paramTypes[0] = Activity.class;
            Class[] interfaces = new Class[1];
            // Consumer is loaded through the target class loader, so the proxy implements the
            // interface type the window component expects.
            ClassLoader loader = (ClassLoader) this.target;
            interfaces[0] = loader.loadClass("java.util.function.Consumer");
            Object proxy = Proxy.newProxyInstance(loader, interfaces, handler);
            Class targetClass = obj.getClass();
            paramTypes[1] = loader.loadClass("java.util.function.Consumer");
            objArgs[1] = proxy;
            // Registers through reflection with an (Activity, Consumer) signature, passing the
            // proxy that forwards to the handler.
            targetClass.getMethod("addWindowLayoutInfoListener", paramTypes).invoke(obj, objArgs);
            Class cls = obj.getClass();
            Class consumerClass = loader.loadClass("java.util.function.Consumer");
            Method method = cls.getMethod("removeWindowLayoutInfoListener", consumerClass);
            // Keeps the remove method, the component and the same proxy, so the caller can later
            // unregister exactly this listener.
            return new ReflectiveCall(method, obj, proxy);
        } catch (Throwable th) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw rethrow(th);
        }
    }

    public void dismiss() {
        FeatureFlags featureFlags = (FeatureFlags) this.target;
        featureFlags.hide();
        SidebarOverlay overlay = featureFlags.overlay;
        if (overlay != null) {
            try {
                // The overlay view is detached and hidden unless the global keep flag is set.
                if (!SidebarConfig.keepOverlayView) {
                    View overlayView = overlay.overlayView;
                    if (overlayView != null) {
                        ViewGroup parent = (ViewGroup) overlayView.getParent();
                        if (parent != null) {
                            parent.removeView(overlay.overlayView);
                        }
                        overlay.overlayView.setVisibility(View.GONE);
                    }
                }
                SidebarLayoutCustom sidebar = overlay.sidebar;
                if (sidebar != null) {
                    AutoScrollView autoScroller = sidebar.autoScroller;
                    if (autoScroller != null) {
                        // Stops auto-scrolling and drops its pending runnable, so no scroll step
                        // runs after dismissal.
                        autoScroller.scrolling = false;
                        autoScroller.removeCallbacks(autoScroller.scrollRunnable);
                    }
                }
            } catch (Exception e2) {
            }
        }
    }

    public CallbackHost(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    public CallbackHost(ClassLoader classLoader) {
        this.mode = 15;
        this.target = classLoader;
    }

    /**
     * Leaves target null, so only methods that never read the target work.
     */
    public CallbackHost(int i) {
        this.mode = i;
    }

    public CallbackHost() {
        this.mode = 10;
        // Starts with room for 16 pending requests.
        this.target = new ObjectVector(new PendingRequest[16]);
    }

    /**
     * The options argument is not stored; only the filter is kept.
     */
    public CallbackHost(ResourceOptions o, PredicateCallback filter) {
        this.mode = 9;
        this.target = filter;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable
        // propagates unchanged; the return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
