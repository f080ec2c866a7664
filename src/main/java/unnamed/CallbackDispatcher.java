/*
 * Forwards callbacks from many interfaces to a single target object. Each method casts target to
 * the class it expects and calls into it, so only methods matching the target's actual class may
 * be called. Several constructors build the target themselves (a gz5 over a stream, an su4, a
 * GestureDetector or a ColorMatrixColorFilter) and record a type code, while the two-argument
 * constructor accepts any target. The RecyclerView methods adjust the positions of attached
 * holders and of cached holders, then request layout. The su4 methods store either one value per
 * key or an xu4 gathering several.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.mask.IconMaskOption;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.tortadex.PictureEffectSettingActivity;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.setting.sub.FootMenuPreference;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackDispatcher implements d76, jt2, z93, k26, SuccessListener, pl1, e76, InputContentCallback, hk6, qj4, ay4, ub5, ki5, j55, OnRippleCompleteListener, PageSwitchListener {
    public static CallbackDispatcher sInstance;
    /**
     * Fixed by the constructor: the dedicated constructors set 4, 7, 9 and 20, and the int
     * constructors store whatever code they are given. onComplete reads it to decide which class
     * target is cast to.
     */
    public final int type;
    /**
     * Stays null after the int constructor for any code other than 26. A method called with a
     * target of a different class fails with ClassCastException at its cast.
     */
    public Object target;
    public static CallbackDispatcher sSecondaryInstance;
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    /**
     * Runs the elements in list order. Each element must be a Runnable, or the cast throws partway
     * through and the later listeners never run.
     */
    public static void dispatchAll(List listeners) {
        for (Object listener : listeners) {
            ((Runnable) listener).run();
        }
    }

    @Override
    public void onFractionUpdated(float v) {

    }

    @Override
    public void onFractionChanged(float v) {

    }

    @Override
    public void c() {
        gz5 target_casted = (gz5) target;
        target_casted.b();
    }

    /**
     * Only the first option's scale changes, then applyMaskOptions re-applies the list. With no
     * options nothing happens.
     */
    @Override
    public void setMaskScale(float v) {
        IconMaskPicker target_casted = (IconMaskPicker) target;
        ArrayList<IconMaskOption> knockedOutMasks = target_casted.maskOptions;
        if (knockedOutMasks.size() > 0) {
            knockedOutMasks.get(0).scale = v;
            IconMaskPicker.applyMaskOptions(target_casted);
        }
    }

    /**
     * Resets the gz5 target and returns that same instance, not a new one.
     */
    @Override
    public Object e() {
        gz5 target_casted = (gz5) target;
        target_casted.reset();
        return target_casted;
    }

    @Override
    public void updateItems(ArrayList arrayList) {
        arrayList.size();
        ItemListLoader.deliverItems((ItemListLoader) target, arrayList);
    }

    /**
     * A non-negative result from d(obj) is used directly as an index into c. A negative result
     * means the key is absent, and its complement is the slot written into both b and c; for
     * example, -4 gives slot 3. A present value is merged: an existing xu4 takes obj2 and stays
     * stored, a different single value is replaced by a new xu4 holding both, and the same
     * instance is left as it is.
     */
    public void addMultiValue(Object obj, Object obj2) {
        su4 target_casted = (su4) target;
        int index = target_casted.d(obj);
        boolean absent = index < 0;
        Object existing = absent ? null : target_casted.c[index];
        if (existing != null) {
            if (existing instanceof xu4) {
                ((xu4) existing).a(obj2);
                obj2 = existing;
            } else if (existing != obj2) {
                xu4 valueSet = new xu4();
                valueSet.a(existing);
                valueSet.a(obj2);
                obj2 = valueSet;
            } else obj2 = existing;
        }
        if (absent) {
            index = ~index;
            target_casted.b[index] = obj;
            target_casted.c[index] = obj2;
        } else {
            target_casted.c[index] = obj2;
        }
    }

    /**
     * update.a selects which method of n receives update.b and update.c. Codes 1, 2, 4 and 8 are
     * handled, and any other code does nothing.
     */
    public void dispatchUpdate(h8 update) {
        RecyclerView target_casted = (RecyclerView) target;
        int i = update.a;

        switch (i) {
            case 1:
                target_casted.n.f0(update.b, update.c);
                break;
            case 2:
                target_casted.n.i0(update.b, update.c);
                break;
            case 4:
                target_casted.n.j0(update.b, update.c);
                break;
            case 8:
                target_casted.n.h0(update.b, update.c);
                break;
        }
    }

    /**
     * Holders whose c lies in [itemStart, itemStart + itemCount) get a(2); for itemStart 5 and
     * itemCount 3 that covers 5, 6 and 7 but not 8. Attached holders for which r() is true are
     * skipped. Attached holders that match also get a(1024), and their layout params get c = true.
     * Matching cached holders instead have h called with their cache index.
     */
    public void offsetItemsRange(int itemStart, int itemCount) {
        RecyclerView target_casted = (RecyclerView) target;
        int childCount = target_casted.f.l();
        int itemEnd = itemStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = target_casted.f.k(i);
            androidx.recyclerview.widget.o holder = RecyclerView.U(child);
            if (holder != null && !holder.r()) {
                int position = holder.c;
                if (position >= itemStart && position < itemEnd) {
                    holder.a(2);
                    holder.a(1024);
                    ((RecyclerView.LayoutParams) child.getLayoutParams()).c = true;
                }
            }
        }
        androidx.recyclerview.widget.l recycler = target_casted.c;
        ArrayList cache = recycler.c;
        for (int size = cache.size() - 1; size >= 0; size--) {
            androidx.recyclerview.widget.o holder = (androidx.recyclerview.widget.o) cache.get(size);
            if (holder != null) {
                int position = holder.c;
                if (position >= itemStart && position < itemEnd) {
                    holder.a(2);
                    recycler.h(size);
                }
            }
        }
        // Set once per call after both passes, even when no holder matched.
        target_casted.l0 = true;
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text before anything is stored.
     * Otherwise the value is stored and saved, then an effect for the current effectType is built
     * and applied. The method returns true whenever it returns normally.
     */
    @Override
    public boolean setValueFromString(String value) {
        PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity) target;
        pictureEffectSettingActivity.effectValue = Integer.parseInt(value);
        pictureEffectSettingActivity.saveEffectValue();
        pictureEffectSettingActivity.applyEffect(pictureEffectSettingActivity.createEffect(pictureEffectSettingActivity.effectType));
        return true;
    }

    public void refresh() {
        RefreshController target_casted = (RefreshController) target;
        target_casted.delegate.refresh();
    }

    /**
     * Attached holders with c at or above firstPos, except those where r() is true, receive
     * o(shift, false). Cached holders in that range receive the same call without the r() check.
     * For firstPos 4 and shift 2, a holder at 3 is untouched and those at 4 and above are passed
     * 2. h0.f is set only when an attached holder changed, but requestLayout and k0 = true happen
     * on every call.
     */
    public void shiftPositions(int firstPos, int shift) {
        RecyclerView target_casted = (RecyclerView) target;
        int attachedCount = target_casted.f.l();
        for (int i = 0; i < attachedCount; i++) {
            androidx.recyclerview.widget.o holder = RecyclerView.U(target_casted.f.k(i));
            if (holder != null && !holder.r() && holder.c >= firstPos) {
                if (RecyclerView.B0) holder.toString();
                holder.o(shift, false);
                target_casted.h0.f = true;
            }
        }
        ArrayList<androidx.recyclerview.widget.o> cache = target_casted.c.c;
        int countCache = cache.size();
        for (int i = 0; i < countCache; i++) {
            androidx.recyclerview.widget.o holder = cache.get(i);
            if (holder != null && holder.c >= firstPos) {
                if (RecyclerView.B0) holder.toString();
                holder.o(shift, false);
            }
        }
        target_casted.requestLayout();
        target_casted.k0 = true;
    }

    /**
     * Holders whose c lies in the closed range between first and second are adjusted. The holder
     * at first is passed second - first, and the rest are passed -1 when first < second, or +1
     * otherwise. For first 2 and second 5, the holder at 2 gets 3 and those at 3, 4 and 5 get -1.
     * For first 5 and second 2, the holder at 5 gets -3 and those at 2, 3 and 4 get +1. Unlike
     * shiftPositions, r() is not checked.
     */
    public void movePositions(int first, int second) {
        RecyclerView target_casted = (RecyclerView) target;
        int attachedCount = target_casted.f.l();
        // Starts at +1 and becomes -1 only when the move goes toward a higher position.
        int result = 1;
        int after, before;
        if (first < second) {
            before = first;
            after = second;
            result = -1;
        } else {
            before = second;
            after = first;
        }
        for (int i = 0; i < attachedCount; i++) {
            androidx.recyclerview.widget.o holder = RecyclerView.U(target_casted.f.k(i));
            if (holder != null) {
                int pos = holder.c;
                if (pos >= before && pos <= after) {
                    if (RecyclerView.B0) holder.toString();
                    if (holder.c == first) {
                        holder.o(second - first, false);
                    } else {
                        holder.o(result, false);
                    }
                    target_casted.h0.f = true;
                }
            }
        }
        ArrayList<androidx.recyclerview.widget.o> cache = target_casted.c.c;
        if (first < second) {
            before = first;
            after = second;
            result = -1;
        } else {
            before = second;
            after = first;
            result = 1;
        }
        int countCache = cache.size();
        for (int i = 0; i < countCache; i++) {
            androidx.recyclerview.widget.o holder = cache.get(i);
            if (holder != null) {
                int pos = holder.c;
                if (pos >= before && pos <= after) {
                    if (pos == first) {
                        holder.o(second - first, false);
                    } else {
                        holder.o(result, false);
                    }
                    if (RecyclerView.B0) holder.toString();
                }
            }
        }
        target_casted.requestLayout();
        target_casted.k0 = true;
    }

    /**
     * Returns true only when obj2 was found under obj. For an xu4 value, j(obj2) reports whether
     * anything was taken out, and g(obj) is called on the map only if that succeeded and the set's
     * g() returns true. A single value is compared with equals, and a match leads to g(obj) and
     * true.
     */
    public boolean removeMapping(Object obj, Object obj2) {
        su4 target_casted = (su4) target;
        Object existing = target_casted.e(obj);
        if (existing == null) return false;
        if (existing instanceof xu4) {
            xu4 valueSet = (xu4) existing;
            boolean removed = valueSet.j(obj2);
            if (removed && valueSet.g()) {
                target_casted.g(obj);
            }
            return removed;
        }
        if (existing.equals(obj2)) {
            target_casted.g(obj);
            return true;
        }
        return false;
    }

    /**
     * Scans groups of eight control bytes in a. For each byte below 128 it reads the key and value
     * at index group * 8 + slot. An xu4 value has obj taken out with j, and the slot is passed to
     * h once g() returns true. A single value is matched by identity (==), unlike removeMapping,
     * which uses equals. When a holds fewer than two longs, nothing is scanned.
     */
    public void removeValue(Object obj) {
        su4 target_casted = (su4) target;
        long[] jArr = target_casted.a;
        int length = jArr.length - 2;
        if (length >= 0) {
            int group = 0;
            while (true) {
                long j = jArr[group];
                // skip groups whose eight slots are all empty or deleted
                if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 while group < length and 7 when group == length, because ~(group -
                    // length) is negative only for a difference of zero. With a of length 3,
                    // length is 1: group 0 checks 8 slots and group 1 checks 7, then the method
                    // returns.
                    int innerIndex = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < innerIndex; slot++) {
                        if ((255 & j) < 128) {
                            int index = (group << 3) + slot;
                            Object key = target_casted.b[index];
                            Object value_ = target_casted.c[index];
                            boolean shouldRemove = false;
                            if (value_ instanceof xu4) {
                                xu4 valueSet = (xu4) value_;
                                valueSet.j(obj);
                                shouldRemove = valueSet.g();
                            } else if (value_ == obj) {
                                shouldRemove = true;
                            }
                            if (shouldRemove) {
                                target_casted.h(index);
                            }
                        }
                        // Brings the next slot's control byte into the low eight bits for the test
                        // above.
                        j >>= 8;
                    }
                    if (innerIndex != 8) return;
                }
                if (group == length) return;
                group++;
            }
        }
    }


    /**
     * Copies b(), d(), c() and a() of the insets into the lazily created rect b, then passes the
     * insets to e. Drawing is skipped when insets.a.k() equals mi3.e or the layout's a is null.
     * postInvalidateOnAnimation redraws on the next animation frame. The returned value is
     * insets.a.c(), not the incoming insets.
     */
    @Override
    public xd8 onApplyWindowInsets(View view, xd8 insets) {
        ScrimInsetsFrameLayout target_casted = (ScrimInsetsFrameLayout) target;
        if (target_casted.b == null) target_casted.b = new Rect();

        target_casted.b.set(insets.b(), insets.d(), insets.c(), insets.a());
        target_casted.e(insets);
        target_casted.setWillNotDraw(insets.a.k().equals(mi3.e) || target_casted.a == null);
        WeakHashMap viewMap = lz7.a;
        target_casted.postInvalidateOnAnimation();

        return insets.a.c();
    }

    /**
     * type picks the branch: 0 toggles the Folder's menu button if it exists, 1 shares the app
     * from the preference's context, 13 requests search, and 15 moves both the pager and the tab
     * layout to index 1. Every other type casts target to MineTabActivity, so such instances must
     * carry that class.
     */
    @Override
    public void onComplete() {
        switch (type) {
            case 0:
                Folder target_casted = (Folder) target;
                if (target_casted.menuButton != null) {
                    target_casted.menuButton.toggleDropDown(target_casted.menuButton);
                }
                break;
            case 1:
                FootMenuPreference target_casted1 = (FootMenuPreference) target;
                LauncherUtils.shareApp(target_casted1.getContext());
                break;
            case 13:
                Launcher target_casted2 = (Launcher) target;
                target_casted2.onSearchRequested();
                break;
            case 15:
                LiveWallpaperActivity target_casted3 = (LiveWallpaperActivity) target;
                target_casted3.binding.viewPager.setCurrentItem(1);
                target_casted3.binding.tabLayout.setCurrentTab(1);
                break;
            default:
                MineTabActivity target_casted4 = (MineTabActivity) target;
                // If wallpaperView is not in pages, indexOf gives -1, and selectTab receives that
                // -1.
                target_casted4.selectTab(target_casted4.pages.indexOf(target_casted4.wallpaperView));
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Does nothing unless callback is set. The prime state is read on the calling thread, and the
     * result is handed to PrimeStateUpdate through View.post, which runs it on the view's UI
     * thread.
     */
    @Override
    public void onSuccess() {
        PrimeStateObserver target_casted = (PrimeStateObserver) target;

        if (target_casted.callback != null) {
            boolean released = PrimeHelper.getInstance().getState(target_casted.view.getContext()).isPrime();
            target_casted.view.post(new PrimeStateUpdate(this, released));
        }
    }

    /**
     * Values are re-centred before use. The offsets subtract 50 and the angle subtracts 180, so 50
     * gives offset 0 and 180 gives angle 0. Scale is divided by 100 and floored at 0.1, so 5
     * becomes 0.1 rather than 0.05. Unknown names are ignored, and a null name throws
     * NullPointerException from the string switch.
     */
    @Override
    public void setEffectParam(String paramName, float value) {
        BlurSettingPanel target_casted = (BlurSettingPanel) target;
        switch (paramName) {
            case "vertical_dist":
                target_casted.getBlur().setOffsetY(value - 50.0f);
                break;
            case "angle":
                target_casted.getBlur().setAngle(value - 180.0f);
                break;
            case "scale":
                target_casted.getBlur().setSize(Math.max((value / 100.0f), 0.1f));
                break;
            case "horizon_dist":
                target_casted.getBlur().setOffsetX(value - 50.0f);
                break;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void submitItems(ArrayList arrayList) {
        arrayList.size();
        ItemListLoader.deliverItems((ItemListLoader) target, arrayList);
    }

    /**
     * Returns the position and the bean to the launching activity with RESULT_OK. The result is
     * set before finish so that it is delivered when the activity closes.
     */
    @Override
    public void returnSelectedItem(int position, FreeStyleItemBean sticker) {
        Intent intent = new Intent();
        intent.putExtra("extra_select_position", position);
        intent.putExtra("item_name", sticker);
        Activity target_casted = (FreeStyleSelectStyleActivity) target;
        target_casted.setResult(Activity.RESULT_OK, intent);
        target_casted.finish();
    }


    /**
     * Collects the distinct b values of the zs5 items, leaving out "play_pass_subs". For example,
     * two items sharing one b plus a "play_pass_subs" item give a set of size 1, so target becomes
     * e79.p(list). A list made only of "play_pass_subs" items also passes, because its set is
     * empty. An empty list, or more than one distinct value, goes to s2.l with a message, and
     * target is left unchanged.
     */
    public void setProductList(ArrayList list) {
        if (!list.isEmpty()) {
            HashSet hashSet = new HashSet();
            for (zs5 product : (ArrayList<zs5>) list) {
                if (!"play_pass_subs".equals(product.b)) {
                    hashSet.add(product.b);
                }
            }
            if (hashSet.size() <= 1) {
                target = e79.p(list);
            } else {
                s2.l("All products should be of the same product type.");
            }
        } else {
            s2.l("Product list cannot be empty.");
        }
    }

    /**
     * mark is called right after wrapping and before any read, with a limit of 5242880 = 5 × 1024
     * × 1024.
     */
    public CallbackDispatcher(InputStream inputStream, s14 arrayPool) {
        this.type = 9;
        gz5 target_casted = new gz5(inputStream, arrayPool);
        this.target = target_casted;
        target_casted.mark(5242880);
    }

    /**
     * Only code 26 creates a target, an empty su4. For any other code, target stays null.
     */
    public CallbackDispatcher(int i) {
        this.type = i;
        switch (i) {
            case 26: {
                long[] emptyGroup = ng6.a;
                this.target = new su4();
                return;
            }
            default:
                return;
        }
    }

    /**
     * The null third argument gives the GestureDetector no Handler.
     */
    public CallbackDispatcher(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.type = 4;
        this.target = new GestureDetector(context, onGestureListener, null);
    }

    /**
     * Turns each ARGB channel into a factor from 0 to 1 for setScale. For 0x80FF0000 the factors
     * are r 1, g 0, b 0 and a 128/255 ≈ 0.50.
     */
    public static void applyColorScale(int color, ColorMatrix matrix) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;
        float a = Color.alpha(color) / 255f;

        matrix.setScale(r, g, b, a);
    }

    public CallbackDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * getResponseCode is called during construction, so the request is sent and its status read
     * before the instance is used.
     */
    public CallbackDispatcher(HttpURLConnection connection) {
        this.type = 20;
        this.target = connection;
        try {
            connection.getResponseCode();
        } catch (IOException e) {
        }
    }

    /**
     * When z is true, the colour first goes through i11.i together with white given alpha 221 by
     * i11.m. Otherwise it is used as passed. The result becomes the scale of the filter stored in
     * target.
     */
    public CallbackDispatcher(int color, boolean z) {
        int adjustedColor;
        this.type = 7;
        ColorMatrix matrixColorScale;

        if (z) {
            int whiteMask = i11.m(Color.WHITE, 221);
            adjustedColor = i11.i(whiteMask, color);
        } else {
            adjustedColor = color;
        }
        matrixColorScale = new ColorMatrix();
        applyColorScale(adjustedColor, matrixColorScale);
        this.target = new ColorMatrixColorFilter(matrixColorScale);

        if (z) {
            int whiteSaturationMask = i11.m(Color.WHITE, 137);
            applyColorScale(i11.i(whiteSaturationMask, color), matrixColorScale);
            new ColorMatrixColorFilter(matrixColorScale);
        }

        // can we give contrast to the text in this background color?
        int contrastIWhite4_5 = i11.h(4.5f, Color.WHITE, adjustedColor);
        int contrastBlack4_5 = i11.h(4.5f, Color.BLACK, adjustedColor);
        // For each threshold, first 4.5 and then 1.5, white is tried before black. A non-negative
        // result from i11.h is applied to that colour with i11.m; if neither result is
        // non-negative, plain white is used. The chosen colour is then combined with adjustedColor
        // through i11.i.
        int foregroundContrast4_5 = contrastIWhite4_5 >= 0 ?
                i11.m(Color.WHITE, contrastIWhite4_5)
                : contrastBlack4_5 >= 0 ?
                i11.m(Color.BLACK, contrastBlack4_5)
                : Color.WHITE;

        int selectedMask_text = i11.i(foregroundContrast4_5, adjustedColor);

        int contrastWhite1_5 = i11.h(1.5f, Color.WHITE, adjustedColor);
        int contrastBlack1_5 = i11.h(1.5f, Color.BLACK, adjustedColor);
        int foregroundContrast1_5 = contrastWhite1_5 >= 0 ? i11.m(Color.WHITE, contrastWhite1_5) :
                contrastBlack1_5 >= 0 ? i11.m(Color.BLACK, contrastBlack1_5) :
                        Color.WHITE;

        int selectedMask_picper = i11.i(foregroundContrast1_5, adjustedColor);

    }
}
