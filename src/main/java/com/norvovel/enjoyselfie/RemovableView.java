/*
 * Wraps one content view with a margin and a top-right delete icon that removes the whole wrapper
 * from its parent. A touch down outlines it in white and shows the icon, moves drag it within the
 * parent, and removeFocus, which only the constructor calls here, hides both again.
 */
package com.norvovel.enjoyselfie;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

// A sticker on the picture: it is dragged inside its parent, and a touch shows its frame and the control that deletes it.
public abstract class RemovableView extends FrameLayout
{
	protected final View content;
	private final ImageView delete_btn;
	private float lastX, lastY;

	protected RemovableView(Context context, View content)
	{
		super(context);
		this.content = content;
		// This is 12 dp in pixels, and the icon is twice this size on each side, so at density 2
		// that gives a 24 px margin and a 48 px icon.
		int margin = (int) (12 * getResources().getDisplayMetrics().density);
		LayoutParams content_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		content_params.setMargins(margin, margin, margin, margin);
		addView(content, content_params);
		delete_btn = new ImageView(context);
		delete_btn.setImageResource(android.R.drawable.ic_delete);
		delete_btn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				((ViewGroup) getParent()).removeView(RemovableView.this);
			}
		});
		addView(delete_btn, new LayoutParams(2 * margin, 2 * margin, Gravity.TOP | Gravity.RIGHT));
		removeFocus();
	}

	public void removeFocus()
	{
		setBackground(null);
		delete_btn.setVisibility(View.GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			GradientDrawable frame = new GradientDrawable();
			frame.setStroke(2, Color.WHITE);
			setBackground(frame);
			delete_btn.setVisibility(View.VISIBLE);
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
		{
			View parent = (View) getParent();
			// Raw screen coordinates are used because local ones shift as the view moves; the
			// result is clamped, so a 200 px wide sticker in a 1000 px parent keeps x in 0..800.
			setX(Math.max(0, Math.min(getX() + event.getRawX() - lastX, parent.getWidth() - getWidth())));
			setY(Math.max(0, Math.min(getY() + event.getRawY() - lastY, parent.getHeight() - getHeight())));
		}
		// Saved on every event, including down, so the first move measures from where the finger
		// landed.
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
