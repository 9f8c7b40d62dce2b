/*
 * Not a check but a runner: it opens the shape editor on the file named by the imagePath system
 * property. It then prints either the refusal toast or the photo's size and the width of the shape
 * area.
 */
package com.norvovel.enjoyselfie;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

// Starts the shape editor on the photo named by -DimagePath and prints what it shows (see README).
@RunWith(RobolectricTestRunner.class)
public class ShapeSecondLauncher
{
	@Test
	public void launch()
	{
		ShapeSecondActivity activity = TestPhotos.openShapeEditor(new File(System.getProperty("imagePath")));
		if (activity.isFinishing())
		{
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + "; ShapeSecondActivity finished");
			return;
		}
		// Reads the editor's private originalBmp field by reflection, so renaming that field
		// breaks this runner.
		Bitmap photo = ReflectionHelpers.getField(activity, "originalBmp");
		System.out.println("ShapeSecondActivity shows the photo at " + photo.getWidth() + "x" + photo.getHeight()
				+ " in its " + activity.findViewById(R.id.shape_screen).getWidth() + " px square shape area");
	}
}
