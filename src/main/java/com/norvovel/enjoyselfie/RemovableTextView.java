/*
 * A text sticker: the constructor fixes the size at 30 scaled pixels, so it follows the user's
 * font size setting, and setText sets the words, typeface and colour together.
 */
package com.norvovel.enjoyselfie;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class RemovableTextView extends RemovableView
{
	public RemovableTextView(Context context)
	{
		super(context, new TextView(context));
		((TextView) content).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
	}

	public void setText(String text, Typeface typeface, int color)
	{
		TextView text_view = (TextView) content;
		text_view.setText(text);
		text_view.setTypeface(typeface);
		text_view.setTextColor(color);
	}
}
