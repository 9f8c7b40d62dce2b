/*
 * Decodes a bitmap from a file in the app's assets by relative path, closing the stream afterwards
 * and returning null when the file cannot be opened.
 */
package com.norvovel.enjoyselfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils
{
	public static Bitmap getEmotionFromPath(Context context, String path)
	{
		try (InputStream stream = context.getAssets().open(path))
		{
			return BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
