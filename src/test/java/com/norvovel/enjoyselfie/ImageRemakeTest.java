/*
 * Robolectric tests of the picture editor. One follows the round trip from the shape editor: the
 * launch extras, a turn, the saved result and how it reappears in the shape. The other applies
 * each tool to a plain brown picture and checks sizes and colours.
 */
package com.norvovel.enjoyselfie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageRemakeTest
{
	/**
	 * The tool names in the order the shape editor is expected to send them and the buttons to
	 * appear.
	 */
	private static final String[] TOOLS = {"CROP", "ORIENTATION", "EFFECTS", "VINTAGE", "OVERLAY", "FRAMES", "BORDER", "RESET"};

	/**
	 * Clicks every button whose label equals tool; a name with no button clicks nothing and leaves
	 * the picture unchanged.
	 */
	private static void tap(Activity remake, String tool)
	{
		ViewGroup tools = (ViewGroup) remake.findViewById(R.id.remake_tools_layout);
		for (int i = 0; i < tools.getChildCount(); i++)
			if (((Button) tools.getChildAt(i)).getText().toString().equals(tool))
				tools.getChildAt(i).performClick();
	}

	private static Bitmap shown(Activity remake)
	{
		return ((BitmapDrawable) ((ImageView) remake.findViewById(R.id.remake_image)).getDrawable()).getBitmap();
	}

	/**
	 * With this screen size, the shape editor is expected to ask for a resolution of 400.
	 */
	@Test
	@Config(qualifiers = "w400dp-h700dp")
	public void editedPhotoComesBackIntoTheShape() throws Exception
	{
		ShapeSecondActivity activity = TestPhotos.openShapeEditor(TestPhotos.write("photo.jpg", 400, 300, Color.RED));
		activity.findViewById(R.id.shape_editor_btn).performClick();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5, request.requestCode);
		assertEquals(ImageRemake.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(400, request.intent.getIntExtra("picresolution", 0));
		assertArrayEquals(TOOLS, request.intent.getStringArrayExtra("tool_title"));
		// The editor is given a temporary PNG in the InstaShapes folder, not the photo itself.
		assertTrue(request.intent.getData().getPath().endsWith("/InstaShapes/tempeditor.png"));

		Activity remake = Robolectric.buildActivity(ImageRemake.class, request.intent).setup().get();
		// Turning the landscape picture makes it 300x400, the shape the checks at the end rely on.
		tap(remake, "ORIENTATION");
		remake.findViewById(R.id.remake_done_btn).performClick();
		assertTrue(remake.isFinishing());
		assertEquals(9, shadowOf(remake).getResultCode());
		Intent result = shadowOf(remake).getResultIntent();
		File returned = new File(result.getData().getPath());
		assertTrue(returned.exists());

		shadowOf(activity).receiveResult(request.intent, 9, result);
		shadowOf(Looper.getMainLooper()).idle();
		// Once the shape editor takes in the result, the returned file is expected to be deleted.
		assertFalse(returned.exists());
		// the 300x400 picture stands centred in the 400x400 square, with empty sides
		Bitmap shown = TestPhotos.render(((ViewGroup) activity.findViewById(R.id.imageview_frame)).getChildAt(0));
		// In the 400x400 square, a picture 300 px wide leaves 50 px empty on each side, so x 40 is
		// transparent and x 60 is inside.
		assertEquals(Color.TRANSPARENT, shown.getPixel(40, 200));
		assertTrue(TestPhotos.isRed(shown.getPixel(60, 5)));
		assertTrue(TestPhotos.isRed(shown.getPixel(340, 395)));
	}

	@Test
	public void toolsChangeThePictureAsTheirNamesSay() throws Exception
	{
		int brown = Color.rgb(200, 100, 50);
		// A PNG keeps the brown exact, so later pixels can be compared for equality.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(TestPhotos.write("picture.png", 400, 300, brown)))
				.putExtra("picresolution", 320).putExtra("tool_title", TOOLS);
		Activity remake = Robolectric.buildActivity(ImageRemake.class, intent).setup().get();
		ViewGroup tools = (ViewGroup) remake.findViewById(R.id.remake_tools_layout);
		for (int i = 0; i < TOOLS.length; i++)
			assertEquals(TOOLS[i], ((Button) tools.getChildAt(i)).getText().toString());
		// scaled down to fit the resolution
		Bitmap original = shown(remake);
		assertEquals(320, original.getWidth());
		assertEquals(240, original.getHeight());

		tap(remake, "CROP");
		assertEquals(240, shown(remake).getWidth());
		assertEquals(240, shown(remake).getHeight());
		tap(remake, "ORIENTATION");
		// ORIENTATION after CROP is undone by RESET, which returns the untouched original.
		tap(remake, "RESET");
		assertTrue(shown(remake).sameAs(original));

		tap(remake, "ORIENTATION");
		assertEquals(240, shown(remake).getWidth());
		assertEquals(320, shown(remake).getHeight());

		tap(remake, "RESET");
		tap(remake, "EFFECTS");
		int grey = shown(remake).getPixel(100, 100);
		// Greyscale makes the three channels equal, allowing a difference of 1 for rounding.
		assertEquals(Color.red(grey), Color.green(grey), 1);
		assertEquals(Color.green(grey), Color.blue(grey), 1);
		tap(remake, "VINTAGE");
		int sepia = shown(remake).getPixel(100, 100);
		assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));

		tap(remake, "RESET");
		tap(remake, "OVERLAY");
		int overlaid = shown(remake).getPixel(100, 100);
		// Half-transparent orange over brown 200,100,50 gives about 227,132,25, which the loose
		// bounds accept.
		assertTrue(Color.red(overlaid) > 200 && Color.green(overlaid) > 115 && Color.blue(overlaid) < 40);

		tap(remake, "RESET");
		tap(remake, "FRAMES");
		assertEquals(320, shown(remake).getWidth());
		// For 320x240 the border is 12 px, so the white frame covers x 2 while the centre keeps
		// the exact brown.
		assertEquals(Color.WHITE, shown(remake).getPixel(2, 120));
		assertEquals(brown, shown(remake).getPixel(160, 120));

		tap(remake, "RESET");
		tap(remake, "BORDER");
		// BORDER adds 12 px on every side: 320+24 by 240+24.
		assertEquals(344, shown(remake).getWidth());
		assertEquals(264, shown(remake).getHeight());
		assertEquals(Color.WHITE, shown(remake).getPixel(2, 2));
		assertEquals(brown, shown(remake).getPixel(172, 132));

		remake.onBackPressed();
		assertTrue(remake.isFinishing());
		// Leaving with back sets no result, so the caller sees RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(remake).getResultCode());
	}
}
