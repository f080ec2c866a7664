/*
 * Loads a GIF item's frames as bitmaps, from an asset GIF, drawable resources, one GIF file or a
 * list of image files, and draws the current frame once per layout slot. setItem fills frames and
 * the cumulative times table; draw turns wall-clock time into elapsed, and currentFrameIndex maps
 * elapsed onto a frame. Each draw also records two unions of the slot rectangles: one without the
 * drag offset, used for clamping, and one with it, used for hit testing. onTouchEvent reads both,
 * moves a shared drag offset and saves it to item.position as a fraction of the view size.
 * updatePosition turns that fraction back into an offset once per view size, so it needs
 * onSizeChanged to have given a nonzero size.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.tortadex.LiveEffectItem;
import com.tortadex.gif.GifItem;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

public final class DraggableGifRenderer extends EffectRenderer {
    public Context context;
    public GifItem item;
    /**
     * Dragging is handled only when the context is an Activity.
     */
    public final boolean isActivity;
    /**
     * The distance in pixels a finger must travel from the down point before a drag starts moving
     * the image.
     */
    public final int touchSlop;

    public int width, height;
    /**
     * Drawn width of each copy in pixels. It stays 130 until setItem derives it from the first
     * frame.
     */
    public int size = 130;
    /**
     * The drag offset shared by every slot; touch handling and updatePosition write it while draw
     * reads it.
     */
    public volatile float offsetX, offsetYDrag;
    public float offsetY;
    /**
     * Set once updatePosition has applied item.position. onSizeChanged clears it so the fraction
     * is mapped again onto the new size.
     */
    public boolean positioned;

    public float downX, downY;
    public float lastTouchX, lastTouchY;
    public boolean dragging;
    public volatile boolean moved;

    public ArrayList<Bitmap> frames;
    /**
     * Cumulative frame ends in ms: times[i+1] is where frame i ends, so durations 100 and 200 give
     * {0, 100, 300}.
     */
    public int[] times;
    public int duration;
    /**
     * A value of 0 makes the next draw start a new cycle at the current time.
     */
    public long cycleStart;
    public long idleStart;
    public int elapsed;
    public ArrayList<PointF> points;
    /**
     * src and tmp are reused on every draw instead of being created per frame.
     */
    public final Rect src;
    public final RectF tmp;

    /**
     * L, T, R and B are the union of all slot rects without the drag offset from the last draw;
     * the hit fields hold the same union shifted by the drag offset.
     */
    public volatile float L, T, R, B, hitL, hitT, hitR, hitB;

    public DraggableGifRenderer(Context context) {
        this.context = context;
        frames = new ArrayList<>();
        tmp = new RectF();
        src = new Rect();
        points = new ArrayList<>();
        isActivity = context instanceof Activity;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void setItem(LiveEffectItem item) {
        // The item must be a GifItem, or the cast throws ClassCastException.
        this.item = (GifItem) item;
        if (item.builtIn) {
            if (((GifItem) item).fromAssets) {
                // gif from assets
                String path = this.item.assetName;
                frames.clear();
                try {
                    GifDrawable gifDrawable = new GifDrawable(context.getAssets(), path);
                    final int count = gifDrawable.b();
                    // Here duration comes from getDuration, not from the summed times.
                    duration = gifDrawable.getDuration();
                    // One more entry than frames, so times[count] is the end of the last frame.
                    times = new int[count + 1];
                    for (int i = 0; i < count; i++) {
                        if (i == 0) times[i] = 0;
                        times[i + 1] = times[i] + gifDrawable.getFrameDuration(i);
                        Bitmap bmp = gifDrawable.d(i);
                        frames.add(bmp);
                    }
                    gifDrawable.c();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // frame resources
                int[] res = this.item.frameResIds;
                // frameDurations needs at least as many entries as frameResIds.
                int[] durations = this.item.frameDurations;
                frames.clear();
                int count = res.length;
                times = new int[count + 1];
                for (int i = 0; i < count; i++) {
                    if (i == 0) times[i] = 0;
                    times[i + 1] = times[i] + durations[i];
                    // Each resource must decode to a bitmap, because copy is called on the result
                    // directly; the copy is a mutable ARGB_8888 bitmap.
                    Bitmap bmp = BitmapFactory.decodeResource(
                            context.getResources(), res[i]).copy(Bitmap.Config.ARGB_8888, true);
                    frames.add(bmp);
                }
                // Summed durations, e.g. 100 and 200 give 300.
                duration = times[count];
            }
        } else {
            // files
            String[] paths = this.item.filePaths;
            // With null or empty paths nothing is loaded, and frames, times and duration keep
            // their earlier contents.
            if (paths != null) {
                if (paths.length == 1) {
                    // single gif file
                    String path = paths[0];
                    frames.clear();
                    try {
                        GifDrawable gifDrawable = new GifDrawable(path);
                        final int count = gifDrawable.b();
                        duration = gifDrawable.getDuration();
                        times = new int[count + 1];
                        for (int i = 0; i < count; i++) {
                            if (i == 0) times[i] = 0;
                            times[i + 1] = times[i] + gifDrawable.getFrameDuration(i);
                            Bitmap bmp = gifDrawable.d(i);
                            frames.add(bmp);
                        }
                        gifDrawable.c();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (paths.length > 0) {
                    // frame files
                    int[] durations = this.item.frameDurations;
                    frames.clear();
                    int count = paths.length;
                    times = new int[count + 1];
                    for (int i = 0; i < count; i++) {
                        if (i == 0) times[i] = 0;
                        times[i + 1] = times[i] + durations[i];
                        // A file that fails to decode still adds null, so frame indexes stay
                        // aligned with times; draw skips null frames.
                        Bitmap bmp = BitmapFactory.decodeFile(paths[i]);
                        if (bmp != null) bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
                        frames.add(bmp);
                    }
                    duration = times[count];
                }
            }
        }
        // one layout slot per gif
        int count = this.item.gifCount;
        points.clear();
        for (int i = 0; i < count; i++) {
            points.add(new PointF());
        }
        // on-screen position
        final boolean hasPosition = this.item.hasPosition;
        offsetY = this.item.verticalOffset;
        // Example: a first frame 200 px wide at scale 0.5 gives size 100. If that frame is null,
        // or the width rounds to 0, size keeps its old value.
        if (frames != null && !frames.isEmpty()) {
            Bitmap frame = frames.get(0);
            if (frame != null && frame.getWidth() > 0) {
                int w = Math.round(frame.getWidth() * this.item.scale);
                if (w > 0) size = w;
            }
        }
        // This returns at once while positioned is set, or while the view size is unknown.
        updatePosition();
    }

    @Override
    public final void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        positioned = false;
        updatePosition();
    }

    @Override
    public final void draw(Canvas canvas) {
        if (duration > 0) {
            // After the last frame ends, elapsed and cycleStart reset, so the next draw starts a
            // fresh cycle. For example, with duration 300, a draw 320 ms in shows frame 0.
            if (cycleStart == 0) cycleStart = System.currentTimeMillis();
            elapsed = (int) (System.currentTimeMillis() - cycleStart);
            if (elapsed > duration) {
                elapsed = 0;
                cycleStart = 0;
            }
            // idleStart is stamped when zero and cleared once more than 10000 ms have passed while
            // frame 0 is current.
            if (idleStart == 0) idleStart = System.currentTimeMillis();
            if ((int) (System.currentTimeMillis() - idleStart) > 10000) {
                if (currentFrameIndex() == 0) idleStart = 0;
            }
        }
        if (times != null && frames.size() > 0) {
            Bitmap frame = null;
            int index = currentFrameIndex();
            // This check keeps the index in range when frames is shorter than times.
            if (index < frames.size()) {
                frame = frames.get(index);
            }
            if (frame != null) {
                src.set(0, 0, frame.getWidth(), frame.getHeight());
                int contentWidth = size;
                // Example: size 130 with a 260×200 frame gives scale 0.5 and contentHeight 100.
                float scale = 1.f * contentWidth / frame.getWidth();
                float contentHeight = scale * frame.getHeight();
                // The bounds start at the opposite extremes, so the first slot sets them.
                float left = Float.MAX_VALUE, top = Float.MAX_VALUE;
                float right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
                float tapL = Float.MAX_VALUE, tapT = Float.MAX_VALUE;
                float tapR = -Float.MAX_VALUE, tapB = -Float.MAX_VALUE;
                for (int i = 0; i < points.size(); i++) {
                    PointF p = points.get(i);
                    // Slots are spread evenly, e.g. width 1080 with two slots gives 360 and 720.
                    float slotCenterX = width * (i + 1) / (points.size() + 1.f);
                    float slotCenterY = height / 2.f;
                    // use the point's coordinates if set, otherwise lay out evenly
                    if (p.x != 0 && p.y != 0) {
                        slotCenterX = p.x;
                        slotCenterY = p.y;
                    }
                    // draw rect scaled to the frame's aspect ratio
                    tmp.set(slotCenterX - contentWidth / 2.f,
                            slotCenterY - contentHeight + offsetY,
                            slotCenterX + contentWidth / 2.f,
                            slotCenterY + offsetY);
                    // accumulate at-rest bounds
                    left = Math.min(left, tmp.left);
                    top = Math.min(top, tmp.top);
                    right = Math.max(right, tmp.right);
                    bottom = Math.max(bottom, tmp.bottom);
                    // accumulate offset bounds
                    tmp.offset(offsetX, offsetYDrag);
                    tapL = Math.min(tapL, tmp.left);
                    tapT = Math.min(tapT, tmp.top);
                    tapR = Math.max(tapR, tmp.right);
                    tapB = Math.max(tapB, tmp.bottom);
                    // cull off-screen slots
                    if (tmp.right <= 0 || tmp.left >= width) continue;
                    // draw
                    canvas.drawBitmap(frame, src, tmp, null);
                }
                // no slots drawn: clear the touch bounds
                if (right > left) {
                    L = left; T = top; R = right; B = bottom;
                    hitL = tapL; hitT = tapT; hitR = tapR; hitB = tapB;
                } else {
                    hitL = 0; hitT = 0; hitR = 0; hitB = 0;
                }
            }
        }
    }

    public final int currentFrameIndex() {
        // With one frame or none there is nothing to pick between.
        if (times == null || times.length <= 2) return 0;
        // start is times[0] on every pass, so the result is the first i whose end times[i+1] is at
        // least elapsed, and elapsed 0 gives 0. With {0, 100, 300}, elapsed 100 gives 0 and
        // elapsed 150 gives 1.
        for (int i = 0; i < times.length - 1; i++) {
            final int start = times[0];
            if (elapsed == start) return i;
            final int end = times[i+1];
            if (elapsed == end
                    || (elapsed > start && elapsed < end)) return i;
        }
        // An elapsed value past the last end falls back to frame 0.
        return 0;
    }

    @Override
    public final void onTouchEvent(MotionEvent event, int[] centers) {
        if (!isActivity || item == null || width <= 0 || height <= 0) return;
        if (event == null) return;
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final float x = event.getX();
                final float y = event.getY();
                // A drag starts only when the down lands inside the shifted hit rect, and that
                // rect must have positive area.
                dragging = hitR > hitL && hitB > hitT
                        && x >= hitL && x <= hitR && y >= hitT && y <= hitB;
                moved = false;
                downX = x; downY = y;
                lastTouchX = x; lastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves from a down that missed the image are ignored.
                if (!dragging) return;
                final float x = event.getX();
                final float y = event.getY();
                if (!moved) {
                    // first move: commit to drag if past slop
                    final float dx = x - downX;
                    final float dy = y - downY;
                    // Squared distances are compared. With slop 24 the limit is 576, and dx 20, dy
                    // 20 gives 800, which commits the drag. The committing move itself does not
                    // shift the image; later deltas count from this point.
                    if (dx * dx + dy * dy >= touchSlop * touchSlop) {
                        moved = true;
                        lastTouchX = x; lastTouchY = y;
                    }
                    return;
                }
                // clamp the offset so the combined bounds stay on screen
                final float fdx = x - lastTouchX;
                final float fdy = y - lastTouchY;
                float nx = offsetX + fdx;
                float ny = offsetYDrag + fdy;
                // This keeps the at-rest bounds plus the offset inside the view. With L=100, R=300
                // and width 1080, offsetX stays within [-100, 780]. Bounds wider than the view
                // reset the offset to 0.
                final float minX = -L, maxX = width - R;
                nx = minX > maxX ? 0 : Math.max(minX, Math.min(maxX, nx));
                final float minY = -T, maxY = height - B;
                ny = minY > maxY ? 0 : Math.max(minY, Math.min(maxY, ny));
                offsetX = nx;
                offsetYDrag = ny;
                lastTouchX = x; lastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only a committed drag is saved; a tap leaves item.position unchanged.
                if (moved) {
                    moved = false;
                    if (item != null && width > 0 && height > 0) {
                        // 0.5 means no offset: offsetX 270 with width 1080 is stored as 0.75.
                        // updatePosition reverses this.
                        item.position = new float[]{0.5f + offsetX / width, 0.5f + offsetYDrag / height};
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void release() {
        // frames and points become null, so setItem and draw must not run after release.
        context = null;
        item = null;
        frames.clear();
        frames = null;
        points.clear();
        points = null;
    }

    public final void updatePosition() {
        if (positioned) return;
        if (item == null || width <= 0 || height <= 0) return;
        float[] pos = item.position;
        // A stored {0, 0} counts as no position, the same as null or a short array.
        if (pos == null || pos.length < 2 || (pos[0] == 0 && pos[1] == 0)) {
            offsetX = 0;
            offsetYDrag = 0;
        } else {
            // Example: position {0.75, 0.5} with width 1080 gives offsetX 270 and offsetYDrag 0.
            offsetX = (pos[0] - 0.5f) * width;
            offsetYDrag = (pos[1] - 0.5f) * height;
        }
        positioned = true;
    }
}
