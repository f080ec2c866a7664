/*
 * Draws one anti-aliased ring centred in the view. Its color and stroke width are read from styled
 * attributes once, at construction; the width can be changed later through setRoundWidth.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ThemeAttributes;

public class SearchRingView extends View {
	/**
	 * 画笔
	 */
	public final Paint mPaint;

	/**
	 * 圆环颜色
	 */
	public final int mRingColor;

	/**
	 * 圆圈的宽度
	 */
	public float mRoundWidth;

    public SearchRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
	
	public SearchRingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPaint = new Paint();

		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, ThemeAttributes.frameAttrs);
		// 颜色
		mRingColor = mTypedArray.getColor(2, Color.GREEN);
		// 宽度
		mRoundWidth = mTypedArray.getDimension(4, 5);

		mTypedArray.recycle();

	}

	public float getRoundWidth() {
		return mRoundWidth;
	}

	/**
	 * The new width takes effect on the next draw; this setter does not request a redraw.
	 */
	public void setRoundWidth(float i) {
		mRoundWidth = i;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int centre = getWidth() / 2; // 获取圆心的x坐标
		int centreY = getHeight() / 2;
		// The stroke is centred on the circle's path, so the radius is inset by the full width.
		// Example: a 100x80 view with width 5 gives radius 40 - 5 = 35, so the ring spans 32.5 to
		// 37.5 px.
		int radius = (int) (Math.min(getWidth(), getHeight()) / 2 - mRoundWidth);


		/**
		 * 画最外层的大圆环
		 */
		//设置画笔颜色
		mPaint.setColor(mRingColor);
		//设置空心
		mPaint.setStyle(Paint.Style.STROKE);
		//设置宽度
		mPaint.setStrokeWidth(mRoundWidth);
		// 设置抗锯齿
		mPaint.setAntiAlias(true);

		canvas.drawCircle(centre, centreY, radius, mPaint); // 画出圆环
	}

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
