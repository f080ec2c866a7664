/*
 * Draws a background image with a handle on top that the user drags sideways, and turns the
 * handle's position into a value between 0 and maxOffset. Each constructor calls initBitmaps, so
 * onMeasure and onDraw can rely on both bitmaps being set. onTouchEvent moves the handle by the
 * finger's travel, clamps it, redraws, and passes the fraction slideX/maxOffset to the listener's
 * image view. setProgress places the handle from such a fraction instead.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.model.x.launcher.R;

import unnamed.ToggleChangeListener;

public class SlideButton extends View {

    public Bitmap background;  //背景
    public Bitmap slideHandle;  //按钮
    public int viewWidth;  //控件宽度
    public int slideX = 0;  //滑块左坐标
    public float lastTouchX = 0; //最后触摸点x坐标
    public int maxOffset;  //最大偏移量，即滑块向右滑动时的极限距离位置
    public ToggleChangeListener toggleListener;

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e("SlideButton", "构造方法--AttributeSet");
        initBitmaps();
    }

    /**
     * 缩放图片
     * @param source 源图片资源
     * @param newWidth 缩放后宽度
     * @param newHeight 缩放后高度
     * @return 缩放后图片
     */
    public static Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The scale factors are computed per axis, so the aspect ratio is not kept. For example, a
        // 100x50 source asked for 240x130 gets factors 2.4 and 2.6. The final true argument asks
        // createBitmap for filtered scaling.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(source, 0, 0, width, height, matrix,
                true);
    }

    //初始化背景、滑块, 最大偏移量，滑块的初始左坐标
    public final void initBitmaps() {
        Bitmap icon_bg = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_bg)).getBitmap();
        float dotPerDp = getResources().getDisplayMetrics().density;

        // Sizes are given in dp and multiplied by the screen density. At density 2.0 the
        // background becomes 240x130 px and the handle 112x128 px.
        int bgWidth = (int) (120 * dotPerDp);
        int bgHeight = (int) (65 * dotPerDp);
        background = scaleBitmap(icon_bg, bgWidth, bgHeight);
        Bitmap icon_slide = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_slide)).getBitmap();
        slideHandle = scaleBitmap(icon_slide, (int) (56 * dotPerDp), (int) (64 * dotPerDp));
        viewWidth = background.getWidth();
        // With those numbers maxOffset is 240-112 = 128, and the handle starts centred at 120-56 =
        // 64, which is progress 0.5.
        maxOffset = viewWidth - slideHandle.getWidth();
        slideX = viewWidth/2 - slideHandle.getWidth()/2;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e("SlideButton", "onMeasure");
        // The measure specs are ignored, so the view always takes exactly the background's size.
        setMeasuredDimension(background.getWidth(), background.getHeight());
    }

    public SlideButton(Context context) {
        super(context);
        Log.e("SlideButton", "构造方法");
        initBitmaps();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        Log.e("SlideButton", "onLayout");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Log.e("SlideButton", "onDraw");
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(slideHandle, slideX, 0, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:  //捏住(手指按下)
                Log.e("SlideButton", "ACTION_DOWN");
                // A press only records the start point. The handle moves on later ACTION_MOVE
                // events, by the distance since the previous event.
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:  //移动 (手指移动)
                Log.e("SlideButton", "ACTION_MOVE");
                float currX = event.getX();
                float deltaX = currX - lastTouchX;
                lastTouchX = currX;
                slideX = (int) (slideX + deltaX);
                // Clamping keeps the handle inside the background: when maxOffset is 128, a drag
                // to -15 becomes 0 and one to 140 becomes 128.
                if (slideX < 0) {
                    slideX = 0;
                } else if (slideX > maxOffset) {
                    slideX = maxOffset;
                }
                if (toggleListener != null) {
                    // The listener is cast to WallpaperSetActivity, so only such an activity can
                    // be registered. The fraction uses that activity's slideButton.maxOffset; with
                    // slideX 32 and maxOffset 128, the image view gets 0.25.
                    WallpaperSetActivity activity = (WallpaperSetActivity) toggleListener;
                    TransformSetImageView imageView = activity.transformImageView;
                    if (imageView != null) {
                        imageView.setScrollProgress(slideX * 1.0F / activity.slideButton.maxOffset);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:  //松开 (手指抬起)
                Log.e("SlideButton", "ACTION_UP");
                break;
        }
        this.invalidate();
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 设置滑动块位置
     * @param position 滑动块的位置[0,1]
     */
    public void setProgress(float position) {
        // The value is not clamped, so callers must keep it within [0,1]. With maxOffset 128, an
        // input of 0.5 gives slideX 64. The listener is not notified.
        slideX = (int) (maxOffset*position);
        invalidate();
    }

    /**
     * 注册切换状态监听器
     */
    public void setOnToggleChangeListener(
            ToggleChangeListener l) {
        toggleListener = l;
    }
}
