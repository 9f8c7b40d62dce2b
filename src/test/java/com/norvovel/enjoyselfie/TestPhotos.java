/*
 * Shared helpers for the Robolectric tests: write a one-colour picture to external storage, open
 * the shape editor on a file through its imagePath extra, test a pixel for red, and draw a view
 * into a bitmap.
 */
package com.norvovel.enjoyselfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class TestPhotos
{
	static File write(String name, int width, int height, int color) throws IOException
	{
		File file = new File(Environment.getExternalStorageDirectory(), name);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file))
		{
			// Names ending in .png are saved losslessly; anything else becomes a JPEG, which can
			// shift colours slightly.
			bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	static ShapeSecondActivity openShapeEditor(File photo)
	{
		Intent intent = new Intent().putExtra("imagePath", photo.getPath());
		return Robolectric.buildActivity(ShapeSecondActivity.class, intent).setup().get();
	}

	// the photos are red; a saved JPEG keeps them nearly so
	static boolean isRed(int pixel)
	{
		return Color.alpha(pixel) == 255 && Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
	}

	static Bitmap render(View view)
	{
		// Captures the view at its laid-out size, transparent where nothing draws; a view of zero
		// size makes createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot;
	}
}
