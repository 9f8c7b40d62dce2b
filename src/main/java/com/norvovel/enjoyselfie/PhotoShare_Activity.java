/*
 * Reads the picture URI, a resolution and a folder name from the starting intent, shows the scaled
 * picture and that folder, and hands the same URI to other apps as a JPEG when the share button is
 * clicked.
 */
package com.norvovel.enjoyselfie;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Shows the saved picture, says where it was saved, and shares it.
public class PhotoShare_Activity extends Activity implements View.OnClickListener
{
	private Uri picture_uri;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_share);
		// Kept in a field because onClick shares this same URI.
		picture_uri = getIntent().getData();
		((ImageView) findViewById(R.id.share_image)).setImageBitmap(ImageRemake.loadPicture(this, picture_uri, getIntent().getIntExtra("picresolution", 0)));
		((TextView) findViewById(R.id.share_folder_text)).setText(getString(R.string.saved_in, getIntent().getStringExtra("foldername")));
		findViewById(R.id.share_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, picture_uri);
		// The chooser lets the user pick the receiving app each time.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
	}
}
