/*
 * Draws a vertical index strip of single characters ("@", "#", a locale alphabet and optionally a
 * recent entry) and turns drags on its right edge into a chosen character. initResources and
 * initAlphabet build the paint, colours and base string, and setText and onSizeChanged derive the
 * row gap, content height and magnify radius from the view height. onTouchEvent scrolls the rows,
 * maps the finger to a row index, reports that row's character to the RulerChangeListener and
 * narrows the highlight to it. onDraw then lays the rows out top to bottom, enlarging and shifting
 * the ones near indicatorY, and a release starts a 400 ms animator seeded from pressOffset.
 */
package com.jallevia.launcher.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.model.x.launcher.R;

import java.util.Locale;

import unnamed.AnimatorPair;
import unnamed.AppLogger;
import unnamed.IconPackLoader;
import unnamed.IndexedAnimatorListener;
import unnamed.IndexedUpdateListener;
import unnamed.LauncherUtilities;
import unnamed.RulerChangeListener;
import unnamed.ThemePrefs;

public class RulerView extends View {
    /**
     * Horizontal canvas translation, set in onSizeChanged to the x of the row column's centre; row
     * x offsets are relative to it, so a negative itemX moves a row left.
     */
    public float scrollX = 0.0f;
    /**
     * Vertical scroll of the rows, kept between viewHeight - contentHeight and 0 by onTouchEvent;
     * viewHeight 1000 and contentHeight 1200 allow -200 to 0.
     */
    public float scrollY = 0.0F;
    /**
     * Finger position in content coordinates plus the top padding; onDraw measures each row's
     * distance from it.
     */
    public float indicatorY = 0.0F;
    /**
     * Touch y of the previous event, so each event scrolls only by the change since the last one.
     */
    public float downY = 0.0F;
    /**
     * Latest touch y; a value above 0 tells onDraw a finger is down, and it is zeroed when a down
     * lands outside hitRect.
     */
    public float touchY = 0.0f;
    /**
     * Extra space per row when the rows are shorter than the view, so they spread to fill it; 0
     * when they overflow.
     */
    public float ruleGap = 0.0f;
    /**
     * selectedStart and selectedEnd form an inclusive index range drawn opaque; -1 marks none, and
     * setText resets both.
     */
    public int selectedStart = -1;
    public int selectedEnd = -1;
    /**
     * Radius around indicatorY within which rows grow and shift: five rows plus four gaps.
     */
    public float maxScrollOffset;
    public Paint paint;
    public RulerChangeListener onRulerChangeListener;
    /**
     * Characters shown, one per row; "1", "2" and "3" are drawn as icons instead of glyphs.
     */
    public String text;
    /**
     * Character last reported to the listener during a drag, cleared on release; highlightRange
     * reads it.
     */
    public String lastChar = "";
    public int textColor = 0;
    public int backgroundColor = 0;
    /**
     * Set to indicatorY on release and to 0 on a new down; while non-zero, onDraw scales the
     * effect by pressOffset / indicatorY.
     */
    public float pressOffset;
    public float fontSize;
    public float viewHeight;
    public float contentHeight;
    public final Rect hitRect = new Rect();
    /**
     * Set to 23 dp in initResources, then replaced in initAlphabet by the width of "D"; it sizes
     * hitRect and scrollX.
     */
    public int topPadding;
    /**
     * Row under the finger, clamped to the text; it is drawn bold while selected.
     */
    public int currentIndex = -1;
    public Bitmap recentIcon;
    public Bitmap pinIcon;
    public PorterDuffColorFilter selectedColorFilter;
    public PorterDuffColorFilter normalColorFilter;
    /**
     * Together with the recent-history preference, decides whether setText prepends "1"; a change
     * shows only after the next setText.
     */
    public boolean recentEnabled = true;

    // Cached location of this view on screen
    public final int[] screenLocation = new int[2];

