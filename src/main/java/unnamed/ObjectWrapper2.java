/*
 * Bundles many unrelated callbacks into one class, and what each method does depends on the object
 * stored in target. Each constructor sets a numeric type tag and a target, and each interface
 * method casts target to the one class that method expects. The callbacks cover big-endian byte
 * reading from a ByteBuffer, parsing a JSON response body and handing call results to a
 * continuation, and reorder animations in a launcher folder. They also cover toolbar window insets
 * with a status guard view, reordering of a widget list, cipher provider selection and several
 * small UI hooks. Shared state lives in the static singleton and in reflection results cached on
 * X509CRLUtil.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.LiveEffectSettingActivity;
import com.tortadex.rgbLight.BreathLightItem;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderPagedView;
import com.jallevia.launcher.Launcher;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;
import com.jallevia.widget.flip.FlipWidgetView;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import javax.crypto.NoSuchPaddingException;

/**
 * Callers have to pair each interface method with an instance built around the matching target,
 * because the methods do no type checks of their own.
 */
public final class ObjectWrapper2 implements ViewAttachCallback, InstanceSupplier, BodyConverter, qj4, ScrollCallback, ByteReader, ErrorListener, ItemMoveHandler, ResourceCallback, EngineFactory, StyleListCallback, ValueConsumer, CallResultCallback, Overlay, VisibilitySetter, SuccessListener, ThumbnailQuery, FloatPropertyListener, LiveEffectItemListener, RelativePaddingListener, AlarmListener {

    public static final RootTelemetryConfiguration TELEMETRY_CONFIG = new RootTelemetryConfiguration(0, 0, 0, false, false);
    // Bradford chromatic adaptation matrix
    public static final ObjectWrapper2 BRADFORD = new ObjectWrapper2(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public static final NoViewModelFactory FALLBACK_FACTORY = new NoViewModelFactory();
    public static Class cachedClass;
    public static boolean classLoaded;
    public static Method cachedMethod;
    public static Method getInstanceMethod;
    public static ObjectWrapper2 instance;
    public static boolean methodLookupDone;
    public static boolean methodResolved;
    /**
     * Single-column projection that queryVideoThumbnail passes to the content resolver.
     */
    public static final String[] DATA_COLUMN = { "_data" };

    /**
     * Tag set by every constructor; in the shown code only toString reads it, and there only for
     * value 1.
     */
    public final int type;
    /**
     * Every method casts this to the class it needs, so calling a method on an instance built
     * around a different object throws ClassCastException.
     */
    public Object target;

    /**
     * Tag 20 keeps only the adapter, which parseJson later uses to read the body.
     */
    public ObjectWrapper2(com.google.gson.a source, com.google.gson.b adapter) {
        this.type = 20;
        this.target = adapter;
    }

    /**
     * Only type 2 sets up a target here; any other value leaves target null, as getInstance does
     * with type 0.
     */
    public ObjectWrapper2(int i) {
        this.type = i;
        switch (i) {
            case 2:
                MessageSchemaRegistry2 registry = MessageSchemaRegistry2.INSTANCE;
                ViewModelFactory viewModelFactory;
                try {
                    // Looks up a static getInstance by reflection, and any exception (missing
                    // class, missing method, failed call) falls back to FALLBACK_FACTORY.
                    viewModelFactory = (ViewModelFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    viewModelFactory = FALLBACK_FACTORY;
                }
                // The shared factory goes in slot 0 and the resolved or fallback factory in slot
                // 1, and the composite keeps them in that order.
                ViewModelFactory[] factories = new ViewModelFactory[2];
                factories[0] = SharedInstances2.FACTORY;
                factories[1] = viewModelFactory;
                CompositeViewModelFactory composite = new CompositeViewModelFactory();
                composite.factories = factories;
                Charset charset = CharsetHolder.CHARSET;
                this.target = composite;
                return;
            default:
                return;
        }
    }

    public ObjectWrapper2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * SDK 25 (N_MR1) and newer get InputContentApi25, while older releases get ChoreographerHolder
     * built from the same three arguments.
     */
    public ObjectWrapper2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 24;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new InputContentApi25(uri, clipDescription, uri2);
        } else {
            this.target = new ChoreographerHolder(uri, clipDescription, uri2);
        }
    }

