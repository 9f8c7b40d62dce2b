/*
 * Tests the shape editor on a red 400x300 photo. It checks where the photo sits in the square
 * shape area and how one- and two-finger gestures move, turn and zoom it. It also checks how the
 * shape category strip opens, picks a shape and leads back, and that a file that is not an image
 * is refused with a toast.
 */
package com.norvovel.enjoyselfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class ShapeSecondActivityTest
{
	@Test
	public void photoIsShownCentredInTheShapeAndADragMovesIt() throws Exception
	{
		ShapeSecondActivity activity = TestPhotos.openShapeEditor(TestPhotos.write("photo.jpg", 400, 300, Color.RED));
		ViewGroup screen = (ViewGroup) activity.findViewById(R.id.shape_screen);
		View sandbox = ((ViewGroup) activity.findViewById(R.id.imageview_frame)).getChildAt(0);
		assertTrue(sandbox instanceof SandboxView);
		// a 400x300 photo fits the 320 px wide screen as 320x240, centred in the 320x320 square
		Bitmap before = TestPhotos.render(sandbox);
		assertEquals(320, before.getHeight());
		// The 240 px high photo leaves 40 px empty above and below in the 320 px square, so y 30
		// is transparent and y 50 is red.
		assertEquals(Color.TRANSPARENT, before.getPixel(160, 30));
		assertTrue(TestPhotos.isRed(before.getPixel(160, 50)));

		// Dragging down 100 px on the shape area moves the photo's top edge from 40 to 140.
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 160, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160, 260, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 160, 260, 0));

		Bitmap after = TestPhotos.render(sandbox);
		// y 130 is now above the photo and y 150 is on it.
		assertEquals(Color.TRANSPARENT, after.getPixel(160, 130));
		assertTrue(TestPhotos.isRed(after.getPixel(160, 150)));
	}

	/**
	 * Builds one event with finger 0 at x0,y0 and finger 1 at x1,y1, so SandboxView can read both
	 * by index.
	 */
	private static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1)
	{
		MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		fingers[1].id = 1;
		MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		at[0].x = x0;
		at[0].y = y0;
		at[1].x = x1;
		at[1].y = y1;
		return MotionEvent.obtain(0, 0, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void twoFingersTurnAndZoomThePhoto() throws Exception
	{
		ShapeSecondActivity activity = TestPhotos.openShapeEditor(TestPhotos.write("photo.jpg", 400, 300, Color.RED));
		View sandbox = ((ViewGroup) activity.findViewById(R.id.imageview_frame)).getChildAt(0);
		// The first finger goes down, then a second at 210,160, making a horizontal pair 100 apart
		// centred at 160,160.
		sandbox.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 110, 160, 0));
		sandbox.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 110, 160, 210, 160));
		// a quarter turn about the centre stands the 320x240 photo upright
		sandbox.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 160, 110, 160, 210));
		// The vertical pair at the same distance turns the photo by 90 degrees without scaling;
		// upright it is 240 wide and 320 high, so the top row is red and x 30 is clear.
		Bitmap turned = TestPhotos.render(sandbox);
		assertTrue(TestPhotos.isRed(turned.getPixel(160, 10)));
		assertEquals(Color.TRANSPARENT, turned.getPixel(30, 160));
		// spreading the fingers twice as far doubles it
		sandbox.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 160, 60, 160, 260));
		// The distance grows from 100 to 200, so the scale doubles about the centre and the 480 px
		// wide photo now covers x 30.
		assertTrue(TestPhotos.isRed(TestPhotos.render(sandbox).getPixel(30, 160)));
	}

	@Test
	public void categoryShowsItsShapesAndAThumbnailSetsTheShape() throws Exception
	{
		ShapeSecondActivity activity = TestPhotos.openShapeEditor(TestPhotos.write("photo.jpg", 400, 300, Color.RED));
		View categories = activity.findViewById(R.id.shapes_category_layout);
		ViewGroup strip = (ViewGroup) activity.findViewById(R.id.dfrntcatgry_shapes_layout);

		activity.findViewById(R.id.animal_shapes_btn).performClick();
		// Picking a category hides the category buttons and shows a strip of 16 thumbnails.
		assertEquals(View.GONE, categories.getVisibility());
		assertEquals(View.VISIBLE, strip.getVisibility());
		assertEquals(16, strip.getChildCount());

		// The thumbnail with view id 2 is expected to set the fish drawable as the shape's
		// background.
		strip.findViewById(2).performClick();
		View shape = activity.findViewById(R.id.shape_frame_background);
		assertEquals(R.drawable.fish, shadowOf(shape.getBackground()).getCreatedFromResId());

		// the thumbnail that leads back says so
		TextView back = (TextView) strip.getChildAt(0).findViewById(R.id.gallery_word);
		assertEquals("Back", back.getText().toString());
		// Thumbnail 0 undoes the category choice.
		strip.findViewById(0).performClick();
		assertEquals(View.VISIBLE, categories.getVisibility());
		assertEquals(View.GONE, strip.getVisibility());
	}

	@Test
	public void fileThatIsNoImageIsRefused() throws Exception
	{
		File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
		try (FileWriter writer = new FileWriter(notes))
		{
			writer.write("not a picture");
		}
		// The text file cannot be decoded, so the editor shows a toast and finishes itself.
		ShapeSecondActivity activity = TestPhotos.openShapeEditor(notes);
		assertEquals("unsupported image file", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
