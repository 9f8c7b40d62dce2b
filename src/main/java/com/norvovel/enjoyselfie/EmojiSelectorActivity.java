/*
 * Builds a horizontal strip with one thumbnail per file in the emoji assets folder; tapping a
 * thumbnail returns that file's asset path as an OK result and closes the screen. Thumbnails are
 * decoded through AssetsUtils, so a file that cannot be opened shows an empty image instead of
 * raising an error.
 */
package com.norvovel.enjoyselfie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

public class EmojiSelectorActivity extends Activity
{
	private static final String EMOJI_FOLDER = "emoji";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LinearLayout emoji_layout = new LinearLayout(this);
		try {
			// If listing the folder throws, no thumbnails are added, but the empty scroll view is
			// still set as the content.
			for (String name : getAssets().list(EMOJI_FOLDER))
			{
				final String path = EMOJI_FOLDER + "/" + name;
				View item = getLayoutInflater().inflate(R.layout.gallery_images, emoji_layout, false);
				((ImageView) item.findViewById(R.id.gallery_img)).setImageBitmap(AssetsUtils.getEmotionFromPath(this, path));
				item.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						setResult(RESULT_OK, new Intent().putExtra("selected_emoji_file_path", path));
						finish();
					}
				});
				emoji_layout.addView(item);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		HorizontalScrollView scroll = new HorizontalScrollView(this);
		scroll.addView(emoji_layout);
		setContentView(scroll);
	}
}
