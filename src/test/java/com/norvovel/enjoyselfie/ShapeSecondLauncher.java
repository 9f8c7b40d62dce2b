package com.norvovel.enjoyselfie;

import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

// Starts the shape editor on the photo named by -DimagePath and prints what it shows (see README).
@RunWith(RobolectricTestRunner.class)
public class ShapeSecondLauncher
{
	@Test
	public void launch()
	{
		Intent intent = new Intent().putExtra("imagePath", System.getProperty("imagePath"));
		ShapeSecondActivity activity = Robolectric.buildActivity(ShapeSecondActivity.class, intent).setup().get();
		if (activity.isFinishing())
		{
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + "; ShapeSecondActivity finished");
			return;
		}
		Bitmap photo = ReflectionHelpers.getField(activity, "originalBmp");
		System.out.println("ShapeSecondActivity shows the photo at " + photo.getWidth() + "x" + photo.getHeight()
				+ " in its " + activity.findViewById(R.id.shape_screen).getWidth() + " px square shape area");
	}
}
