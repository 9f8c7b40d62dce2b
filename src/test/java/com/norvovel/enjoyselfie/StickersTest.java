/*
 * Tests stickers over the photo in the shape editor: the text dialog's font and colour lists, text
 * in the chosen font and colour, an emoji returned by the selector, and dragging, clamping,
 * deselecting and deleting a sticker. Each test starts from a freshly opened editor on a red
 * 400x300 photo. New stickers are expected as the last child of the shape area.
 */
package com.norvovel.enjoyselfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickersTest
{
	/**
	 * Set anew by openPhoto before each test.
	 */
	private ShapeSecondActivity activity;
	private ViewGroup screen;

	@Before
	public void openPhoto() throws Exception
	{
		activity = TestPhotos.openShapeEditor(TestPhotos.write("photo.jpg", 400, 300, Color.RED));
		screen = (ViewGroup) activity.findViewById(R.id.shape_screen);
	}

	/**
	 * Opens the text dialog from the shapes button and expands both groups so that font and colour
	 * rows can be built.
	 */
	private NewAdapter openTextDialog()
	{
		activity.findViewById(R.id.shapes_btn).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ExpandableListView list = (ExpandableListView) dialog.findViewById(R.id.listdialogfont1);
		list.expandGroup(0);
		list.expandGroup(1);
		return (NewAdapter) list.getExpandableListAdapter();
	}

	/**
	 * Builds a row with no recycled view and no parent, as a list showing it for the first time
	 * would.
	 */
	private View row(NewAdapter adapter, int group, int child)
	{
		return adapter.getChildView(group, child, false, null, null);
	}

	@Test
	public void textDialogShowsEveryFontAndColourRow()
	{
		NewAdapter adapter = openTextDialog();
		assertEquals(2, adapter.getGroupCount());
		// There are 72 font rows, each with its own typeface instead of the default.
		assertEquals(72, adapter.getChildrenCount(0));
		for (int child = 0; child < 72; child++)
			assertNotSame(Typeface.DEFAULT, ((TextView) row(adapter, 0, child)).getTypeface());
		assertEquals(18, adapter.getChildrenCount(1));
		assertEquals(Color.RED, ((TextView) row(adapter, 1, 2)).getCurrentTextColor());
		assertEquals(0xFF000080, ((TextView) row(adapter, 1, 17)).getCurrentTextColor());
	}

	@Test
	public void textInTheChosenFontAndColourIsAddedToThePicture()
	{
		NewAdapter adapter = openTextDialog();
		// both groups open: a colour row is bound after the font row that is tapped
		View fontRow = row(adapter, 0, 40);
		View colourRow = row(adapter, 1, 2);
		// Tapping a font row toasts its name and writes it into group 0's header; row 40 is
		// Homestead Regular.
		fontRow.performClick();
		assertEquals("Text Type: Homestead Regular", ShadowToast.getTextOfLatestToast());
		assertEquals("Text Type: Homestead Regular", adapter.groupItem.get(0));
		// The colour row writes its colour's name into group 1's header.
		colourRow.performClick();
		assertEquals("Text Color: Red", adapter.groupItem.get(1));

		Typeface homestead = Typeface.createFromAsset(activity.getAssets(), "Homestead-Regular.ttf");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		EditText input = (EditText) dialog.findViewById(R.id.editText1);
		// assertSame requires createFromAsset to return the same Typeface object the dialog used.
		assertSame(homestead, input.getTypeface());
		assertEquals(Color.RED, input.getCurrentTextColor());

		input.setText("Hello");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets queued main-thread work run before the new sticker is read.
		shadowOf(Looper.getMainLooper()).idle();
		RemovableTextView sticker = (RemovableTextView) screen.getChildAt(screen.getChildCount() - 1);
		TextView text = (TextView) sticker.content;
		assertEquals("Hello", text.getText().toString());
		assertSame(homestead, text.getTypeface());
		assertEquals(Color.RED, text.getCurrentTextColor());
	}

	@Test
	public void emojiChosenInTheSelectorIsAddedToThePicture()
	{
		activity.findViewById(R.id.shape_color_btn).performClick();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		// The shape editor is expected to start the selector with request code 869.
		assertEquals(869, request.requestCode);
		Activity selector = Robolectric.buildActivity(EmojiSelectorActivity.class, request.intent).setup().get();
		ViewGroup emojis = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup emojiRow = (ViewGroup) emojis.getChildAt(0);
		// The selector's content is a scroll view holding one row of emoji thumbnails.
		assertTrue(emojiRow.getChildCount() >= 3);

		emojiRow.getChildAt(1).performClick();
		assertTrue(selector.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
		Intent result = shadowOf(selector).getResultIntent();
		// The second thumbnail is expected to carry emoji/emoji2.png.
		assertEquals("emoji/emoji2.png", result.getStringExtra("selected_emoji_file_path"));

		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
		RemovableImageView sticker = (RemovableImageView) screen.getChildAt(screen.getChildCount() - 1);
		Bitmap emoji = ((BitmapDrawable) ((ImageView) sticker.content).getDrawable()).getBitmap();
		// The emoji sticker is expected to show its picture 48 px wide.
		assertEquals(48, emoji.getWidth());
	}

	@Test
	public void stickerIsDraggedInsideThePictureAndRemovedByItsControl()
	{
		activity.addText("Hi", Typeface.DEFAULT, Color.WHITE);
		RemovableTextView sticker = (RemovableTextView) screen.getChildAt(screen.getChildCount() - 1);
		View delete = sticker.getChildAt(1);
		shadowOf(Looper.getMainLooper()).idle();
		// A new sticker starts unselected, with no outline and its delete control hidden.
		assertNull(sticker.getBackground());
		assertEquals(View.GONE, delete.getVisibility());

		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertNotNull(sticker.getBackground());
		assertEquals(View.VISIBLE, delete.getVisibility());
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
		// Pressing at 10,10 and moving to 60,40 shifts the sticker by the same 50,30.
		assertEquals(50f, sticker.getX(), 0.01f);
		assertEquals(30f, sticker.getY(), 0.01f);
		// it stops at the edge of the picture
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 5000, 5000, 0));
		// A move far past the edge is clamped, so the sticker's right and bottom edges meet those
		// of the shape area.
		assertEquals(screen.getWidth() - sticker.getWidth(), sticker.getX(), 0.01f);
		assertEquals(screen.getHeight() - sticker.getHeight(), sticker.getY(), 0.01f);

		// resetViews with null deselects the sticker.
		activity.resetViews(null);
		assertNull(sticker.getBackground());
		assertEquals(View.GONE, delete.getVisibility());

		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// Selecting the sticker again shows the delete control; clicking it detaches the sticker
		// from the shape area.
		delete.performClick();
		assertNull(sticker.getParent());
	}
}
