/*
 * Follows the finished picture from the shape editor to the share screen. Pressing done deselects
 * the sticker, saves one JPEG in InstaShapes and opens the share screen with its Uri. The share
 * button then offers the file through a chooser that wraps an ACTION_SEND of image/jpeg.
 */
package com.norvovel.enjoyselfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoShareTest
{
	@Test
	public void finishedPictureIsSavedAndShared() throws Exception
	{
		ShapeSecondActivity activity = TestPhotos.openShapeEditor(TestPhotos.write("photo.jpg", 400, 300, Color.RED));
		activity.addText("Hi", Typeface.DEFAULT, Color.WHITE);
		ViewGroup screen = (ViewGroup) activity.findViewById(R.id.shape_screen);
		RemovableTextView sticker = (RemovableTextView) screen.getChildAt(screen.getChildCount() - 1);
		// Runs the tasks queued on the main looper before the sticker is touched.
		shadowOf(Looper.getMainLooper()).idle();
		// Touching the sticker selects it, which shows its outline and its delete control.
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));

		activity.findViewById(R.id.shape_done_btn).performClick();
		// Done clears that selection before saving.
		assertNull(sticker.getBackground());
		assertEquals(View.GONE, sticker.getChildAt(1).getVisibility());
		File[] saved = new File(Environment.getExternalStorageDirectory(), "InstaShapes").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		// Without a screen qualifier the shape area is 320 px, so the saved square is 320x320 and
		// red where the photo lies.
		assertEquals(320, picture.getWidth());
		assertEquals(320, picture.getHeight());
		assertTrue(TestPhotos.isRed(picture.getPixel(160, 200)));

		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoShare_Activity.class.getName(), shown.getComponent().getClassName());
		assertEquals(Uri.fromFile(saved[0]), shown.getData());
		// The share screen gets the same resolution and folder name the picture was saved with.
		assertEquals(320, shown.getIntExtra("picresolution", 0));
		assertEquals("InstaShapes", shown.getStringExtra("foldername"));
		Activity share = Robolectric.buildActivity(PhotoShare_Activity.class, shown).setup().get();
		Bitmap preview = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image)).getDrawable()).getBitmap();
		assertEquals(320, preview.getWidth());
		assertEquals("Saved in InstaShapes", ((TextView) share.findViewById(R.id.share_folder_text)).getText().toString());

		share.findViewById(R.id.share_btn).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Back from the shape editor finishes it.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