    /**
     * Used only while drawing icon bitmaps: it clears dithering and adds bitmap filtering for the
     * 0.8 scaled icons.
     */
    public final PaintFlagsDrawFilter drawFilter =
        new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG);

    public RulerView(Context context) {
        super(context);
        // initResources must run before initAlphabet, which sets the text size on the Paint that
        // initResources creates.
        initResources(context);
        initAlphabet();
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
        initAlphabet();
    }

    private int getRuleLength() {
        return text.length();
    }

    /**
     * Replaces the characters, prepending "1" when the recent-history preference (default true)
     * and recentEnabled are both on, then redoes the layout from the current height; before layout
     * the height is 0, the gap comes out 0, and onSizeChanged redoes the sums.
     */
    public final void setText(String text) {
        this.text = text;
        // 88 is the alpha onDraw goes back to after each opaque selected row, so unselected rows
        // share it.
        paint.setAlpha(88);
        selectedStart = -1;
        selectedEnd = -1;
        StringBuilder ruleBuilder = new StringBuilder();
        // "1" stands for the recent apps entry
        if (PreferenceManager.getDefaultSharedPreferences(this.getContext()).getBoolean(
                "pref_drawer_enable_app_recent_history",
                true) && this.recentEnabled) {
            ruleBuilder.append("1");
        }
        ruleBuilder.append(this.text);
        this.text = ruleBuilder.toString();
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        contentHeight = this.text.length() * fontSize;
        // Example: viewHeight 1000, 28 characters, fontSize 30: contentHeight 840, so ruleGap =
        // 160 / 28 ≈ 5.7 and contentHeight becomes 1000; with 40 characters contentHeight 1200
        // exceeds the view, ruleGap stays 0 and the rows scroll.
        ruleGap = (contentHeight < viewHeight) && this.text.length() > 0 ? (viewHeight - contentHeight) / this.text.length() : 0;
        contentHeight = (contentHeight < viewHeight) && this.text.length() > 0 ? viewHeight : contentHeight;
        // With fontSize 30 and ruleGap 5 the radius is 150 + 20 = 170 px.
        maxScrollOffset = 5 * fontSize + (4 * ruleGap);
        invalidate();
    }

    public final void initResources(Context context) {
        recentIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_menu_recent_history);
        pinIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_drawer_pin_section);
        paint = new Paint();
        paint.setAntiAlias(true);

        backgroundColor = IconPackLoader.getPrimaryColor(context);
        textColor = ThemePrefs.getDrawerIconLabelColor(context);
        // "Light", or no stored value, gives black; any other value gives white.
        if (TextUtils.equals(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("pref_drawer_bg_color_style", "Light"), "Light")) {
            backgroundColor = Color.BLACK;
        } else {
            backgroundColor = Color.WHITE;
        }
        // Text colour is the background colour at half its alpha, so opaque black becomes black at
        // alpha 127.
        textColor = Color.argb(Color.alpha(backgroundColor) / 2, Color.red(backgroundColor),
                Color.green(backgroundColor), Color.blue(backgroundColor));

        // Selected icons are tinted solid in the background colour; unselected ones in the text
        // RGB at alpha 100.
        selectedColorFilter = new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        int semiTransparentColor =
            Color.argb(100, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        normalColorFilter = new PorterDuffColorFilter(semiTransparentColor, PorterDuff.Mode.SRC_IN);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAlpha(100);
        topPadding = LauncherUtilities.dpToPx(23, context.getResources().getDisplayMetrics());
        // Only portrait gets 23 dp of padding above and below the rows; other orientations keep
        // the existing padding.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), topPadding);
        }
    }

    public final void initAlphabet() {
        // Korean and Russian language codes get their own letters; any other locale gets A to Z,
        // all after "@#".
        String lan = Locale.getDefault().getLanguage();
        if (lan.equals(Locale.KOREA.getLanguage())) {
            text = "@#"; // 韩文
            text = text + "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
        } else if (lan.equals("ru")) {
            text = "@#"; // 俄文
            text = text + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
        } else {
            text = "@#"; // 英文
            text = text + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }

        fontSize = getContext().getResources().getDimensionPixelSize(R.dimen.ruler_font_size);
        // This height ignores gaps; setText and onSizeChanged redo it with ruleGap.
        contentHeight = this.text.length() * fontSize;
        paint.setTextSize(fontSize);
        // topPadding becomes the pixel width of "D" at fontSize, used as one column width for the
        // hit area and the centre x.
        int widthCenter = (int) paint.measureText("D");
        topPadding = widthCenter;
    }

    /**
     * Highlights the rows from start to end, found upper-cased as first occurrences; a character
     * not found maps to 0, and a reversed range starts at 0.
     */
    public final void highlightRange(String start, String end, boolean isScroll) {
        int s = text.indexOf(start.toUpperCase());
        int e = text.indexOf(end.toUpperCase());
        if (s == selectedStart && e == selectedEnd) {
            return;
        }
        selectedStart = s != -1 ? s : 0;
        selectedEnd = e != -1 ? e : 0;
        if (selectedStart > selectedEnd) {
            selectedStart = 0;
        }
        // During a scroll the range shrinks to one row: the dragged character if its index lies
        // between the raw start and end indices, else the start. Example: text "1@#ABCD", start
        // "b", end "d" and lastChar "C" give 4 to 6, shrinking to 5.
        if (isScroll) {
            int i = text.indexOf(lastChar);
            if (i >= s && i <= e) {
                selectedStart = i;
                selectedEnd = i;
            } else {
                selectedEnd = selectedStart;
            }
        }
        invalidate();
    }

    /**
     * Screen x of the left padding edge, from the location cached in onSizeChanged or
     * onTouchEvent.
     */
    public int getLocationXOnScreen() {
        return screenLocation[0] + getPaddingLeft();
    }

    /**
     * Screen y of the indicator: indicatorY added to the cached screen top of the view.
     */
    public int getLocationYOnScreen() {
        return (int) indicatorY + screenLocation[1];
    }

    /**
     * View-local width and indicator y, in a new array on each call.
     */
    public int[] getPosition() {
        return new int[]{
                getWidth(),
                (int) indicatorY,
        };
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int pt = getPaddingTop();
        int width = getWidth();
        int height = getHeight();
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        // After the clip, row x is taken from the column centre and row y follows the scroll.
        canvas.translate(scrollX, scrollY);
        // First baseline sits one ascent below the top padding, so the top glyph starts at the
        // padding edge; each later row moves down by fontSize + ruleGap.
        float calculateY = -paint.ascent() + pt;
        if (currentIndex >= 0 && (pressOffset != 0 || touchY > 0)) {
            float y = -paint.ascent() + pt;
            y += currentIndex >= 0 ? recentIcon.getHeight() + ruleGap : 0;
            y += (currentIndex < 0) ? 0 : (ruleGap + fontSize) * (currentIndex - 1);
            float distance = Math.abs(indicatorY - y);
            float offset = Math.min(maxScrollOffset, distance);
        }
        float itemTextSize = 0;
        float scale = 0;
        float itemX = 0F;
        for (int i = 0; i < text.length(); i++) {
            AppLogger.INSTANCE.log("RulerView");
            AnimatorPair.track(calculateY);
            // Text size is reset for each row, since the previous row may have been enlarged.
            paint.setTextSize(fontSize);
            float distance = Math.abs(indicatorY - calculateY);
            float offset = Math.min(maxScrollOffset, distance);
            scale = 1;
            // Items close to the indicator are shifted sideways and enlarged
            if (distance <= maxScrollOffset) {
                // maxShift is half the space left of the row. Example: scrollX 200 and fontSize 30
                // give 92.5; a row on the indicator (offset 0) gets shift -92.5 and grow 0.5, so
                // it moves 92.5 px left at 1.5 times size, and both fall to 0 and 1 times at the
                // radius.
                float maxShift = (scrollX - fontSize / 2) * 2 / 4;
                float shift = offset / maxScrollOffset * maxShift - maxShift;
                float grow = (maxScrollOffset - offset) / maxScrollOffset / 2;
                // After a release the effect is multiplied by pressOffset / indicatorY, which is 1
                // right after release; while touching with no release pending it applies in full.
                if (pressOffset != 0) {
                    float ratio = pressOffset / indicatorY;
                    itemX = shift * ratio;
                    scale = 1 + Math.abs(grow * ratio);
                } else if (touchY > 0) {
                    scale = 1 + grow;
                    itemX = shift;
                }
            }

            itemTextSize = fontSize * scale;
            paint.setTextSize(itemTextSize);
            String substring = text.substring(i, i + 1);
            // "2" and "1" both draw the recent icon and "3" the pin icon; each is drawn at 0.8
            // scale with y divided by 0.8, so the icon centre lands on this row's baseline y.
            if ("2".equals(substring)) {
                int save = canvas.save();
                canvas.scale(0.8F, 0.8F, topPadding / 2, 0);
                DrawFilter df = canvas.getDrawFilter();
                canvas.setDrawFilter(drawFilter);
                float y = calculateY / 0.8F - recentIcon.getHeight() / 2;
                // Selected icons draw opaque with the solid tint and alpha then goes back to 88;
                // others keep the current alpha with the faint tint.
                if (i >= selectedStart && i <= selectedEnd) {
                    paint.setColorFilter(selectedColorFilter);
                    paint.setAlpha(255);
                    canvas.drawBitmap(recentIcon, itemX - recentIcon.getWidth() / 2 - 5, y, paint);
                    paint.setAlpha(88);
                    paint.setColorFilter(null);
                } else {
                    paint.setColorFilter(normalColorFilter);
                    canvas.drawBitmap(recentIcon, itemX - recentIcon.getWidth() / 2 - 5, y, paint);
                    paint.setColorFilter(null);
                }
                // Filter and matrix are restored so later rows draw unscaled.
                canvas.setDrawFilter(df);
                canvas.restoreToCount(save);
                calculateY += ruleGap + fontSize;
                continue;
            }
            if ("3".equals(substring)) {
                int save = canvas.save();
                canvas.scale(0.8F, 0.8F, topPadding / 2, 0);
                DrawFilter df = canvas.getDrawFilter();
                canvas.setDrawFilter(drawFilter);
                float y = calculateY / 0.8F - pinIcon.getHeight() / 2;
                if (i >= selectedStart && i <= selectedEnd) {
                    paint.setColorFilter(selectedColorFilter);
                    paint.setAlpha(255);
                    canvas.drawBitmap(pinIcon, itemX - pinIcon.getWidth() / 2 - 5, y, paint);
                    paint.setAlpha(88);
                    paint.setColorFilter(null);
                } else {
                    paint.setColorFilter(normalColorFilter);
                    canvas.drawBitmap(pinIcon, itemX - pinIcon.getWidth() / 2 - 5, y, paint);
                    paint.setColorFilter(null);
                }
                canvas.setDrawFilter(df);
                canvas.restoreToCount(save);
                calculateY += ruleGap + fontSize;
                continue;
            }
            if ("1".equals(substring)) {
                int save = canvas.save();
                canvas.scale(0.8F, 0.8F, topPadding / 2, 0);
                DrawFilter df = canvas.getDrawFilter();
                canvas.setDrawFilter(drawFilter);
                float y = calculateY / 0.8F - recentIcon.getHeight() / 2;
                if (i >= selectedStart && i <= selectedEnd) {
                    paint.setColorFilter(selectedColorFilter);
                    paint.setAlpha(255);
                    canvas.drawBitmap(recentIcon, itemX - recentIcon.getWidth() / 2 - 5, y, paint);
                    paint.setAlpha(88);
                    paint.setColorFilter(null);
                } else {
                    paint.setColorFilter(normalColorFilter);
                    canvas.drawBitmap(recentIcon, itemX - recentIcon.getWidth() / 2 - 5, y, paint);
                    paint.setColorFilter(null);
                }
                canvas.setDrawFilter(df);
                canvas.restoreToCount(save);
                calculateY += ruleGap + fontSize;
                continue;
            }
            // Selected text rows draw opaque, the row under the finger also bold; the typeface
            // goes back to normal so later rows are not bold.
            if (i >= selectedStart && i <= selectedEnd) {
                paint.setAlpha(255);
                if (i == currentIndex) {
                    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                canvas.drawText(substring, itemX, calculateY, paint);
                if (i == currentIndex) {
                    paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                paint.setAlpha(88);
            } else {
                canvas.drawText(substring, itemX, calculateY, paint);
            }
            calculateY += ruleGap + fontSize;
            // itemX goes back to 0 so rows outside the radius stay centred.
            itemX = 0F;
        }
        try {
            canvas.restore();
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int wOld, int hOld) {
        super.onSizeChanged(w, h, wOld, hOld);
        // Same layout sums as setText, now with the real height.
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        contentHeight = this.text.length() * fontSize;
        ruleGap = (contentHeight < viewHeight) && this.text.length() > 0 ? (viewHeight - contentHeight) / this.text.length() : 0;
        contentHeight = (contentHeight < viewHeight) && this.text.length() > 0 ? viewHeight : contentHeight;
        // Touches count only in the rightmost 3 * topPadding pixels, plus right padding, from y 0
        // to the top padding plus contentHeight. Example: width 100, topPadding 14 and no padding give x
        // from 58 to 100.
        hitRect.set(getWidth() - (3 * topPadding) - getPaddingRight(),
                    0,
                    getWidth(),
                    (int) (getPaddingTop() + contentHeight));
        // Centres the column one topPadding inside the right padding edge: width 100, topPadding
        // 14 and no padding give 86.
        scrollX = getWidth() - topPadding - getPaddingRight();
        maxScrollOffset = 5 * fontSize + (4 * ruleGap);
        invalidate();
        // Caches the screen location read by getLocationXOnScreen and getLocationYOnScreen.
        getLocationOnScreen(screenLocation);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While disabled the event is consumed but nothing changes.
        if (!isEnabled()) {
            return true;
        }
        invalidate();
        // Refresh the cached screen location
        if (screenLocation[1] > getHeight() / 2) {
            getLocationOnScreen(screenLocation);
        }

        String lastChar = "";
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                touchY = event.getY();
                int x = (int) event.getX();
                int y = (int) touchY;
                // A down outside hitRect returns false, so this view gets no more events of that
                // gesture and stays idle.
                if (hitRect.contains(x, y)) {
                    // Clearing pressOffset ends any release effect, so drawing follows touchY.
                    pressOffset = 0;
                    setPressed(true);
                } else {
                    downY = 0.0f;
                    touchY = 0.0f;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener hears onRulerReleased first, then "cancel_ruler"; the method
                // returns before the scroll math below.
                if (onRulerChangeListener != null) {
                    onRulerChangeListener.onRulerReleased();
                    onRulerChangeListener.onRulerChanged("cancel_ruler");
                }
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
                // pressOffset starts at indicatorY so the release effect begins at full strength.
                pressOffset = indicatorY;
                valueAnimator.setDuration(400).addListener(new IndexedAnimatorListener(13, this));
                valueAnimator.addUpdateListener(new IndexedUpdateListener(2, this));
                valueAnimator.start();
                this.lastChar = "";
                return true;
            default:
                // Any other action ends the touch and clears the pressed state.
                downY = 0.0f;
                touchY = 0.0f;
                setPressed(false);
                return true;
        }
        // On a down dy is 0, since downY and touchY match; on a move it is the change since the
        // last event, so a 20 px drag down decreases scrollY by 20 before clamping.
        float dy = touchY - downY;
        downY = touchY;
        scrollY -= dy;
        if (scrollY > 0) {
            scrollY = 0;
        } else if (scrollY < viewHeight - contentHeight) {
            scrollY = viewHeight - contentHeight;
        }
        float rulerY = event.getY() - getPaddingTop();
        // The finger y is clamped to the drawn rows, then converted to content coordinates by
        // removing the scroll.
        rulerY = rulerY <= scrollY ? scrollY : rulerY >= contentHeight + scrollY ? contentHeight + scrollY : rulerY;
        rulerY -= scrollY;
        indicatorY = getPaddingTop() + rulerY;
        // Row index from the row pitch: fontSize 30 and ruleGap 5 give 35, so rulerY 100 is row 2;
        // the index is then clamped to 0 through length - 1.
        int currentIndex = (int) (rulerY / (fontSize + ruleGap));
        currentIndex = currentIndex < 0 ? 0 : currentIndex < getRuleLength() ? currentIndex : getRuleLength() - 1;
        this.currentIndex = currentIndex;

        // lastChar and the highlight change only while a listener is set; the highlight shrinks to
        // the first occurrence of that character.
        if (onRulerChangeListener != null) {
            lastChar = currentIndex >= 0 && currentIndex + 1 <= text.length() ? text.substring(currentIndex, currentIndex + 1) : lastChar;
            this.lastChar = lastChar;
            if (!lastChar.isEmpty()) {
                onRulerChangeListener.onRulerChanged(this.lastChar);
            }
            this.selectedStart = this.text.indexOf(lastChar);
            this.selectedEnd = this.selectedStart;
        }
        return true;
    }

    public void setOnRulerChangeListener(RulerChangeListener listener) {
        this.onRulerChangeListener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    public void setRecentEnable(boolean enabled) {
        this.recentEnabled = enabled;
    }

    public void setRulerTextColor(int color) {
        this.textColor = color;
        // Paint.setColor also replaces the paint alpha with the colour's alpha until the next
        // setAlpha.
        paint.setColor(color);
    }
}