    public ObjectWrapper2(EditText editText) {
        this.type = 14;
        this.target = new MultiTypeHolder(editText);
    }

    /**
     * Changes the caller's buffer itself to big-endian before any read, so readUnsignedShort takes
     * the first byte as the high byte.
     */
    public ObjectWrapper2(ByteBuffer byteBuffer) {
        this.type = 12;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Lazily creates one shared instance with type 0 and a null target; synchronized so concurrent
     * first calls cannot create two.
     */
    public static synchronized ObjectWrapper2 getInstance() {
        if (instance == null) {
            instance = new ObjectWrapper2(0);
        }
        return instance;
    }

    @Override
    public void attachTo(View view, ViewGroup viewGroup) {
    }

    /**
     * Leaves only secondaryView visible and hides the other two panel views.
     */
    public void hideControls() {
        ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
        controlCenterPanel.primaryView.setVisibility(View.GONE);
        controlCenterPanel.secondaryView.setVisibility(View.VISIBLE);
        controlCenterPanel.tertiaryView.setVisibility(View.GONE);
    }

    /**
     * Every call builds a new ChoreographerHolder from the Context held by the ContextHolder
     * target, so callers get distinct objects.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.target).value;
        return new ChoreographerHolder(context, new WidgetResourceHelper(28), new PreviewLoader(23), false);
    }

    /**
     * Reads one JSON value from the response body with the stored adapter, then requires that
     * nothing follows it.
     */
    @Override
    public Object parseJson(Object obj) throws java.io.IOException {
        JsonToCppConverter2 responseBody = (JsonToCppConverter2) obj;
        SourceReader reader = responseBody.reader;
        // The reader is made once and cached on the body, so a later call reuses it and does not
        // wrap the source again.
        if (reader == null) {
            eg0 source = responseBody.source();
            wl4 contentType = responseBody.contentType();
            Charset charset;
            // Uses the content type's charset when it has one; a missing content type or one with
            // no charset falls back to DefaultCharsets.DEFAULT.
            if (contentType == null || (charset = contentType.a(DefaultCharsets.DEFAULT)) == null) {
                charset = DefaultCharsets.DEFAULT;
            }
            reader = new SourceReader(source, charset);
            responseBody.reader = reader;
        }
        oo3 jsonReader = new oo3(reader);
        jsonReader.b0(2);
        try {
            Object result = ((com.google.gson.b) this.target).b(jsonReader);
            // After the value is read, any reader state other than 10 throws JsonIOException
            // saying the document was not fully consumed.
            if (jsonReader.Y() == 10) {
                return result;
            }
            throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
        } finally {
            // The body is closed in finally, so it is released both after a good parse and after a
            // thrown exception.
            responseBody.close();
        }
    }

    /**
     * Resumes the continuation with the body when the raw response reports success; otherwise it
     * resumes with a FailureResult wrapping a ResponseException for the response.
     */
    @Override
    public void getPixelDensity(RequestCall call, TaskArgs response) {
        boolean successful = response.raw.isSuccessful();
        pl0 continuation = (pl0) this.target;
        if (successful) {
            continuation.resumeWith(response.body);
            return;
        }
        ResponseException exception = new ResponseException(response);
        continuation.resumeWith(new FailureResult(exception));
    }

    /**
     * Removes the widget at the holder's current position from the bottom sheet.
     */
    @Override
    public void calculateDayDifference(androidx.recyclerview.widget.o viewHolder) {
        int position = viewHolder.c();
        FlipWidgetConfigBottomSheet.removeWidgetAt((FlipWidgetConfigBottomSheet) this.target, position);
    }

    /**
     * Reads a single byte and returns it unsigned, from 0 to 255, so byte 0xFF gives 255 and not
     * -1.
     */
    @Override
    public short readInt() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // An empty buffer throws EndOfDataException instead of the buffer's own underflow
        // exception.
        if (byteBuffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (byteBuffer.get() & 255);
    }

    /**
     * The high read runs first, so bytes 0x12 then 0x34 give (0x12 << 8) | 0x34 = 0x1234 = 4660;
     * if only one byte is left, that byte is consumed before the exception.
     */
    @Override
    public int readUnsignedShort() throws EndOfDataException {
        int high = readInt() << 8;
        return readInt() | high;
    }

    /**
     * Posts the update to the UI thread only when the sizes differ, so a new list of the same
     * length with other contents is ignored.
     */
    public void notifyListChanged(ArrayList arrayList) {
        FreeStyleSelectStyleActivity freeStyleSelectStyleActivity = (FreeStyleSelectStyleActivity) this.target;
        if (freeStyleSelectStyleActivity.styleList.size() != arrayList.size()) {
            freeStyleSelectStyleActivity.runOnUiThread(new CallbackRunnable(13, this, arrayList));
        }
    }

    public void bindList(Object obj) {
        List list = (List) obj;
        ContextMarker contextMarker = (ContextMarker) this.target;
        HolderPair pair = (HolderPair) ContextMarker.pairs.get(contextMarker);
    }

    /**
     * Returns the insets unchanged every time; it only updates stored fields on the bar and, when
     * needed, re-runs its layout steps.
     */
    @Override
    public xd8 onBottomInsets(View view, xd8 insets, IntBounds relativePadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.j0) {
            bottomAppBar.p0 = insets.a();
        }
        boolean left = false;
        // The r0 and q0 comparisons set the flags before the fields are overwritten, so each flag
        // marks a real change from the previous value.
        if (bottomAppBar.k0) {
            left = bottomAppBar.r0 != insets.b();
            bottomAppBar.r0 = insets.b();
        }
        boolean right = false;
        if (bottomAppBar.l0) {
            right = bottomAppBar.q0 != insets.c();
            bottomAppBar.q0 = insets.c();
        }
        // A change in a() alone is stored but restarts nothing; only a change from b() or c()
        // cancels the two animators and calls I() and H().
        if (!left && !right) {
            return insets;
        }
        Animator modeAnimator = bottomAppBar.a0;
        if (modeAnimator != null) {
            modeAnimator.cancel();
        }
        Animator animator = bottomAppBar.W;
        if (animator != null) {
            animator.cancel();
        }
        bottomAppBar.I();
        bottomAppBar.H();
        return insets;
    }

