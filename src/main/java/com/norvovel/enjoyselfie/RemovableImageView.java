/*
 * A sticker whose content is an ImageView; setImage puts a bitmap into it, while RemovableView
 * handles dragging and deletion.
 */
package com.norvovel.enjoyselfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class RemovableImageView extends RemovableView
{
	public RemovableImageView(Context context)
	{
		super(context, new ImageView(context));
	}

	public void setImage(Bitmap bitmap)
	{
		((ImageView) content).setImageBitmap(bitmap);
	}
}
