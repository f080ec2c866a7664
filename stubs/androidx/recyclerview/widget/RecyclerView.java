// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BaseScrollListener;
import unnamed.FlingHandler;
import unnamed.ItemAnimatorBase;
import unnamed.ItemTouchHandler;
import unnamed.RecycledViewPool;
import unnamed.RecyclerState;
import unnamed.TargetedScroller;
import unnamed.oo1;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static boolean A0;
    public static boolean B0;

    public final l c = new l(this);
    public final Children f = new Children();
    public final RecyclerState h0 = new RecyclerState();
    public final ArrayList<ItemDecoration> p = new ArrayList<>();
    public final ArrayList<ItemTouchHandler> q = new ArrayList<>();
    public ItemAnimatorBase M = new oo1();
    public k n;
    public boolean k0;
    public boolean l0;
    public boolean s;
    public boolean u;
    public boolean w;
    public boolean x;

    private g adapter;
    private RecycledViewPool pool;
    private FlingHandler flingListener;
    private final ArrayList<BaseScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<View> detached = new ArrayList<>();
    private final OverScroller scroller;
    private final Runnable flinger = this::flingStep;
    private final Rect tmp = new Rect();
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocity;
    private ItemTouchHandler touchTarget;
    private int scrollState;
    private float lastTouch;
    private int lastFlingX;
    private int lastFlingY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only View's own attributes are used here; the library also reads attrs, creating the
        // layout manager named by the layoutManager attribute.
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
    }

    public final class Children {
        public int l() {
            return getChildCount();
        }

        public View k(int index) {
            return getChildAt(index);
        }
    }

    static o holder(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends o> T U(View view) {
        return (T) holder(view);
    }

    public static int R(View view) {
        o h = holder(view);
        return h != null ? h.c : -1;
    }

    public static int S(View view) {
        return R(view);
    }

    public int getChildAdapterPosition(View child) {
        // There is no parent check here; the library's getChildAdapterPosition throws
        // IllegalArgumentException for a view that is not its direct child.
        return R(child);
    }

    public static void V(Rect rect, View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        Rect d = lp.decor;
        rect.set(view.getLeft() - d.left - lp.leftMargin, view.getTop() - d.top - lp.topMargin,
                view.getRight() + d.right + lp.rightMargin, view.getBottom() + d.bottom + lp.bottomMargin);
    }

    public static void j(RecyclerView view, int width, int height) {
        view.setMeasuredDimension(width, height);
    }

    public <T extends o> T T(View child) {
        return U(child);
    }

    public <T extends o> T M(int position) {
        return N(position, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends o> T N(int position, boolean checkNewPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            o h = holder(getChildAt(i));
            if (h != null && h.c == position) {
                return (T) h;
            }
        }
        return null;
    }

    public View H(float x, float y) {
        return findChildViewUnder(x, y);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <A extends g> A getAdapter() {
        return (A) adapter;
    }

    public void setAdapter(g newAdapter) {
        // The old adapter gets no onDetachedFromRecyclerView call here, unlike the library's
        // setAdapter.
        if (adapter != null) {
            adapter.a_2.views.remove(this);
        }
        c.clear();
        removeAllViews();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.a_2.views.add(this);
            newAdapter.onAttachedToRecyclerView(this);
        }
        requestLayout();
    }

    public k getLayoutManager() {
        return n;
    }

    public void setLayoutManager(k layout) {
        c.clear();
        removeAllViews();
        // A manager still attached to another RecyclerView is simply taken over here; the
        // library's setLayoutManager throws IllegalArgumentException in that case.
        if (n != null) {
            n.b = null;
        }
        n = layout;
        if (layout != null) {
            layout.b = this;
        }
        requestLayout();
    }

    public RecycledViewPool getRecycledViewPool() {
        if (pool == null) {
            pool = new RecycledViewPool();
        }
        return pool;
    }

    public ItemAnimatorBase getItemAnimator() {
        return M;
    }

    public void setItemAnimator(ItemAnimatorBase animator) {
        // Only stored here; the library ends the old animator's running animations and sets its
        // own listener on the new one.
        M = animator;
    }

    /**
     * Ignored here; the library stores the flag and uses it to avoid requesting layout for some
     * adapter updates.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public FlingHandler getOnFlingListener() {
        return flingListener;
    }

    public void setOnFlingListener(FlingHandler listener) {
        flingListener = listener;
    }

    public int getMinFlingVelocity() {
        return minFling;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void l(ItemDecoration decoration) {
        p.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        l(decoration);
    }

    public void m(BaseScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnScrollListener(BaseScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    public void m0(BaseScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void a0() {
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).c = true;
        }
    }

    public boolean X() {
        return false;
    }

    public void s() {
        requestLayout();
    }

    public void f0() {
        invalidate();
    }

    public void k(o holder) {
        if (holder.a.getParent() == null) {
            addView(holder.a);
        }
    }

    public void u(View child) {
    }

    public void r0(int position) {
        y0();
        if (n != null) {
            n.scrollTo(position, 0);
        }
    }

    public void u0(int position) {
        r0(position);
    }

    public void y0() {
        scroller.forceFinished(true);
        removeCallbacks(flinger);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void t0(int dx, int dy, boolean withNestedScrolling) {
        if (n == null) {
            return;
        }
        lastFlingX = 0;
        lastFlingY = 0;
        scroller.startScroll(0, 0, n.e() ? dx : 0, n.f() ? dy : 0);
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(flinger);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
    }

    void itemsChanged(int start, int count) {
        for (int i = 0; i < getChildCount(); i++) {
            o h = holder(getChildAt(i));
            if (h != null && h.c >= start && h.c - start < count) {
                h.a(4);
            }
        }
        c.invalidate(start, count);
        requestLayout();
    }

    /**
     * No nested scrolling is dispatched and no edge glow is drawn at the ends here, unlike the
     * library.
     */
    private boolean scrollByInternal(int dx, int dy) {
        if (n == null || adapter == null) {
            return false;
        }
        int x = n.e() ? n.x0(dx, h0, c) : 0;
        int y = n.f() ? n.z0(dy, h0, c) : 0;
        if (x == 0 && y == 0) {
            return false;
        }
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrolled(this, x, y);
        }
        invalidate();
        return true;
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    private void flingStep() {
        if (!scroller.computeScrollOffset()) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        boolean moved = scrollByInternal(x - lastFlingX, y - lastFlingY);
        lastFlingX = x;
        lastFlingY = y;
        if (moved || x == 0 && y == 0) {
            postOnAnimation(flinger);
        } else {
            y0();
        }
    }

    /**
     * No nested pre-fling or fling is dispatched here, unlike the library.
     */
    private boolean fling(int vx, int vy) {
        vx = n.e() && Math.abs(vx) >= minFling ? vx : 0;
        vy = n.f() && Math.abs(vy) >= minFling ? vy : 0;
        if (vx == 0 && vy == 0) {
            return false;
        }
        if (flingListener != null && flingListener.onFling(vx, vy)) {
            return true;
        }
        lastFlingX = 0;
        lastFlingY = 0;
        scroller.fling(0, 0, vx, vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(flinger);
        return true;
    }

    /**
     * Only the first pointer and one axis are tracked here; the library follows the active pointer
     * through multi-touch and can drag both axes at once.
     */
    private boolean drag(MotionEvent event) {
        if (n == null || !n.e() && !n.f()) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        boolean horizontal = n.e();
        float pos = horizontal ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = pos;
                if (scrollState == SCROLL_STATE_SETTLING) {
                    y0();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (lastTouch - pos);
                // Past the slop the full delta is scrolled here; the library first subtracts the
                // touch slop so the content does not jump.
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(delta) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    lastTouch = pos;
                    scrollByInternal(horizontal ? delta : 0, horizontal ? 0 : delta);
                }
                break;
            case MotionEvent.ACTION_UP:
                velocity.computeCurrentVelocity(1000, maxFling);
                if (scrollState != SCROLL_STATE_DRAGGING || !fling((int) -velocity.getXVelocity(), (int) -velocity.getYVelocity())) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                velocity.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                velocity.clear();
                break;
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (ItemTouchHandler handler : q) {
            if (handler.shouldInterceptTouch(event)) {
                touchTarget = handler;
                return true;
            }
        }
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchTarget == null && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            for (ItemTouchHandler handler : q) {
                if (handler.shouldInterceptTouch(event)) {
                    touchTarget = handler;
                    break;
                }
            }
        }
        if (touchTarget != null) {
            touchTarget.onTouchHandled(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchTarget = null;
            }
            return true;
        }
        drag(event);
        return n != null && (n.e() || n.f());
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (ItemTouchHandler handler : q) {
            handler.setScrollEnabled(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        s = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        s = false;
        y0();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With no manager, an AT_MOST spec gives the full spec size here; the library's default
        // measure uses padding and minimum size, capped by the spec.
        if (n == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        } else {
            n.m0(c, h0, widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout runs no item animations here, so M is never used; the library animates adds,
        // removes and moves through its item animator.
        if (n != null && adapter != null) {
            n.k0(c, h0);
        } else {
            c.clear();
            removeAllViewsInLayout();
        }
        u = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : p) {
            decoration.g(canvas, this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : p) {
            decoration.h(canvas, this);
        }
    }

    Rect insets(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.decor.set(0, 0, 0, 0);
        for (ItemDecoration decoration : p) {
            tmp.set(0, 0, 0, 0);
            decoration.f(tmp, child, this, h0);
            lp.decor.left += tmp.left;
            lp.decor.top += tmp.top;
            lp.decor.right += tmp.right;
            lp.decor.bottom += tmp.bottom;
        }
        lp.c = false;
        return lp.decor;
    }

    void attach(View child) {
        if (detached.remove(child)) {
            attachViewToParent(child, -1, child.getLayoutParams());
        } else {
            addViewInLayout(child, -1, child.getLayoutParams(), true);
        }
    }

    void detachAll() {
        for (int i = 0; i < getChildCount(); i++) {
            detached.add(getChildAt(i));
        }
        detachAllViewsFromParent();
    }

    void removeDetached() {
        for (View child : detached) {
            removeDetachedView(child, false);
        }
        detached.clear();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return generateLayoutParams(new ViewGroup.LayoutParams(-2, -2));
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return generateLayoutParams(new LayoutParams(getContext(), attrs));
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // With no manager this falls back to plain LayoutParams; the library's generate methods
        // throw IllegalStateException in that case.
        return n != null ? n.params(p) : new LayoutParams(p);
    }

    public abstract static class ViewHolder extends o {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Empty here; the library's observer has onChanged and item range callbacks.
     */
    public abstract static class AdapterDataObserver {
    }

    public static final class AdapterDataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public void b() {
            c(0, Integer.MAX_VALUE);
        }

        public void c(int start, int count) {
            for (RecyclerView view : views) {
                view.itemsChanged(start, count);
            }
        }

        public void d(int start, int count) {
            c(start, count);
        }

        public void f(int start, int count) {
            b();
        }
    }

    public abstract static class Adapter<VH extends o> extends g {
        @Override
        public abstract int getItemCount();

        @Override
        public int b() {
            return getItemCount();
        }

        public long getItemId(int position) {
            return -1;
        }

        @Override
        public long c(int position) {
            return getItemId(position);
        }

        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int d(int position) {
            return getItemViewType(position);
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public o k(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        /**
         * Concrete here, passing to the empty ViewHolder overload; in the library
         * onBindViewHolder(VH, int) is abstract.
         */
        public void onBindViewHolder(VH holder, int position) {
            if (holder instanceof ViewHolder) {
                onBindViewHolder((ViewHolder) holder, position);
            }
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void i(o holder, int position) {
            onBindViewHolder((VH) holder, position);
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView b;

        public void d0(View host, unnamed.NodeInfoWrapper info) {
        }
        int anchorPos;
        int anchorOff;
        int rowCross;

        int spans() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        boolean horizontal() {
            return false;
        }

        LayoutParams params(ViewGroup.LayoutParams source) {
            return new LayoutParams(source);
        }

        public static int C(View child) {
            Rect d = ((LayoutParams) child.getLayoutParams()).decor;
            return child.getMeasuredHeight() + d.top + d.bottom;
        }

        public static int F(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).decor.top;
        }

        public static int N(View child) {
            return R(child);
        }

        public static void T(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect d = lp.decor;
            child.layout(left + d.left + lp.leftMargin, top + d.top + lp.topMargin,
                    right - d.right - lp.rightMargin, bottom - d.bottom - lp.bottomMargin);
        }

        public void c(String message) {
        }

        public void A(Rect outBounds, View child) {
            V(outBounds, child);
        }

        public void J0(TargetedScroller scroller) {
            if (scroller.targetPosition >= 0) {
                scrollTo(scroller.targetPosition, 0);
            }
        }

        public void d(Rect outRect, View child) {
            outRect.set(b.insets(child));
        }

        public boolean e() {
            return horizontal();
        }

        public boolean f() {
            return !horizontal();
        }

        public View v(int index) {
            return b != null ? b.getChildAt(index) : null;
        }

        public int w() {
            return b != null ? b.getChildCount() : 0;
        }

        public int H() {
            g adapter = b != null ? b.getAdapter() : null;
            return adapter != null ? adapter.b() : 0;
        }

        public int J() {
            return b != null ? b.getPaddingBottom() : 0;
        }

        public int K() {
            return b != null ? b.getPaddingLeft() : 0;
        }

        public int L() {
            return b != null ? b.getPaddingRight() : 0;
        }

        public int M() {
            return b != null ? b.getPaddingTop() : 0;
        }

        public void f0(int start, int count) {
        }

        public void h0(int start, int count) {
        }

        public void i0(int start, int count) {
        }

        public void j0(int start, int count) {
        }

        public void k0(l recycler, RecyclerState state) {
            fill(recycler);
        }

        public void m0(l recycler, RecyclerState state, int widthSpec, int heightSpec) {
            boolean hor = horizontal();
            int mainSpec = hor ? widthSpec : heightSpec;
            int crossSpec = hor ? heightSpec : widthSpec;
            int mainPad = hor ? K() + L() : M() + J();
            int crossPad = hor ? M() + J() : K() + L();
            int main = MeasureSpec.getSize(mainSpec);
            int cross = MeasureSpec.getSize(crossSpec);
            if (MeasureSpec.getMode(mainSpec) != MeasureSpec.EXACTLY || MeasureSpec.getMode(crossSpec) != MeasureSpec.EXACTLY) {
                int limit = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : main - mainPad;
                int[] rows = rows();
                int sum = 0;
                int max = 0;
                recycler.scrapAll();
                for (int i = 0; i < rows.length - 1 && sum < limit; i++) {
                    sum += row(recycler, rows, i, cross - crossPad, 0, false);
                    max = Math.max(max, rowCross);
                }
                main = resolveSize(sum + mainPad, mainSpec);
                cross = resolveSize(max + crossPad, crossSpec);
            }
            j(b, hor ? main : cross, hor ? cross : main);
        }

        public int x0(int dx, RecyclerState state, l recycler) {
            return scrollBy(dx, recycler);
        }

        public int z0(int dy, RecyclerState state, l recycler) {
            return scrollBy(dy, recycler);
        }

        void scrollTo(int position, int offset) {
            anchorPos = Math.max(position, 0);
            anchorOff = -offset;
            if (b != null) {
                b.requestLayout();
            }
        }

        int mainSize() {
            return horizontal() ? b.getWidth() - K() - L() : b.getHeight() - M() - J();
        }

        int crossSize() {
            return horizontal() ? b.getHeight() - M() - J() : b.getWidth() - K() - L();
        }

        int[] rows() {
            int count = H();
            int spans = spans();
            int[] rows = new int[count + 1];
            int n = 0;
            int used = spans;
            for (int i = 0; i < count; i++) {
                int size = Math.min(spanSize(i), spans);
                if (used + size > spans) {
                    rows[n++] = i;
                    used = 0;
                }
                used += size;
            }
            rows[n] = count;
            return Arrays.copyOf(rows, n + 1);
        }

        static int rowOf(int[] rows, int position) {
            int i = Arrays.binarySearch(rows, 0, rows.length - 1, position);
            return i >= 0 ? i : Math.max(-i - 2, 0);
        }

        int row(l recycler, int[] rows, int row, int cross, int at, boolean place) {
            boolean hor = horizontal();
            int spans = spans();
            int used = 0;
            int size = 0;
            rowCross = 0;
            for (int pos = rows[row]; pos < rows[row + 1]; pos++) {
                View v = recycler.d(pos);
                int span = Math.min(spanSize(pos), spans);
                int start = cross * used / spans;
                int end = cross * (used + span) / spans;
                used += span;
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                Rect in = b.insets(v);
                int h = in.left + in.right + lp.leftMargin + lp.rightMargin;
                int vert = in.top + in.bottom + lp.topMargin + lp.bottomMargin;
                int crossSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(end - start, MeasureSpec.EXACTLY), hor ? vert : h, hor ? lp.height : lp.width);
                int dim = hor ? lp.width : lp.height;
                int mainSpec = dim >= 0 ? MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY)
                        : dim == ViewGroup.LayoutParams.MATCH_PARENT && mainSize() > 0
                        ? MeasureSpec.makeMeasureSpec(mainSize() - (hor ? h : vert), MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                v.measure(hor ? mainSpec : crossSpec, hor ? crossSpec : mainSpec);
                int w = v.getMeasuredWidth();
                int ht = v.getMeasuredHeight();
                size = Math.max(size, hor ? w + h : ht + vert);
                rowCross = Math.max(rowCross, hor ? ht + vert : w + h);
                if (place) {
                    b.attach(v);
                    int left = K() + (hor ? at : start) + in.left + lp.leftMargin;
                    int top = M() + (hor ? start : at) + in.top + lp.topMargin;
                    v.layout(left, top, left + w, top + ht);
                } else {
                    recycler.scrap(v);
                }
            }
            return size;
        }

        int move(l recycler, int[] rows, int d) {
            int cross = crossSize();
            int row = rowOf(rows, anchorPos);
            int off = anchorOff + d;
            int moved = d;
            while (off < 0 && row > 0) {
                off += row(recycler, rows, --row, cross, 0, false);
            }
            if (off < 0) {
                moved -= off;
                off = 0;
            }
            for (int s; row < rows.length - 2 && off >= (s = row(recycler, rows, row, cross, 0, false)); row++) {
                off -= s;
            }
            anchorPos = rows[row];
            anchorOff = off;
            return moved;
        }

        int fill(l recycler) {
            recycler.scrapAll();
            int count = H();
            int back = 0;
            if (count > 0) {
                int[] rows = rows();
                int main = mainSize();
                int cross = crossSize();
                anchorPos = rows[rowOf(rows, Math.min(anchorPos, count - 1))];
                for (int pass = 0; ; pass++) {
                    int row = rowOf(rows, anchorPos);
                    int at = -anchorOff;
                    while (row < rows.length - 1 && at < main) {
                        at += row(recycler, rows, row++, cross, at, true);
                    }
                    if (pass > 0 || row < rows.length - 1 || at >= main || anchorPos == 0 && anchorOff <= 0) {
                        break;
                    }
                    recycler.scrapAll();
                    back = move(recycler, rows, at - main);
                }
            }
            recycler.recycleScrap();
            return back;
        }

        int scrollBy(int d, l recycler) {
            if (d == 0 || H() == 0 || b.getChildCount() == 0) {
                return 0;
            }
            recycler.scrapAll();
            return move(recycler, rows(), d) + fill(recycler);
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
            outRect.set(0, 0, 0, 0);
        }

        public void f(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
            getItemOffsets(outRect, view, parent, state);
        }

        public void g(Canvas canvas, RecyclerView parent) {
        }

        public void h(Canvas canvas, RecyclerView parent) {
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public boolean c = true;
        final Rect decor = new Rect();
        o holder;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }
}
