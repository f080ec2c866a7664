/*
 * Packs one of eleven unrelated actions into a Runnable so it can be posted and run later. kind
 * selects the branch, and payload and extra carry its two arguments, cast to the types that branch
 * expects. A kind paired with the wrong argument types fails with a ClassCastException when the
 * task runs, not when it is built. The branches handle billing results for a purchase selector and
 * apply quick-setting themes. Others swap drawables or surfaces, signal completion, tag views,
 * cache a wallpaper stream or apply a theme.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.jallevia.launcher.guide.QuickSettingActivity;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public SwitchTask(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.payload = obj;
        this.extra = obj2;
    }

    public final void run() {
        int i10 = this.kind;
        Object obj4 = this.extra;
        Object obj5 = this.payload;
        switch (i10) {
            case 0:
                DateSelector dateSelector = (DateSelector) obj5;
                List list = (List) obj4;
                // Results that arrive after the selector is closed are dropped, here and in the
                // next branch.
                if (!dateSelector.closed) {
                    LauncherHelper.applyPurchases(dateSelector.purchaseHandler, list);
                    return;
                }
                return;
            case 1:
                DateSelector dateSelector2 = (DateSelector) obj5;
                TouchResult touchResult = (TouchResult) obj4;
                if (!dateSelector2.closed) {
                    // Pick the best offer of every product and publish it under its purchase type.
                    for (ProductInfo productInfo : (List<ProductInfo>) touchResult.products) {
                        // Finds the first purchase type whose product id matches this product;
                        // products with no match are skipped.
                        Iterator it2 = ((Iterable) dateSelector2.purchaseTypes).iterator();
                        Object obj3;
                        while (true) {
                            if (!it2.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            obj3 = it2.next();
                            if (((PurchaseType) obj3).productId.equals(productInfo.productId)) {
                                break;
                            }
                        }
                        PurchaseType purchaseType = (PurchaseType) obj3;
                        if (purchaseType != null) {
                            productInfo.getClass();
                            FormatterState formatterState = OfferFormatter.STATE;
                            Collection offers = DefaultLists.EMPTY;
                            Quote quote;
                            // Lifetime types quote the cheapest one-time offer; every other type
                            // builds its quote from subscription offers.
                            if (purchaseType == PurchaseType.LIFETIME) {
                                Object list2 = productInfo.oneTimeOffers;
                                // A missing offer list falls back to an empty one. An empty list
                                // then falls back to the single offer from oneTimeOffer(), if
                                // there is one.
                                if (list2 == null) {
                                    list2 = offers;
                                }
                                Collection list3 = (Collection) list2;
                                if (list3.isEmpty()) {
                                    OneTimeOffer a7 = productInfo.oneTimeOffer();
                                    if (a7 != null) {
                                        offers = CollectionUtil.listOf(a7);
                                    }
                                    list3 = offers;
                                }
                                Iterable<OneTimeOffer> iterable2 = (List) list3;
                                ArrayList arrayList = new ArrayList();
                                for (OneTimeOffer offer : iterable2) {
                                    // Preorder and rental offers are left out of the lifetime
                                    // quote.
                                    if (offer.preorderDetails == null && offer.rentalDetails == null) {
                                        arrayList.add(offer);
                                    }
                                }
                                Iterator it3 = arrayList.iterator();
                                Object obj2;
                                if (!it3.hasNext()) {
                                    obj2 = null;
                                } else {
                                    obj2 = it3.next();
                                    // The strict comparison keeps the earliest of several equally
                                    // priced offers.
                                    if (it3.hasNext()) {
                                        long j5 = ((OneTimeOffer) obj2).priceMicros;
                                        do {
                                            Object next = it3.next();
                                            long j6 = ((OneTimeOffer) next).priceMicros;
                                            if (j5 > j6) {
                                                obj2 = next;
                                                j5 = j6;
                                            }
                                        } while (it3.hasNext());
                                    }
                                }
                                OneTimeOffer cheapestOffer = (OneTimeOffer) obj2;
                                if (cheapestOffer == null) {
                                    quote = null;
                                } else {
                                    long j10 = cheapestOffer.priceMicros;
                                    MultiTypeHolder discount = cheapestOffer.discount;
                                    Long l10 = null;
                                    if (discount != null) {
                                        DiscountAmount discountAmount = (DiscountAmount) discount.owner;
                                        if (discountAmount != null) {
                                            l10 = discountAmount.discountAmountMicros;
                                        }
                                    }
                                    // Without a full price, one is rebuilt from the price plus the
                                    // discount amount. For example, 4,990,000 plus 5,000,000
                                    // micros gives 9,990,000. With neither value, valueOf stays
                                    // null.
                                    Long valueOf = cheapestOffer.fullPriceMicros;
                                    if (valueOf == null && l10 != null) {
                                        valueOf = Long.valueOf(l10.longValue() + j10);
                                    }
                                    // An explicit discount percent wins over one computed from the
                                    // two prices.
                                    Integer percentValue = discount != null ? (Integer) discount.data : null;
                                    int size;
                                    if (percentValue != null) {
                                        size = percentValue;
                                    } else {
                                        size = OfferFormatter.discountPercent(j10, valueOf);
                                    }
                                    quote = new Quote(productInfo, cheapestOffer.offerToken, Objects.requireNonNull(cheapestOffer.formattedPrice), "One-time purchase", size, null, null, null, false, null);
                                }
                            } else {
                                Collection list4 = productInfo.subscriptionOffers;
                                if (list4 != null) {
                                    offers = list4;
                                }
                                Iterable iterable3 = (Iterable) offers;
                                ArrayList arrayList2 = new ArrayList();
                                for (SubscriptionOffer subscriptionOffer : (Iterable<SubscriptionOffer>) iterable3) {
                                    ArrayList arrayList3 = subscriptionOffer.pricingPhases.list;
                                    arrayList3.getClass();
                                    // The last pricing phase is taken as the recurring price.
                                    PricePhase recurringPhase = (PricePhase) CollectionStringsKt.lastOrNull(arrayList3);
                                    PaletteResponse paletteResponse = null;
                                    if (recurringPhase != null) {
                                        String str4 = recurringPhase.formattedPrice;
                                        long j11 = recurringPhase.priceMicros;
                                        String str7 = recurringPhase.billingPeriod;
                                        // The offer qualifies only if that phase matches the
                                        // type's billing period and has recurrence mode 1. It must
                                        // also cost more than zero and have no installment plan.
                                        if (ColorUtils.areEqual(str7, purchaseType.billingPeriod) && recurringPhase.recurrenceMode == 1 && j11 > 0L && subscriptionOffer.installmentDetails == null) {
                                            Iterator it5 = arrayList3.iterator();
                                            Object obj;
                                            while (true) {
                                                if (!it5.hasNext()) {
                                                    obj = null;
                                                    break;
                                                }
                                                obj = it5.next();
                                                if (((PricePhase) obj).priceMicros > 0L) {
                                                    break;
                                                }
                                            }
                                            // The first phase with a positive price supplies the
                                            // shown price and the period label.
                                            PricePhase firstPaidPhase = (PricePhase) obj;
                                            if (firstPaidPhase != null) {
                                                String str5 = firstPaidPhase.billingPeriod;
                                                String a8 = OfferFormatter.formatPeriod(str5, false, 1);
                                                if (a8 != null) {
                                                    // A leading "1 " is removed from the period
                                                    // formatted for a single cycle.
                                                    String periodText = TextHelper.removePrefix(a8, "1 ");
                                                    int e;
                                                    // The intro discount is computed only when the first
                                                    // paid phase has the same period and currency as the
                                                    // recurring one; otherwise it is 0.
                                                    if (str5.equals(str7) && ColorUtils.areEqual(firstPaidPhase.currencyCode, recurringPhase.currencyCode)) {
                                                        e = OfferFormatter.discountPercent(firstPaidPhase.priceMicros, j11);
                                                    } else {
                                                        e = 0;
                                                    }
                                                    // Every phase except the recurring one becomes a
                                                    // sentence. If any of their periods cannot be
                                                    // formatted, complete turns false and the offer
                                                    // yields no quote.
                                                    Iterable iterable1 = (Iterable) CollectionStringsKt.withoutLast(arrayList3);
                                                    ArrayList phaseTexts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable1, 10));
                                                    boolean complete = true;
                                                    for (Object phaseObj : iterable1) {
                                                        PricePhase phase = (PricePhase) phaseObj;
                                                        String phasePeriod = phase.billingPeriod;
                                                        String phasePrice = phase.formattedPrice;
                                                        long phaseMicros = phase.priceMicros;
                                                        int cycles = phase.billingCycleCount;
                                                        int sign = phaseMicros < 0L ? -1 : phaseMicros == 0L ? 0 : 1;
                                                        String duration = OfferFormatter.formatPeriod(phasePeriod, sign == 0, cycles);
                                                        if (duration == null) {
                                                            complete = false;
                                                            break;
                                                        }
                                                        String unit = OfferFormatter.formatPeriod(phase.billingPeriod, false, 1);
                                                        if (unit == null) {
                                                            complete = false;
                                                            break;
                                                        }
                                                        // A free phase reads "Free for <duration>.", a
                                                        // single paid cycle reads "<price> for the first
                                                        // <unit>." and several paid cycles read "<price> per
                                                        // <unit> for <duration>.".
                                                        phaseTexts.add(sign == 0 ? StringHelper.concat("Free for ", duration, ".")
                                                                : cycles == 1
                                                                ? phasePrice + " for the first " + TextHelper.removePrefix(unit, "1 ") + "."
                                                                : phasePrice + " per " + TextHelper.removePrefix(unit, "1 ") + " for " + duration + ".");
                                                    }
                                                    if (complete) {
                                                        // The renewal sentence says year only for
                                                        // PurchaseType.YEAR and says month for every other
                                                        // subscription type.
                                                        ArrayList k12 = CollectionStringsKt.plus(phaseTexts, StringHelper.concat("Automatically renews at ", str4, " per ", purchaseType == PurchaseType.YEAR ? "year" : "month", "."));
                                                        Iterator it6 = arrayList3.iterator();
                                                        Object freeObj;
                                                        while (true) {
                                                            if (!it6.hasNext()) {
                                                                freeObj = null;
                                                                break;
                                                            }
                                                            freeObj = it6.next();
                                                            if (((PricePhase) freeObj).priceMicros == 0L) {
                                                                break;
                                                            }
                                                        }
                                                        PricePhase freePhase = (PricePhase) freeObj;
                                                        PeriodCount periodCount;
                                                        // The first zero-priced phase, if there is one, is
                                                        // treated as the free trial and described by its
                                                        // period and cycle count.
                                                        if (freePhase != null) {
                                                            periodCount = new PeriodCount(Objects.requireNonNull(freePhase.billingPeriod), freePhase.billingCycleCount);
                                                        } else {
                                                            periodCount = null;
                                                        }
                                                        String str9;
                                                        if (periodCount != null) {
                                                            str9 = OfferFormatter.formatPeriod(periodCount.period, true, periodCount.count);
                                                        } else {
                                                            str9 = null;
                                                        }
                                                        // The offer's score is 100 when a trial text exists,
                                                        // plus the intro discount percent. So a trial with
                                                        // no discount (100) beats a 40% discount without a
                                                        // trial (40).
                                                        Integer valueOf2 = Integer.valueOf((str9 != null ? 100 : 0) + e);
                                                        String str10 = subscriptionOffer.offerToken;
                                                        String str11 = firstPaidPhase.formattedPrice;
                                                        str11.getClass();
                                                        String e1 = CollectionStringsKt.joinToString(k12, " ", null, null, 0, null, 62);
                                                        // The recurring price is passed as the comparison
                                                        // price only when there is an intro discount. The
                                                        // boolean marks offers that have more than one
                                                        // phase.
                                                        String str12 = e > 0 ? str4 : null;
                                                        boolean z10 = arrayList3.size() > 1;
                                                        paletteResponse = new PaletteResponse(valueOf2, new Quote(productInfo, str10, str11, e1, e, str12, str9, periodText, z10, periodCount));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (paletteResponse != null) {
                                        arrayList2.add(paletteResponse);
                                    }
                                }
                                Iterator it7 = arrayList2.iterator();
                                Object obj2;
                                if (!it7.hasNext()) {
                                    obj2 = null;
                                } else {
                                    obj2 = it7.next();
                                    // The highest score wins; the strict comparison keeps the
                                    // first offer among ties.
                                    if (it7.hasNext()) {
                                        int intValue = ((Number) ((PaletteResponse) obj2).first).intValue();
                                        do {
                                            Object next4 = it7.next();
                                            int intValue2 = ((Number) ((PaletteResponse) next4).first).intValue();
                                            if (intValue < intValue2) {
                                                obj2 = next4;
                                                intValue = intValue2;
                                            }
                                        } while (it7.hasNext());
                                    }
                                }
                                PaletteResponse paletteResponse2 = (PaletteResponse) obj2;
                                if (paletteResponse2 != null) {
                                    quote = (Quote) paletteResponse2.second;
                                } else {
                                    quote = null;
                                }
                            }
                            if (quote != null) {
                                Map map = dateSelector2.getQuotes();
                                map.getClass();
                                Map map1;
                                // A new map is built instead of changing the current one: a
                                // singleton when the current map is empty, otherwise an
                                // insertion-ordered copy. In the copy, a later quote for the same
                                // type replaces the earlier one. The map is then published through
                                // quotes.setValue.
                                if (map.isEmpty()) {
                                    map1 = Collections.singletonMap(purchaseType, quote);
                                } else {
                                    AbstractMap map2 = new LinkedHashMap<>(map);
                                    map2.put(purchaseType, quote);
                                    map1 = map2;
                                }
                                dateSelector2.quotes.setValue(map1);
                            }
                        }
                    }
                }
                return;
            case 2:
                QuickSettingActivity quickSettingActivity = (QuickSettingActivity) obj5;
                QuickSettingTheme themeItem4 = (QuickSettingTheme) obj4;
                int i11 = QuickSettingActivity.DEFAULT_STATE;
                themeItem4.getClass();
                boolean enabled = ApkInstallUtilsKt.enabled;
                // A wallpaper resource id of zero means the theme sets no wallpaper.
                int i12 = themeItem4.wallpaperResId;
                if (i12 != 0) {
                    LauncherUtils.setWallpaperFromResource(quickSettingActivity, quickSettingActivity.getResources(), i12);
                }
                String str13 = themeItem4.packageName;
                // One specific package name selects a different follow-up task. Either task is
                // posted to the activity's UI thread after the wallpaper step.
                if (!TextUtils.equals("com.model.x.launcher.androidL", str13)) {
                    quickSettingActivity.runOnUiThread(new ViewActionTask(5, quickSettingActivity));
                    return;
                } else {
                    quickSettingActivity.runOnUiThread(new PreviewTask(27, quickSettingActivity));
                    return;
                }
            case 3:
                View view = (View) obj5;
                Drawable drawable = (Drawable) obj4;
                // An ImageView gets the drawable as its image, and a TextView gets it as its top
                // compound drawable with the other three kept. Any other view gets it as its
                // background.
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(drawable);
                } else if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], drawable, textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
                } else {
                    view.setBackgroundDrawable(drawable);
                }
                return;
            case 4:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj5;
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj4;
                // The old texture and surface are held here so they can be released after the new
                // ones are installed.
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.g;
                Surface surface = sphericalGLSurfaceView.h;
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g = surfaceTexture;
                sphericalGLSurfaceView.h = surface2;
                Iterator it8 = sphericalGLSurfaceView.a.iterator();
                if (it8.hasNext()) {
                    ((SurfaceListener) it8.next()).getClass();
                    throw null;
                }
                // Releasing only after the swap means the view's fields never point at a released
                // texture or surface.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 5:
                ((PointListener) obj5).accept((Point) obj4);
                return;
            case 6:
                Runnable runnable = (Runnable) obj5;
                CompletionSignal completionSignal = (CompletionSignal) obj4;
                // The signal sits in finally, so anything waiting on it is released even if the
                // runnable throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    completionSignal.signal();
                }
            case 7:
                TagConfig tagConfig = (TagConfig) obj5;
                View[] viewArr = (View[]) obj4;
                // A key of -1 turns that step off. Otherwise every view gets the current nanoTime
                // under the first key and null under the second. If both keys are the same, the
                // stamp is cleared straight away.
                if (tagConfig.timestampTagKey != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(tagConfig.timestampTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagConfig.clearTagKey != -1) {
                    for (View view3 : viewArr) {
                        view3.setTag(tagConfig.clearTagKey, null);
                    }
                    return;
                }
                return;
            case 8:
                Context context = (Context) obj5;
                InputStream inputStream = (InputStream) obj4;
                FileOutputStream fileOutputStream = null;
                try {
                    // Copies the stream into a file named wallpaper_cache inside the app's private
                    // image directory, replacing any earlier copy.
                    File dir = new ContextWrapper(context).getDir("image", 0);
                    File file = new File(dir, "wallpaper_cache");
                    boolean created = false;
                    try {
                        if (!dir.exists() && !dir.mkdirs()) {
                            Log.e("nm7", "创建缓存目录失败：" + dir.getAbsolutePath());
                            return;
                        }
                        // A failed delete is ignored. createNewFile then leaves the existing file,
                        // but created still becomes true, and FileOutputStream truncates the file
                        // before writing.
                        if (file.exists()) {
                            String str14 = FileHelper.TAG;
                            try {
                                file.delete();
                            } catch (Throwable unused) {
                            }
                        }
                        file.createNewFile();
                        created = true;
                    } catch (IOException e9) {
                        Log.e("nm7", "保存壁纸缓存失败", e9);
                    }
                    if (created) {
                        try {
                            FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                            fileOutputStream = fileOutputStream2;
                            // The stream is copied in 4096-byte chunks until read returns -1; any
                            // error during the copy is swallowed.
                            byte[] bArr = new byte[4096];
                            while (true) {
                                int read = inputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream2.write(bArr, 0, read);
                            }
                            fileOutputStream2.flush();
                            file.getAbsolutePath();
                        } catch (Exception unused2) {
                        }
                    }
                    // reset lets the caller read the stream again, which works only for streams
                    // that support mark and reset. Any exception it throws is swallowed by the
                    // outer handler.
                    inputStream.reset();
                } catch (Throwable unused5) {
                }
                // The output stream is closed after both handlers, so a copy that failed midway
                // still closes it.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception unused3) {
                    }
                }
                return;
            case 9:
                PreviewHolder previewHolder = (PreviewHolder) obj5;
                previewHolder.backgroundView.setBackground((Drawable) obj4);
                return;
            default:
                XThemeApplyActivity xThemeApplyActivity = (XThemeApplyActivity) obj5;
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj4;
                // z13 stays false when applying the theme throws, and the failure is logged before
                // the result is reported.
                boolean z13 = false;
                try {
                    z13 = ThemeManager.applyTheme(xThemeApplyActivity);
                } catch (Throwable unused6) {
                    AppLogger.shared.log("LauncherXTheme");
                    AnimatorPair.onFailure();
                }
                // The result is posted to the UI thread of the dispatcher's target activity, which
                // is also the activity passed to the result runnable.
                Activity activity = (XThemeApplyActivity) actionDispatcher.target;
                activity.runOnUiThread(new ThemeApplyRunnable(activity, z13, 3));
                return;
        }
    }
}