    /**
     * Failure path: the continuation is resumed with the throwable wrapped in a FailureResult.
     */
    @Override
    public void getPixelDensity(RequestCall call, Throwable th) {
        ((pl0) this.target).resumeWith(new FailureResult(th));
    }

    /**
     * Moves folder items so the empty slot travels from the drag position to the drop position,
     * using paged ranks when a paged view exists and cell coordinates otherwise.
     */
    @Override
    public void onAlarm() {
        Folder folder = (Folder) this.target;
        FolderPagedView pagedView = folder.pagedView;
        if (pagedView != null) {
            int rank = folder.dragRank;
            int targetRank = folder.dropIndex;
            // Finishing the page scroll first makes getNextPage return the page that will settle,
            // and the page moves below are measured against it.
            pagedView.finishPageScroll();
            int nextPage = pagedView.getNextPage();
            int itemsPerPage = pagedView.maxItemsPerPage;
            // Splits a linear rank into a page and a slot; with 9 items per page, rank 14 becomes
            // page 1, slot 5.
            int targetPage = targetRank / itemsPerPage;
            int targetPos = targetRank % itemsPerPage;
            if (targetPage != nextPage) {
                // Only logs when the target is off the visible page; the reorder still goes ahead.
                Log.e("FolderPagedView", "Cannot animate when the target cell is invisible");
            }
            int startPos = rank % itemsPerPage;
            int emptyPage = rank / itemsPerPage;
            if (targetRank != rank) {
                int moveEnd = -1;
                int direction;
                // Forward moves starting on an earlier page shift every rank up to the first slot
                // of the visible page; both rank and moveEnd set to -1 skip that loop when the
                // empty slot is already on the visible page.
                if (targetRank > rank) {
                    if (emptyPage < nextPage) {
                        moveEnd = nextPage * itemsPerPage;
                        startPos = 0;
                    } else {
                        rank = -1;
                    }
                    direction = 1;
                } else {
                    // Backward moves stop at the last rank of the visible page, and the
                    // visible-page shift then starts from its last slot.
                    if (emptyPage > nextPage) {
                        moveEnd = (nextPage + 1) * itemsPerPage - 1;
                        startPos = itemsPerPage - 1;
                    } else {
                        rank = -1;
                        moveEnd = -1;
                    }
                    direction = -1;
                }
                // Items between the empty rank and the visible page move one rank over
                while (rank != moveEnd) {
                    // Each item at nextRank takes over the vacated rank; with 9 per page, empty
                    // rank 2 and visible page 1, ranks 3 to 8 move back one rank and rank 9 is
                    // animated.
                    int nextRank = rank + direction;
                    int page = nextRank / itemsPerPage;
                    int pos = nextRank % itemsPerPage;
                    int countX = pagedView.gridCountX;
                    int cellX = pos % countX;
                    int cellY = pos / countX;
                    CellLayout cellLayout = (CellLayout) pagedView.getChildAt(page);
                    View child = cellLayout == null ? null : cellLayout.childContainer.getChildAt(cellX, cellY);
                    if (child != null) {
                        // Items on hidden pages are moved at once with no animation, and only the
                        // item that lands on the visible page slides over.
                        if (nextPage != page) {
                            cellLayout.removeView(child);
                            pagedView.addViewForRank(child, (AppInfo) child.getTag(), rank);
                        } else {
                            float translationX = child.getTranslationX();
                            ReorderEndAction endAction = new ReorderEndAction(pagedView, child, translationX, rank);
                            // XOR with rtlLayout flips the slide direction in right-to-left
                            // layouts, and the end action is recorded in pendingEndActions by
                            // child.
                            child.animate().translationXBy((direction > 0) ^ pagedView.rtlLayout ? -child.getWidth() : child.getWidth()).setDuration(230L).setStartDelay(0L).withEndAction(endAction);
                            pagedView.pendingEndActions.put(child, endAction);
                        }
                    }
                    rank = nextRank;
                }
                // Items on the visible page shift toward the freed cell
                if ((targetPos - startPos) * direction > 0) {
                    CellLayout currentPage = (CellLayout) pagedView.getChildAt(nextPage);
                    int delay = 0;
                    float delayAmount = 30.0f;
                    while (startPos != targetPos) {
                        int nextPos = startPos + direction;
                        int countX = pagedView.gridCountX;
                        int cellX = nextPos % countX;
                        int cellY = nextPos / countX;
                        View child = currentPage.childContainer.getChildAt(cellX, cellY);
                        // The stored rank is updated along with the animation, so the model
                        // matches each child's new slot.
                        if (child != null) {
                            ((ItemInfo) child.getTag()).rank -= direction;
                        }
                        int currentCountX = pagedView.gridCountX;
                        // Only moves that animate push the stagger, giving start delays of 0, 30,
                        // 57, 81 as the step shrinks by 0.9 each time.
                        if (currentPage.animateChildToPosition(child, startPos % currentCountX, startPos / currentCountX, 230, delay, true, true)) {
                            delay = (int) (delay + delayAmount);
                            delayAmount *= 0.9f;
                        }
                        startPos = nextPos;
                    }
                }
            }
            // Marks the drop slot as the new empty rank, so the next alarm starts from where this
            // one ended.
            folder.dragRank = folder.dropIndex;
            return;
        }
        // The non-paged branch changes the folder's own dragOriginCell array, so when it finishes
        // that array holds the last cell vacated.
        int[] emptyCell = folder.dragOriginCell;
        int[] targetCell = folder.hoverCell;
        int targetY = targetCell[1];
        int emptyY = emptyCell[1];
        // Compares in row-major order, so with four columns an empty cell (1,0) and a target (2,1)
        // takes the forward branch.
        if (targetY > emptyY || (targetY == emptyY && targetCell[0] > emptyCell[0])) {
            // An empty cell in the last column starts on the next row, because nothing lies after
            // it on its own row.
            int cellY = emptyCell[0] >= folder.cellLayout.getCountX() - 1 ? emptyCell[1] + 1 : emptyCell[1];
            int delay = 0;
            float delayAmount = 30.0f;
            while (cellY <= targetCell[1]) {
                // Only the empty cell's row starts just after it; later rows start at column 0,
                // and all rows but the target's run to the last column.
                int cellX = cellY == emptyCell[1] ? emptyCell[0] + 1 : 0;
                int endX = cellY < targetCell[1] ? folder.cellLayout.getCountX() - 1 : targetCell[0];
                while (cellX <= endX) {
                    View child = folder.cellLayout.childContainer.getChildAt(cellX, cellY);
                    // For the example above the moves run (2,0) to (1,0), (3,0) to (2,0), (0,1) to
                    // (3,0), (1,1) to (0,1) and (2,1) to (1,1), which leaves the target cell
                    // empty.
                    if (folder.cellLayout.animateChildToPosition(child, emptyCell[0], emptyCell[1], 230, delay, true, true)) {
                        emptyCell[0] = cellX;
                        emptyCell[1] = cellY;
                        delay = (int) (delay + delayAmount);
                        delayAmount = (float) (delayAmount * 0.9d);
                    }
                    cellX++;
                }
                cellY++;
            }
            return;
        }
        // Backward walk; when the empty cell and the target are the same cell, neither loop runs
        // and nothing moves.
        int cellY = emptyCell[0] == 0 ? emptyCell[1] - 1 : emptyCell[1];
        float delayAmount = 30.0f;
        int delay = 0;
        while (cellY >= targetCell[1]) {
            // The walk starts left of the empty cell on its own row and at the last column on rows
            // above it, then runs down to column 0 or to the target's column.
            int cellX = (cellY == emptyCell[1] ? emptyCell[0] : folder.cellLayout.getCountX()) - 1;
            int endX = cellY > targetCell[1] ? 0 : targetCell[0];
            while (cellX >= endX) {
                View child = folder.cellLayout.childContainer.getChildAt(cellX, cellY);
                if (folder.cellLayout.animateChildToPosition(child, emptyCell[0], emptyCell[1], 230, delay, true, true)) {
                    emptyCell[0] = cellX;
                    emptyCell[1] = cellY;
                    delay = (int) (delay + delayAmount);
                    delayAmount = (float) (delayAmount * 0.9d);
                }
                cellX--;
            }
            cellY--;
        }
    }

