package com.norvovel.enjoyselfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

// Shows a photo centred in its area: one finger drags it, two fingers zoom and turn it.
public class SandboxView extends View
{
	private final Bitmap bitmap;
	private final Matrix transform = new Matrix();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private int lastCount;
	private float lastX, lastY, lastDistance, lastAngle;

	public SandboxView(Context context, Bitmap bitmap)
	{
		super(context);
		this.bitmap = bitmap;
		transform.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		// keeps the photo where it was against the centre of the area
		transform.postTranslate((w - oldw) / 2f, (h - oldh) / 2f);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawBitmap(bitmap, transform, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int count = Math.min(event.getPointerCount(), 2);
		float x = event.getX(0), y = event.getY(0), distance = 0, angle = 0;
		if (count == 2)
		{
			float dx = event.getX(1) - x, dy = event.getY(1) - y;
			x += dx / 2;
			y += dy / 2;
			distance = (float) Math.hypot(dx, dy);
			angle = (float) Math.toDegrees(Math.atan2(dy, dx));
		}
		int action = event.getActionMasked();
		// a move goes on from the last event only while the same fingers are down
		if (action == MotionEvent.ACTION_MOVE && count == lastCount)
		{
			transform.postTranslate(x - lastX, y - lastY);
			if (count == 2)
			{
				transform.postScale(distance / lastDistance, distance / lastDistance, x, y);
				transform.postRotate(angle - lastAngle, x, y);
			}
			invalidate();
		}
		lastCount = action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP ? 0 : count;
		lastX = x;
		lastY = y;
		lastDistance = distance;
		lastAngle = angle;
		return true;
	}
}
