/*
 * Lets the user apply simple edits to the picture given as the intent's data Uri. onCreate loads
 * it downscaled to the "picresolution" extra and adds one button per "tool_title" name. Each tap
 * runs applyTool on current, so edits build on each other until RESET. The done button saves
 * current as a PNG and returns its Uri.
 */
package com.norvovel.enjoyselfie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

// The photo editor: each tool named in "tool_title" changes the picture, done hands the result back with code 9.
public class ImageRemake extends Activity implements View.OnClickListener
{
	private Uri source_uri;
	/**
	 * original stays unchanged so RESET can return it; current holds the latest edit and is what
	 * done saves.
	 */
	private Bitmap original, current;
	private ImageView remake_image;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_remake);
		source_uri = getIntent().getData();
		original = loadPicture(this, source_uri, getIntent().getIntExtra("picresolution", 0));
		current = original;
		remake_image = (ImageView) findViewById(R.id.remake_image);
		remake_image.setImageBitmap(current);
		LinearLayout tools_layout = (LinearLayout) findViewById(R.id.remake_tools_layout);
		for (String tool : getIntent().getStringArrayExtra("tool_title"))
		{
			Button tool_btn = new Button(this);
			tool_btn.setText(tool);
			tool_btn.setOnClickListener(this);
			tools_layout.addView(tool_btn);
		}
		findViewById(R.id.remake_done_btn).setOnClickListener(this);
	}

	// Reads the picture at the Uri, scaled down to fit in max_size if it is larger
	static Bitmap loadPicture(Context context, Uri uri, int max_size)
	{
		try {
			Bitmap picture = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
			// Example: a 400x300 picture with max_size 320 gives scale 0.8 and a 320x240 result; a
			// scale of 1 or more leaves the picture as it is, so it is never enlarged.
			float scale = (float) max_size / Math.max(picture.getWidth(), picture.getHeight());
			if (scale < 1)
				picture = Bitmap.createScaledBitmap(picture, Math.round(picture.getWidth() * scale), Math.round(picture.getHeight() * scale), true);
			return picture;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.remake_done_btn)
		{
			savePicture();
		}
		else
		{
			current = applyTool(((Button) v).getText().toString(), current);
			remake_image.setImageBitmap(current);
		}
	}

	private Bitmap applyTool(String tool, Bitmap picture)
	{
		int width = picture.getWidth(), height = picture.getHeight();
		// size is the shorter side and the side of the CROP square; border is a twentieth of it,
		// at least 1 px, e.g. 12 for 320x240.
		int size = Math.min(width, height), border = Math.max(1, size / 20);
		if (tool.equals("RESET"))
			return original;
		// Centres the square, so 320x240 loses 40 px on each side.
		if (tool.equals("CROP"))
			return Bitmap.createBitmap(picture, (width - size) / 2, (height - size) / 2, size, size);
		if (tool.equals("ORIENTATION"))
		{
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			// A quarter turn swaps the sides, so 320x240 becomes 240x320.
			return Bitmap.createBitmap(picture, 0, 0, width, height, matrix, true);
		}
		// The remaining tools redraw onto a new bitmap; only BORDER makes it larger, by border on
		// every side, e.g. 320x240 to 344x264 with white around the picture.
		int offset = tool.equals("BORDER") ? border : 0;
		Bitmap result = Bitmap.createBitmap(width + 2 * offset, height + 2 * offset, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		if (offset > 0)
			canvas.drawColor(Color.WHITE);
		ColorMatrix colors = new ColorMatrix();
		// A name that matches no branch gets the identity colour matrix and so a plain copy.
		if (tool.equals("EFFECTS") || tool.equals("VINTAGE"))
			colors.setSaturation(0);
		if (tool.equals("VINTAGE"))
		{
			ColorMatrix sepia = new ColorMatrix();
			// Scaling the grey by 1, 0.9 and 0.7 leaves red above green above blue.
			sepia.setScale(1f, 0.9f, 0.7f, 1f);
			colors.postConcat(sepia);
		}
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(colors));
		canvas.drawBitmap(picture, offset, offset, paint);
		if (tool.equals("OVERLAY"))
			canvas.drawColor(Color.argb(128, 255, 165, 0));
		if (tool.equals("FRAMES"))
		{
			Paint frame = new Paint();
			frame.setStyle(Paint.Style.STROKE);
			frame.setStrokeWidth(border);
			frame.setColor(Color.WHITE);
			// Insetting by half the stroke width keeps the whole white frame inside the picture.
			canvas.drawRect(border / 2f, border / 2f, width - border / 2f, height - border / 2f, frame);
		}
		return result;
	}

	// Saves the picture beside the one it was given and hands its Uri back; if it cannot be saved, the editor stays open
	private void savePicture()
	{
		File picture_file = new File(new File(source_uri.getPath()).getParentFile(), "remake_" + UUID.randomUUID() + ".png");
		try (FileOutputStream fout = new FileOutputStream(picture_file))
		{
			current.compress(Bitmap.CompressFormat.PNG, 100, fout);
			// Reached only if the file could be opened; the caller gets result code 9 and the new
			// file's Uri as data.
			setResult(9, new Intent().setData(Uri.fromFile(picture_file)));
			finish();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "the picture could not be saved", Toast.LENGTH_SHORT).show();
		}
	}
}