    /**
     * Fits the insets to the toolbar's inset view and keeps a status guard view sized to the top
     * margin. It returns the insets with the top removed when the guard takes it.
     */
    @Override
    public xd8 onApplyWindowInsets(View view, final xd8 insets) {
        int originalTop = insets.d();
        ToolbarDelegate toolbarDelegate = (ToolbarDelegate) this.target;
        final Context context = toolbarDelegate.context;
        int newTop = insets.d();
        boolean showGuard;
        // Without margin layout params, or with no inset view at all, nothing is fitted and any
        // existing guard is hidden further down.
        if (toolbarDelegate.insetView != null && (toolbarDelegate.insetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbarDelegate.insetView.getLayoutParams();
            boolean shown = toolbarDelegate.insetView.isShown();
            boolean marginsChanged = true;
            if (shown) {
                // The two rects are created once and reused on later passes.
                if (toolbarDelegate.insetsRect == null) {
                    toolbarDelegate.insetsRect = new Rect();
                    toolbarDelegate.fitRect = new Rect();
                }
                final Rect rect = toolbarDelegate.insetsRect;
                final Rect rect2 = toolbarDelegate.fitRect;
                rect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup viewGroup = toolbarDelegate.decorContent;
                // On API 29 and newer, FitSystemWindowsApi29 does the fitting. Older releases look
                // the hidden View method up by reflection once, cache it on X509CRLUtil and ignore
                // any failure, which leaves rect holding the raw insets.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    boolean lookupAttempted = X509CRLUtil.lookupAttempted;
                    FitSystemWindowsApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    if (!X509CRLUtil.lookupAttempted) {
                        X509CRLUtil.lookupAttempted = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            X509CRLUtil.fitSystemWindowsMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                X509CRLUtil.fitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                    }
                    Method method = X509CRLUtil.fitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception ignored) {
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = toolbarDelegate.decorContent;
                WeakHashMap weakHashMap = lz7.a;
                xd8 rootInsets = RootInsetsHelper.getRootWindowInsets(viewGroup2);
                int rootLeft = rootInsets == null ? 0 : rootInsets.b();
                int rootRight = rootInsets == null ? 0 : rootInsets.c();
                boolean marginsUpdated;
                // Layout params are written back only when at least one of the three margins
                // really changes.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    marginsUpdated = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsUpdated = true;
                }
                // The guard is created the first time a positive top margin shows up, hidden at
                // first and as tall as the top margin. Later passes only resize it.
                if (top > 0 && toolbarDelegate.statusGuard == null) {
                    View view2 = new View(context);
                    toolbarDelegate.statusGuard = view2;
                    view2.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    toolbarDelegate.decorContent.addView(toolbarDelegate.statusGuard, -1, layoutParams);
                } else {
                    View view3 = toolbarDelegate.statusGuard;
                    if (view3 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != rootLeft || marginLayoutParams2.rightMargin != rootRight) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = rootLeft;
                            marginLayoutParams2.rightMargin = rootRight;
                            toolbarDelegate.statusGuard.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View view4 = toolbarDelegate.statusGuard;
                showGuard = view4 != null;
                // The colour is chosen only while the guard is not yet visible, so it follows the
                // system UI flags each time the guard appears.
                if (showGuard && view4.getVisibility() != View.VISIBLE) {
                    View view5 = toolbarDelegate.statusGuard;
                    // Picks the light guard colour when bit 8192 of the window's system UI
                    // visibility is set, and the normal colour otherwise.
                    view5.setBackgroundColor((view5.getWindowSystemUiVisibility() & 8192) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // The guard covers the status bar, so the top inset is consumed unless it should pass through
                if (!toolbarDelegate.passTopInset && showGuard) {
                    newTop = 0;
                }
                marginsChanged = marginsUpdated;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showGuard = false;
            } else {
                showGuard = false;
                marginsChanged = false;
            }
            if (marginsChanged) {
                toolbarDelegate.insetView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showGuard = false;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the guard shows only when the shown branch
        // found it present.
        View view6 = toolbarDelegate.statusGuard;
        if (view6 != null) {
            view6.setVisibility(showGuard ? 0 : 8);
        }
        // New insets are built only when the top value changed; otherwise the original object is
        // passed on.
        return lz7.j(view, originalTop != newTop ? insets.f(insets.b(), newTop, insets.c(), insets.a()) : insets);
    }

    /**
     * Asks the launcher held in target to start its search.
     */
    public void onComplete() {
        ((Launcher) this.target).onSearchRequested();
    }

    @Override
    public void onError(Throwable th) {
    }

    /**
     * Does nothing without a listener. Otherwise the enabled state is read now and delivered later
     * through a runnable posted to the item view.
     */
    @Override
    public void onSuccess() {
        LiveWidgetHolder liveWidgetHolder = (LiveWidgetHolder) this.target;
        if (liveWidgetHolder.listener != null) {
            boolean enabled = PrimeHelper.getInstance().forContext(liveWidgetHolder.itemView.getContext()).isEnabled();
            liveWidgetHolder.itemView.post(new ResultDispatcher(this, enabled, 1));
        }
    }

    @Override
    public Object getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The two named providers are tried in array order, and any that are not installed are
        // skipped.
        CryptoEngine cryptoEngine = (CryptoEngine) this.target;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstFailure = null;
        // Returns the first provider that yields an instance; a failure moves on to the next
        // provider.
        for (Provider provider : providers) {
            try {
                return cryptoEngine.getInstance(str, provider);
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        // When no listed provider is installed or all of them fail, falls back to the default
        // lookup, and that call's exception reaches the caller.
        return cryptoEngine.getInstance(str, null);
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) this.target).setVisibility(visibility);
    }

    @Override
    public void setAnimatedProperty(String str, float f) {
        // getClass makes a null name throw NullPointerException before the switch.
        ToggleFragment toggleFragment = (ToggleFragment) this.target;
        str.getClass();
        // Each case checks equals after matching the hash, so an unknown name, or one that only
        // collides on the hash, changes nothing.
        switch (str.hashCode()) {
            case -1267206133:
                if (str.equals("opacity")) {
                    toggleFragment.getEffectView().setOpacity(f);
                    break;
                } else {
                    break;
                }
            case -938578798:
                if (str.equals("radius")) {
                    toggleFragment.getEffectView().setRadius(f);
                    break;
                } else {
                    break;
                }
            case 92960979:
                if (str.equals("angle")) {
                    // The angle is shifted down by 180, so an input of 270 sets 90.
                    toggleFragment.getEffectView().setAngle(f - 180.0f);
                    break;
                } else {
                    break;
                }
            default:
                return;
        }
    }

    /**
     * Moves a widget between two positions. It returns false when either holder's f is 1, and true
     * otherwise.
     */
    @Override
    public boolean tryAcquire(androidx.recyclerview.widget.o viewHolder, androidx.recyclerview.widget.o targetHolder) {
        FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = (FlipWidgetConfigBottomSheet) this.target;
        if (viewHolder.f == 1 || targetHolder.f == 1) {
            return false;
        }
        int fromPosition = viewHolder.c();
        int toPosition = targetHolder.c();
        // All five lists are parallel, so they are swapped together to keep each index pointing at
        // one widget. The swap runs only when both positions are inside the item list.
        if (fromPosition < FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet).size() && toPosition < FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet).size()) {
            Collections.swap(FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet), fromPosition, toPosition);
            Collections.swap(FlipWidgetConfigBottomSheet.getWidgetTypes(flipWidgetConfigBottomSheet), fromPosition, toPosition);
            Collections.swap(FlipWidgetConfigBottomSheet.getWidgetOrders(flipWidgetConfigBottomSheet), fromPosition, toPosition);
            Collections.swap(FlipWidgetConfigBottomSheet.getIconDrawables(flipWidgetConfigBottomSheet), fromPosition, toPosition);
            Collections.swap(FlipWidgetConfigBottomSheet.getAppInfos(flipWidgetConfigBottomSheet), fromPosition, toPosition);
        }
        // The adapter call and the saved config run after every accepted move, so the order is
        // written again on each step of a drag.
        FlipWidgetConfigBottomSheet.getFlipAdapter(flipWidgetConfigBottomSheet).g(fromPosition, toPosition);
        FlipWidgetView.writeWidgetConfig(FlipWidgetConfigBottomSheet.getHostContext(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getWidgetOrders(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getWidgetTypes(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getIconDrawables(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getWidgetExtras(flipWidgetConfigBottomSheet));
        return true;
    }

    /**
     * Stores the chosen item and its key, then refreshes the preview; breath light items also pass
     * their mode on to the preview and to the mode controls.
     */
    @Override
    public void onItemSelected(LiveEffectItem y) {
        LiveEffectSettingActivity liveEffectSettingActivity = (LiveEffectSettingActivity) this.target;
        liveEffectSettingActivity.selectedItem = y;
        liveEffectSettingActivity.selectedKey = y.getKey();
        liveEffectSettingActivity.updatePreview();
        LiveEffectItem selected = liveEffectSettingActivity.selectedItem;
        if (selected instanceof BreathLightItem) {
            liveEffectSettingActivity.breathMode = ((BreathLightItem) selected).mode;
            liveEffectSettingActivity.previewView.getBreathLight().setBreathMode(liveEffectSettingActivity.breathMode);
            liveEffectSettingActivity.showBreathMode(liveEffectSettingActivity.breathMode);
        }
    }

    /**
     * Moves forward by no more than what remains; with 10 bytes left, skip(25) advances 10 and
     * returns 10.
     */
    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int count = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
        return count;
    }

    /**
     * Calls b(view, true) and returns true only when DrawerLayout.i accepts the view and f(view)
     * is not 2; otherwise it returns false and changes nothing.
     */
    @Override
    public boolean perform(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        View view2 = view;
        if (DrawerLayout.i(view) && drawerLayout.f(view2) != 2) {
            drawerLayout.b(view2, true);
            return true;
        }
        return false;
    }

    /**
     * Uses the URI's last path segment as the video id, so ".../media/42" queries video_id 42 with
     * kind 1. The caller owns the returned cursor, which may be null.
     */
    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMN, "kind = 1 AND video_id = ?", new String[] { uri.getLastPathSegment() }, null);
    }

    /**
     * Type 1 instances print "Bradford", and every other type uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
