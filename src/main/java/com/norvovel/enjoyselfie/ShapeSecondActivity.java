/*
 * Edits one photo inside a square area that can show a shape picture behind it, and lets the user
 * add text and emoji stickers, tint the shape, open the photo in a separate editor, and share the
 * result. onCreate calls GetImage, which reads the "imagePath" extra, gets the EXIF rotation,
 * works out a target size with getAspectRatio and then decodes a downscaled, rotated bitmap with
 * getResizedOriginalBitmap; that bitmap is shown in a SandboxView. Later steps share state through
 * fields: aply_dfrntshape_id, iscolorfill and fillcolor drive the shape background, and
 * originalBmp is replaced when the editor returns. On done, the area's drawing cache is captured
 * into final_image, written as a JPEG and handed to PhotoShare_Activity.
 */
package com.norvovel.enjoyselfie;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ShapeSecondActivity extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,Animation.AnimationListener
{

	/**
	 * Writable ARGB copy of the current shape drawable, tinted by setbackgroundtoshapes and set as
	 * the frame background; onDestroy recycles it.
	 */
	private Bitmap shapebmp1;
	private Animation show_anim;
	 private Button shape_btn,color_btn,editor_btn,done_btn;
	 private Button nature_category_btn,animal_category_btn,heart_category_btn,trigo_category_btn;
	 /**
	  * MaxResolution is the screen width capped at 550 and becomes the longer side of the decoded
	  * photo; heightPixel and widthPixel hold the display size, and fillcolor holds the colour
	  * last chosen in the picker.
	  */
	 private int MaxResolution,heightPixel,widthPixel,fillcolor,currentApiversion;
	 /**
	  * Target size of the decoded photo, set by getAspectRatio and read by
	  * getResizedOriginalBitmap, so getAspectRatio must run first.
	  */
	 int imagwidth,imageheight;
	 private LinearLayout shapesdfrntcatgory;
	 private LinearLayout shapes_category_layout;
	 private FrameLayout background_shape;
	 /**
	  * Becomes true after the colour picker's OK, so every later shape choice is tinted with
	  * fillcolor instead of being shown as the plain drawable.
	  */
	 private boolean iscolorfill=false;
	 String DefaultFolderName = "InstaShapes";
	 private float orientation;
	 /**
	  * Drawable id of the current background shape; 0 means no shape has been chosen, and a tap on
	  * the shape already applied does nothing.
	  */
	 private int aply_dfrntshape_id=0;
	 private FrameLayout image_view;
	 private RelativeLayout image_screen,parent;
	 /**
	  * Path of the last JPEG written by saveImageForShare; each call makes a new file.
	  */
	 private String tempimagepath=null;
	 private Bitmap original=null;
	 /**
	  * Starts as the "imagePath" extra; opening the editor overwrites it with the path of the
	  * temporary PNG.
	  */
	 private String imagePath=null;
	 private String imgpathForEditor=null;
	 /**
	  * The shape_screen view whose drawing cache becomes final_image in save.
	  */
	 View shapeView=null;
	 private Bitmap originalBmp=null,final_image=null;
	 private	InterstitialAd mInterstitial,mInterstitial2;
	 	 

	/**
	 * Recycles each bitmap field that is non-null and not yet recycled, and nulls the field so no
	 * later check touches a recycled bitmap; System.gc is only a request to the collector.
	 */
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
		if(final_image!=null && !final_image.isRecycled())
		{
			final_image.recycle();
			final_image=null;
			System.gc();
		}
		if(originalBmp!=null && !originalBmp.isRecycled())
		{
			originalBmp.recycle();
			originalBmp=null;
			System.gc();
		}
		if(original!=null && !original.isRecycled())
		{
			original.recycle();
			original=null;
			System.gc();
		}
		if(shapebmp1!=null && !shapebmp1.isRecycled())
		{
			shapebmp1.recycle();
			shapebmp1=null;
			System.gc();
		}
	}

		
	
	
	/**
	 * Thumbnail ids for one category: index 0 is the back-to-category tile, and thumbnail i (i ≥
	 * 1) applies s_a_backgroundshape[i - 1]. For example, tapping animal3 (index 3) applies
	 * s_a_backgroundshape[2]. Each thumbnail array must stay one entry longer than its shape array
	 * and in the same order.
	 */
	int[] s_a_thumbnail_id={
							R.drawable.back_to_category,
			   				R.drawable.animal1,
			   				R.drawable.animal2,
			   				R.drawable.animal3,
			   				R.drawable.animal4,
			   				R.drawable.animal5,
			   				R.drawable.animal6,
			   				R.drawable.animal7,
			   				R.drawable.animal8,
			   				R.drawable.animal9,
			   				R.drawable.animal10,
			   				R.drawable.animal11,
			   				R.drawable.animal12,
			   				R.drawable.animal13,
			   				R.drawable.animal14,
			   				R.drawable.animal15,
			   				};
	/**
	 * Full-size animal shape drawables, in the same order as the thumbnails after index 0.
	 */
	final int[] s_a_backgroundshape={
										R.drawable.baaj,
										R.drawable.fish,
										R.drawable.dog,
										R.drawable.rabbit,
										R.drawable.snale,
										R.drawable.cat,
										R.drawable.penther,
										R.drawable.camel,
										R.drawable.beer,
										R.drawable.deer,
										R.drawable.suturmurgh,
										R.drawable.zebra,
										R.drawable.tiger,
										R.drawable.lion,
										R.drawable.horse,
			   
								};
	
	
	/**
	 * Heart thumbnails, laid out the same way: index 0 is the back tile, then one entry for each
	 * shape in s_h_backgroundshape.
	 */
	int[] s_h_thumbnail_id={
			R.drawable.back_to_category,
				R.drawable.heart1,
				R.drawable.heart2,
				R.drawable.heart3,
				R.drawable.heart4,
				R.drawable.heart5,
				R.drawable.heart6,
				R.drawable.heart7,
				R.drawable.heart8,
				R.drawable.heart9,
				R.drawable.heart10,
				R.drawable.heart11,
				R.drawable.heart12,
				R.drawable.heart13,
				R.drawable.heart14,
				R.drawable.heart15,
				};
	final int[] s_h_backgroundshape=
					{
						R.drawable.brokenheart,
						R.drawable.heartnet,
						R.drawable.dropedheart,
						R.drawable.crushedheart,
						R.drawable.heartwhole,
						R.drawable.cornerstriphrt,
						R.drawable.heartcld,
						R.drawable.doubleheart,
						R.drawable.sidewisehearts,
						R.drawable.centerbrokenheart,
						R.drawable.hrtwithborder,
						R.drawable.complte2hrt,
						R.drawable.heartbulb,
						R.drawable.bettlehert,
						R.drawable.srtchheart,
			};
	
	/**
	 * Nature thumbnails; index i ≥ 1 maps to s_n_backgroundshape[i - 1].
	 */
	int[] s_n_thumbnail_id={
			R.drawable.back_to_category,
				R.drawable.nature1,
				R.drawable.nature2,
				R.drawable.nature3,
				R.drawable.nature4,
				R.drawable.nature5,
				R.drawable.nature6,
				R.drawable.nature7,
				R.drawable.nature8,
				R.drawable.nature9,
				R.drawable.nature10,
				R.drawable.nature11,
				R.drawable.nature12,
				R.drawable.nature13,
				R.drawable.nature14,
				R.drawable.nature15,
				};
	final int[] s_n_backgroundshape={
				R.drawable.cloud,
				R.drawable.xmas,
				R.drawable.genda,
				R.drawable.fire,
				R.drawable.arhul,
				R.drawable.flower1,
				R.drawable.sun,
				R.drawable.moon,
				R.drawable.lotus,
				R.drawable.tree,
				R.drawable.flower2,
				R.drawable.leaf,
				R.drawable.batti,
				R.drawable.butterfly,
				R.drawable.flower,

			};
	/**
	 * Thumbnails for the trigo category button; index i ≥ 1 maps to s_sdsc_backgroundshape[i - 1].
	 */
	int[] s_sdsc_thumbnail_id={
			R.drawable.back_to_category,
				R.drawable.shape1,
				R.drawable.shape2,
				R.drawable.shape3,
				R.drawable.shape4,
				R.drawable.shape5,
				R.drawable.shape6,
				R.drawable.shape7,
				R.drawable.shape8,
				R.drawable.shape9,
				R.drawable.shape10,
				R.drawable.shape11,
				R.drawable.shape12,
				R.drawable.shape13,
				R.drawable.shape14,
				R.drawable.shape15,
				};
	final int[] s_sdsc_backgroundshape={
				R.drawable.bettle,
				R.drawable.square,
				R.drawable.pentagon,
				R.drawable.ocatgon,
				R.drawable.circle,
				R.drawable.hexgon,
				R.drawable.star,
				R.drawable.rhombous,
				R.drawable.trinagle,
				R.drawable.charkra,
				R.drawable.plam,
				R.drawable.badge,
				R.drawable.satkon,
				R.drawable.catori,
				R.drawable.rhombousnet,
			};
	/**
	 * GetImage runs before any view lookup because everything below depends on originalBmp; if
	 * decoding failed, the activity shows a toast and closes instead of building the image view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insta_shapes_sceond);
	
		// Read later by GetImageFromImageRemaker to choose how to scan the editor's output file.
		currentApiversion = Build.VERSION.SDK_INT;
		// Two interstitials are loaded from the same ad unit: mInterstitial is shown after done,
		// and mInterstitial2 on back press, each only if it has finished loading by then.
		mInterstitial = new InterstitialAd(this);
		mInterstitial2 = new InterstitialAd(this);
mInterstitial.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
AdRequest adReq2 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
mInterstitial.loadAd(adReq2);
mInterstitial2.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
AdRequest adReq = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
mInterstitial2.loadAd(adReq);
		aply_dfrntshape_id=0;
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		heightPixel=displaymetrics.heightPixels;
		widthPixel=displaymetrics.widthPixels;	
		
		// For example, a 1080-pixel-wide screen gives 550, while a 480-pixel-wide screen keeps
		// 480.
		MaxResolution=widthPixel;
		if(MaxResolution>550)MaxResolution=550;
		// Any exception is swallowed here; the originalBmp null check below then closes the
		// activity.
		try{GetImage();}catch (Exception e) {

		}
		parent=(RelativeLayout) findViewById(R.id.shapeparentLayout);
		background_shape=(FrameLayout) findViewById(R.id.shape_frame_background);
		shapesdfrntcatgory=(LinearLayout) findViewById(R.id.dfrntcatgry_shapes_layout);
		shapes_category_layout=(LinearLayout) findViewById(R.id.shapes_category_layout);
		image_screen =(RelativeLayout) findViewById(R.id.shape_screen);
		shape_btn = (Button) findViewById(R.id.shapes_btn);
		color_btn = (Button) findViewById(R.id.shape_color_btn);
		editor_btn = (Button) findViewById(R.id.shape_editor_btn);
		done_btn = (Button) findViewById(R.id.shape_done_btn);		
		nature_category_btn = (Button) findViewById(R.id.nature_shapes_btn);
		animal_category_btn = (Button) findViewById(R.id.animal_shapes_btn);
		heart_category_btn = (Button) findViewById(R.id.heart_shapes_btn);
		trigo_category_btn = (Button) findViewById(R.id.trigo_shapes_btn);
				
		shape_btn.setOnClickListener(this);
		color_btn.setOnClickListener(this);
		editor_btn.setOnClickListener(this);
		done_btn.setOnClickListener(this);
		nature_category_btn.setOnClickListener(this);
		animal_category_btn.setOnClickListener(this);
		heart_category_btn.setOnClickListener(this);
		trigo_category_btn.setOnClickListener(this);
		
		
		
		image_view =(FrameLayout) findViewById(R.id.imageview_frame);
		show_anim=AnimationUtils.loadAnimation(this, R.anim.rightleft_gallery_anims);						
		// The image area's height is set to the screen width in pixels.
		RelativeLayout.LayoutParams rl_para = (RelativeLayout.LayoutParams) image_screen.getLayoutParams();
		rl_para.height=widthPixel;
		image_screen.setLayoutParams(rl_para);
		if(originalBmp!=null)
		{
			SandboxView sandboxview=new SandboxView(ShapeSecondActivity.this, originalBmp);
			image_view.addView(sandboxview);
		}
		else
		{
			Toast.makeText(getApplicationContext(), "unsupported image file", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	/**
	 * Decodes the bitmap the editor returned at data's URI, then deletes the file at that URI's
	 * path and scans the path so the media store drops it. Any exception, including a null data
	 * intent, makes the method return null; the caller then keeps the current photo.
	 */
	private Bitmap GetImageFromImageRemaker(Intent data,int resultCode,int requestCode)
	{
		Bitmap bm=null;
		try {
			
			Uri selectedImageUri = data.getData();
			bm = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
			// The file is removed only after the bitmap is fully decoded into memory, so the
			// returned bitmap does not depend on it.
			File file_old=new File(selectedImageUri.getPath());
			if(file_old.exists())file_old.delete();

			// Above API 18 the path is only scanned; at API 18 or lower a media-mounted broadcast
			// for external storage is sent first. Either way scanFile runs with isDelete true,
			// which deletes the media store row the scan returns.
			if (currentApiversion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
				scanFile(selectedImageUri.getPath(), true);
			}
			if (currentApiversion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
								+ Environment.getExternalStorageDirectory())));

				scanFile(selectedImageUri.getPath(), true);
			}
			// A scan-file broadcast for the same path is also sent on every API level.
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(selectedImageUri.getPath());
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			this.sendBroadcast(mediaScanIntent);
			
		} catch (Exception e) {

			bm=null;
		}
		
		return bm;
	}
	
	
	/**
	 * Opens ImageRemake with request code 5 and passes the tool titles and screen width;
	 * onActivityResult accepts its answer only with result code 9.
	 */
	private void StartImageRemaker(Uri uri)
	{
	final	String tools[]={"CROP", 
				  	     "ORIENTATION",
				  	 	 "EFFECTS",
				  	 	 "VINTAGE",
				  	 	 "OVERLAY",
				  	 	 "FRAMES",
				  	 	 "BORDER",
				  	 	 "RESET"};
		Intent intent = new Intent(this,ImageRemake.class);
	    intent.setData(uri);	
		intent.putExtra("picresolution",widthPixel);
		intent.putExtra("tool_title",tools);
		startActivityForResult(intent,5);
		
	}
		/**
		 * Reads only the file's bounds and fits the longer side to MaxResolution while keeping the
		 * aspect ratio. For example, 4000x3000 with MaxResolution 550 gives a ratio of 1.333, so
		 * the target is 550x412. A portrait 3000x4000 gives 412x550, and a square image takes the
		 * else branch and gives 550x550.
		 */
		private void getAspectRatio(String path)
		{

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			float aspectRatio=  (float)options.outWidth/(float)options.outHeight;
			float actualWidth;
			float actualHeight;
			if(aspectRatio>1)
			{
				actualWidth=MaxResolution;
				actualHeight=actualWidth/aspectRatio;
			}
			else
			{
				actualHeight=MaxResolution;
				actualWidth=actualHeight*aspectRatio;
			}
			imagwidth=(int)actualWidth;
			imageheight=(int)actualHeight;
		}
		
		
		/**
		 * Maps the EXIF orientation tag to clockwise degrees (90, 180 or 270); normal, flipped or
		 * missing tags, and a file that cannot be read, give 0.
		 */
		private float getImageOrientation(String path)
		{
			float cameraorientation=0f;
			ExifInterface exifinterface=null;
			int orientation=0;
			try {
				exifinterface=new ExifInterface(path);
				orientation=exifinterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				if(orientation==ExifInterface.ORIENTATION_ROTATE_90)
				{
					cameraorientation=90;
				}
				else if(orientation==ExifInterface.ORIENTATION_ROTATE_180)
				{
					cameraorientation=180;
				}
				else if(orientation==ExifInterface.ORIENTATION_ROTATE_270)
				{
					cameraorientation=270;
				}
				else
				{
					cameraorientation=0;
				}	
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return cameraorientation;
		}
								
		/**
		 * Decodes imagePath in two passes. The first pass reads only the bounds, and the loop
		 * picks a power-of-two inSampleSize. The second pass decodes at that sample size, and a
		 * matrix scales the result to imagwidth x imageheight and then rotates it by orientation.
		 * Only IOException is caught, where the method returns null; other exceptions reach
		 * GetImage.
		 */
		public Bitmap getResizedOriginalBitmap()
		{
			Bitmap mbitmap=null;
			try 
			{
				int imageHeight,imageWidth,scl;
				float	scaledx,scaledy;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds=true;
				FileInputStream boundsStream = new FileInputStream(imagePath);
				BitmapFactory.decodeStream(boundsStream, null, options);
				boundsStream.close();
				imageWidth = options.outWidth;
				imageHeight= options.outHeight;
				scl=1;
				// Find the largest power-of-two sample size that keeps the width above the target
				while(true)
				{
				    if(imageWidth/2<=imagwidth)
				    	break;
				    imageWidth/=2;
				    imageHeight/=2;
				    scl*=2;
				}
				// The factors are measured against the halved size. For example, a 4000x3000
				// source and a 550x412 target stop the loop at 1000x750 with scl 4, so scaledx is
				// 0.55 and scaledy is 0.549. An 800-wide source keeps scl 1 and scales by 550/800.
				scaledx=(float)imagwidth/imageWidth;
				scaledy=(float)imageheight/imageHeight;
				options.inJustDecodeBounds = false;
				options.inDither = false;
				options.inSampleSize = scl;
				options.inScaled = false;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				FileInputStream pictureStream = new FileInputStream(imagePath);
				Bitmap sampledSrcBitmap= BitmapFactory.decodeStream(pictureStream, null, options);
				pictureStream.close();
				Matrix matrix = new Matrix();
				matrix.postScale(scaledx, scaledy);
				// Rotation is applied after scaling, so a photo tagged 90 degrees ends up
				// imageheight wide and imagwidth tall.
				matrix.postRotate(orientation);
				mbitmap=Bitmap.createBitmap(sampledSrcBitmap, 0, 0, sampledSrcBitmap.getWidth(), sampledSrcBitmap.getHeight(), matrix, true);
			} catch (IOException e) 
			{
				e.printStackTrace();
			}
			return mbitmap;
		}

		/**
		 * Drops the previous drawing cache and recycles the old final_image, then turns the
		 * drawing cache back on for shape_screen and takes it as the new final_image. onClick runs
		 * resetViews first, so every sticker has had removeFocus called before the capture.
		 */
		private void save()
		{
			if(shapeView!=null)shapeView.destroyDrawingCache();
		     if(final_image!=null && !final_image.isRecycled()){
		    	 final_image.recycle();
		    	 final_image=null;
		    	 System.gc();
		     }
			   shapeView=parent.findViewById(R.id.shape_screen);
			   shapeView.setDrawingCacheEnabled(true);
			   final_image=shapeView.getDrawingCache();  
		}
	
		
		
		/**
		 * Writes the bitmap as PNG to the fixed name tempeditor.png in DefaultFolderName on
		 * external storage, replacing any earlier file. The quality argument is ignored for
		 * lossless PNG. On any failure the file is deleted, but the path is still returned, so the
		 * caller must check that the file exists.
		 */
		private String saveImageForEditor(int requiredsize,Bitmap finalimagebitmap)
		{
			String FinalImagePath = Environment.getExternalStorageDirectory() + File.separator +DefaultFolderName+File.separator;
			File folder1 = new File(FinalImagePath);
			folder1.mkdirs();
			imgpathForEditor= FinalImagePath + "tempeditor.png";
			File file = new File (imgpathForEditor);

			FileOutputStream fout = null;
			String[] path = null;
			try {
				if(file.exists())
				{
					file.delete();
					file.createNewFile();
				}
				else
				{
					file.createNewFile();
				}
				fout = new FileOutputStream(file);
				BufferedOutputStream bos = new BufferedOutputStream(fout);
				// A null bitmap throws NullPointerException here; it is caught above, path stays
				// null, and the empty file is deleted.
				finalimagebitmap.compress(Bitmap.CompressFormat.PNG,requiredsize, bos);
				bos.flush();
				bos.close();
				path = new String[]{file.toString()};
			} catch (NullPointerException e) {
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if(fout!=null)
					try { fout.close(); } catch (IOException e) {}
			}
			if(path==null)
				file.delete();
			else
	        MediaScannerConnection.scanFile(this, path, null, 
	        		new MediaScannerConnection.OnScanCompletedListener() {
	            public void onScanCompleted(String path, Uri uri) {

	              }
	            });
			return imgpathForEditor;
		}
		
		/**
		 * Writes the bitmap as a JPEG with quality requiredsize (0–100) under a random UUID name,
		 * so repeated shares never overwrite each other. On success the file is passed to the
		 * media scanner; on failure it is deleted, but the path is still returned.
		 */
		private String saveImageForShare(String directoryname,int requiredsize,Bitmap finalimagebitmap)
		{
			String FinalImagePath =  Environment.getExternalStorageDirectory() + File.separator + directoryname+File.separator;
			File folder1 = new File(FinalImagePath);
			folder1.mkdirs();
			String uniqueName = UUID.randomUUID().toString();
			tempimagepath = FinalImagePath + uniqueName + ".jpg";
			File file = new File (tempimagepath);

			FileOutputStream fout = null;
			String[] path = null;
			try {
				if(file.exists())
				{
					file.delete();
					file.createNewFile();
				}
				else
				{
					file.createNewFile();
				}
				fout = new FileOutputStream(file);
				BufferedOutputStream bos = new BufferedOutputStream(fout);
				finalimagebitmap.compress(Bitmap.CompressFormat.JPEG,requiredsize, bos);
				bos.flush();
				bos.close();
				path = new String[]{file.toString()};
			} catch (NullPointerException e) {
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if(fout!=null)
					try { fout.close(); } catch (IOException e) {}
			}
			if(path==null)
				file.delete();
			else
	        MediaScannerConnection.scanFile(this, path, null, 
	        		new MediaScannerConnection.OnScanCompletedListener() {
	            public void onScanCompleted(String path, Uri uri) {

	              }
	            });
			return tempimagepath;
		}
		
		
		/**
		 * Asks the media scanner to index one path. When isDelete is true and the scan yields a
		 * content URI, the scan callback deletes that row from the media store, which runs
		 * asynchronously after this method returns.
		 */
		private  void scanFile(String path, final boolean isDelete) 
		{
			try {
				MediaScannerConnection.scanFile(getApplicationContext(),
						new String[] { path }, null,
						new MediaScannerConnection.OnScanCompletedListener() {

							public void onScanCompleted(String path, Uri uri) {
								if (isDelete && uri != null) 
								{
									getApplicationContext().getContentResolver().delete(uri, null, null);
								}
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Rebuilds the shape strip from a thumbnail array and its matching shape array. Each
		 * ImageView's id is set to its index i so the click handler can find its shape: id 0 goes
		 * back to the categories, and id i applies image_array[i - 1].
		 */
		private void set_differentshapes_gallery(int[] id_array,final int[] image_array)
		{
			shapesdfrntcatgory.removeAllViews();
			 for (int i = 0; i < id_array.length; i++) 
			 {
				 View view = getLayoutInflater().inflate(R.layout.gallery_images, null);
				 final ImageView imageView = (ImageView) view.findViewById(R.id.gallery_img);
				 imageView.setId(i);
				 imageView.setImageResource(id_array[i]);
				 if(i==0)((TextView) view.findViewById(R.id.gallery_word)).setText(R.string.back_to_category);
				 shapesdfrntcatgory.addView(view);
				 shapesdfrntcatgory.setVisibility(View.VISIBLE);
				 shapesdfrntcatgory.startAnimation(show_anim);
				 imageView.setOnClickListener(new android.view.View.OnClickListener() 
				 {
							
						@Override
						public void onClick(View v) 
						{
							// Id 0 is the "back to category" thumbnail
							if(imageView.getId()==0)
							{
								shapes_category_layout.setVisibility(View.VISIBLE);
								shapesdfrntcatgory.setVisibility(View.GONE);
							}
							else
							{
								// Tapping the shape already applied is ignored, so the drawable is
								// not decoded or tinted again.
								if(aply_dfrntshape_id!=image_array[imageView.getId()-1])
								{
									aply_dfrntshape_id=image_array[imageView.getId()-1];
								    // After a colour has been picked, every new shape is tinted
								    // with the same fillcolor; otherwise the raw drawable is used.
								    if(iscolorfill)
								    	setbackgroundtoshapes(fillcolor);
								    else
								       background_shape.setBackgroundResource(aply_dfrntshape_id);
				                   
								     background_shape.invalidate();
								}
							 }
					    }
				});
			    }		
		}
		
		/**
		 * Decodes the current shape and draws it onto its own writable copy through a
		 * LightingColorFilter whose multiply value is 0 and add value is tempcolor. Each pixel's
		 * RGB therefore becomes tempcolor's RGB while its alpha stays, filling the silhouette with
		 * one solid colour. If no shape has been chosen yet (id 0), the decode fails, the
		 * exception is caught and the background stays as it was.
		 */
		private void setbackgroundtoshapes(int tempcolor)
		{
			LightingColorFilter lcf = new LightingColorFilter(0, tempcolor);
			Paint p1 = new Paint();
			p1.setColorFilter(lcf);
			try {
				 shapebmp1 = BitmapFactory.decodeResource(getResources(), aply_dfrntshape_id).copy(Bitmap.Config.ARGB_8888, true);
				Canvas c1 = new Canvas(shapebmp1);
							   c1.drawBitmap(shapebmp1, 0.0f, 0.0f,p1);
							   background_shape.setBackgroundDrawable(new BitmapDrawable(shapebmp1));
				} catch (Exception e) {
					e.printStackTrace();
			}
		}
		
		/**
		 * Saves final_image as a JPEG at quality 100 and opens PhotoShare_Activity with that
		 * file's URI, the screen width and the folder name. If the file is missing, the URI stays
		 * null and the activity still starts.
		 */
		private void shareimage_sharekit()
		{
			Intent intentimageshare = null;
			Uri uri=null;
			File mainimage = new File(saveImageForShare(DefaultFolderName,100,final_image));
				if (mainimage.exists())
				uri = Uri.fromFile(mainimage);
				intentimageshare = new Intent(ShapeSecondActivity.this,PhotoShare_Activity.class);
				intentimageshare.setData(uri);	
				intentimageshare.putExtra("picresolution",widthPixel);	
				intentimageshare.putExtra("foldername",DefaultFolderName);
				startActivity(intentimageshare);				  
				System.gc();
		  
		
		
	}
		
		/**
		 * The order matters: getResizedOriginalBitmap reads orientation, imagwidth and
		 * imageheight, so those are set first. A missing extra leaves originalBmp null.
		 * OutOfMemoryError shows a toast and closes the activity; any other exception only nulls
		 * the bitmap, and onCreate then closes the activity.
		 */
		public  void GetImage()
		{
			try 
			{
				imagePath=getIntent().getStringExtra("imagePath");
				if(imagePath != null)
				{
					orientation=getImageOrientation(imagePath);
					getAspectRatio(imagePath);
					originalBmp=getResizedOriginalBitmap();
					if(originalBmp==null)
					{
						Toast.makeText(getApplicationContext(), "unsupported image file", Toast.LENGTH_SHORT).show();
						finish();
					}
				}
			}catch (OutOfMemoryError e) {
				Toast.makeText(getApplicationContext(), "Insufficient memory, please free some memory space", Toast.LENGTH_SHORT).show();
				originalBmp=null;
				finish();
			}
			catch (Exception e) {
				originalBmp=null;
			}
		}

		/**
		 * Static font, colour and input field used by the text dialog. addUserTextDialog resets
		 * type and cl each time it opens, and the OK handler reads them when it is clicked.
		 */
		public static Typeface type;
		public static int cl;
		public static EditText input;
		/**
		 * Opens a colour picker starting at green. OK turns colour fill on, stores the colour and
		 * tints the current shape at once; cancel changes nothing.
		 */
		protected void colorpicker()
		{
			AmbilWarnaDialog k_colorpicker=new AmbilWarnaDialog(this, Color.GREEN, new AmbilWarnaDialog.OnAmbilWarnaListener() 
			{
	
				@Override
				public void onCancel(AmbilWarnaDialog dialog) 
				{
					
				}
				
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) 
				{
					 iscolorfill=true;
					 fillcolor=color;
					 setbackgroundtoshapes(color);
				}
			});
			
			k_colorpicker.show();
		}

		         /**
		          * Wraps the bitmap in a RemovableImageView with an id from randomViewId and adds
		          * it on top of the image area.
		          */
		         public void addEmotion(Bitmap emotion) {
		 				RemovableImageView iv_sticker = new RemovableImageView(this);
		 				iv_sticker.setId(randomViewId());
		 				iv_sticker.setImage(emotion);
		 				image_screen.addView(iv_sticker);
		 			}
		         
		         // Clears the selection focus of all stickers below the given view group
		         public void resetViews(ViewGroup rootView) {
	 					
		 		   // A null argument starts from image_screen. Nested ViewGroups are walked
		 		   // recursively, so stickers at any depth are reached.
		 		   if (null == rootView) rootView = image_screen;
	 					
		 			for (int itr = 0; itr < rootView.getChildCount(); itr++) {
		 				View childView = rootView.getChildAt(itr);
		 				if (childView instanceof RemovableImageView) {
		 					RemovableImageView stickerImageView = ((RemovableImageView) childView);
		 					stickerImageView.removeFocus();
		 				}  else if (childView instanceof RemovableTextView) {
		 					RemovableTextView stickerTextView = ((RemovableTextView) childView);
		 					stickerTextView.removeFocus();
		 				}else if (childView instanceof ViewGroup) {
		 					resetViews((ViewGroup) childView);
		 				}
		 			}
		 		}
		         
		         
		         
			/**
			 * Code 869 is the emoji picker: the chosen file path is loaded through AssetsUtils and
			 * added as a sticker. Code 5 with result code 9 is the editor: its bitmap replaces
			 * originalBmp and a new SandboxView. Any other result leaves the photo unchanged.
			 */
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				super.onActivityResult(requestCode, resultCode, data);

				if (requestCode == 869
						&& resultCode == Activity.RESULT_OK) {

					Bundle bundle = data.getExtras();
					String filePath = bundle.getString("selected_emoji_file_path");
					L.v("filePath-->"+filePath);
					Bitmap emotion = AssetsUtils.getEmotionFromPath(this, filePath);
					addEmotion(emotion);

				}

				if(requestCode==5 && resultCode==9)
				{
					Bitmap remadeBmp=GetImageFromImageRemaker(data,resultCode,requestCode);
					if(remadeBmp==null)
					{
						Toast.makeText(getApplicationContext(), "unsupported image file", Toast.LENGTH_SHORT).show();
						return;
					}
				    // The old bitmap is recycled only after the new one has decoded, so a failed
				    // edit keeps the current photo.
				    if(originalBmp!=null && !originalBmp.isRecycled())
				    {
				    	originalBmp.recycle();
				    	originalBmp=null;
				    	System.gc();
				    }
					originalBmp=remadeBmp;
					SandboxView sandboxview=new SandboxView(getApplicationContext(),originalBmp);
					image_view.removeAllViews();
					image_view.addView(sandboxview); 
				 }
			}
		         
	
	
	/**
	 * Several checks are separate ifs, so one id can match more than one. shapes_btn opens the
	 * text dialog, and shape_color_btn opens the emoji picker with request code 869. A category
	 * button hides the category row and fills the shape strip with its arrays. Done unfocuses the
	 * stickers, captures the screen, shares it and then shows an interstitial. The editor button
	 * hides both rows and sends originalBmp to ImageRemake.
	 */
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		
		if(id == R.id.shapes_btn)
		{
			addUserTextDialog();
	    }
		
		if(id == R.id.shape_color_btn)
		{	
			Intent intent = new Intent(this, EmojiSelectorActivity.class);
            startActivityForResult(intent, 869);
		}
		
		if(id == R.id.nature_shapes_btn || id == R.id.animal_shapes_btn || id == R.id.heart_shapes_btn || id == R.id.trigo_shapes_btn)
			shapes_category_layout.setVisibility(View.GONE);
		if(id == R.id.nature_shapes_btn)
			set_differentshapes_gallery(s_n_thumbnail_id,s_n_backgroundshape);
		else if(id == R.id.animal_shapes_btn)
			set_differentshapes_gallery(s_a_thumbnail_id,s_a_backgroundshape);
		else if(id == R.id.heart_shapes_btn)
			set_differentshapes_gallery(s_h_thumbnail_id,s_h_backgroundshape);
		else if(id == R.id.trigo_shapes_btn)
			set_differentshapes_gallery(s_sdsc_thumbnail_id,s_sdsc_backgroundshape);
		
		if(id == R.id.shape_done_btn)
		{
			resetViews(null);
			save();
			shareimage_sharekit();
			if(mInterstitial.isLoaded())
	    		{
	    				mInterstitial.show();
	    				
	    		}
		}
		else if(id == R.id.shape_editor_btn)
		{
			shapes_category_layout.setVisibility(View.GONE);
		    shapesdfrntcatgory.setVisibility(View.GONE);
			// imagePath now points at the temporary PNG rather than the intent's original file.
			imagePath=saveImageForEditor(100, originalBmp);
			File file= new File(imagePath);
			if(file.exists())
			StartImageRemaker(Uri.fromFile(file));
		}
	}
	
	/**
	 * Shows the back-press interstitial if it has loaded, then lets the default handling finish
	 * the activity.
	 */
	@Override
	public void onBackPressed() 
	{
		if(mInterstitial2.isLoaded())
   		{
   				mInterstitial2.show();
   				
   		}
		super.onBackPressed();
	}
	
	
	/**
	 * The SeekBar and Animation callbacks are empty bodies required by the interfaces this class
	 * implements.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
	{
		
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
		
	}
	@Override
	public void onAnimationEnd(Animation animation) 
	{
		
	}
	@Override
	public void onAnimationRepeat(Animation animation) 
	{
		
	}
	@Override
	public void onAnimationStart(Animation animation) 
	{
		
	}
	/**
	 * Builds a dialog with a text field and a two-group expandable list: group 0 holds font names
	 * and group 1 colour names, in the same order as mGroupCollection. Tapping a child only shows
	 * a toast with its child and group positions. OK adds the typed text using whatever type and
	 * cl hold at that moment, which this method first sets to the gtw.ttf asset font and black.
	 */
	public void addUserTextDialog() {
 	        AlertDialog.Builder alert = new AlertDialog.Builder(this);
 	         alert.setTitle("Input Your Text");  
 	         
 	      
 	        	// Set an EditText view to get user input   
 	                          
 	        	 final View customView = this.getLayoutInflater().inflate(R.layout.text_dialog, null,false);
 	         alert.setView(customView);  
          
 	         input = (EditText) customView.findViewById(R.id.editText1);  
 	         
 	         
 	         ExpandableListView lv = (ExpandableListView) customView.findViewById(R.id.listdialogfont1);
 	         
 	         ArrayList<String> mGroupCollection = new ArrayList<String>();
 	         mGroupCollection.add("Text Type");
 	         mGroupCollection.add("Text Color");

 	         
 	           ArrayList<String> fonts = new ArrayList<String>();
 	           ArrayList<Object> childItems = new ArrayList<Object>();
 	           fonts.add("AbrilFatface Regular");
 	           fonts.add("AIRSTREA");
 	           fonts.add("AlexBrush Regular");
 	           fonts.add("AmaticSC Bold");
 	           fonts.add("AmaticSC-Regular");
 	           fonts.add("Anton");
 	           fonts.add("Arbutus Regular");
 	           fonts.add("BadScript Regular");
 	           fonts.add("CabinSketch Bold");
 	           fonts.add("Captureit");
 	           fonts.add("Chicle-Regular");
 	           fonts.add("ChunkFive");
 	           fonts.add("GNU Typewriter");
 	           fonts.add("Molten");
 	           fonts.add("Oswlad");
 	           fonts.add("Roboto");
 	           fonts.add("Roboto Condensed");
 	           fonts.add("Roboto Thin");
 	           fonts.add("Cicle Fina");
 	           fonts.add("Cicle Gordita");
 	           fonts.add("clear typewriter");
 	           fonts.add("Code128");
	           fonts.add("Codystar Regular");
	           fonts.add("Coming Soon");
	           fonts.add("CoveredByYourGrace");
	           fonts.add("Damion Regular");
	           fonts.add("Draconian Typewritter001");
	           fonts.add("Eater Regular");
	           fonts.add("EmilysCandy Regular");
	           fonts.add("Ewert Regular");
	           fonts.add("Exo ExtraBold");
	           fonts.add("Exo Medium");
	           fonts.add("Exo Thin");
	           fonts.add("FascinateInline Regular");
	           fonts.add("FrederickatheGreat Regular");
	           fonts.add("Graduate Regular");
	           fonts.add("Graziano");
	           fonts.add("HennyPenny Regular");
	           fonts.add("Homestead Display");
	           fonts.add("Homestead Inline");
	           fonts.add("Homestead Regular");
	           fonts.add("HuiFont");
	           fonts.add("Impact Label Reversed");
	           fonts.add("Impact Label");
	           fonts.add("JennaSue");
	           fonts.add("JustAnotherHand");
	           fonts.add("JustMeAgainDownHere");
	           fonts.add("KFhimaji");
	           fonts.add("Kranky");
	           fonts.add("LeagueScript");
	           fonts.add("LilyScriptOne Regular");
	           fonts.add("Limelight");
	           fonts.add("Lobster");
	           fonts.add("LondrinaSolid Regular");
	           fonts.add("LoveYaLikeASister");
	           fonts.add("Luckiest Guy");
	           fonts.add("Maiden Orange");
	           fonts.add("Makiba Font");
	           fonts.add("Matchbook Serif");
	           fonts.add("Megrim");
	           fonts.add("MiltonianTattoo Regular");
	           fonts.add("Monofett");
	           fonts.add("Monoton Regular");
	           fonts.add("MouseMemoirs Regular");
	           fonts.add("MrDeHaviland Regular");
	           fonts.add("NixieOne Regular");
	           fonts.add("Nosifer Regular");
	           fonts.add("Nostalgic");
	           fonts.add("PAYZP");
	           fonts.add("Pecita");
	           fonts.add("Permanent Marker");
	           fonts.add("PrincessSofia Regular");
	           childItems.add(fonts);
	           
	         
	           
	           
	           ArrayList<String> colors = new ArrayList<String>();
	           colors.add("Black");
	           colors.add("White");
	           colors.add("Red");
	           colors.add("Blue");
	           colors.add("Green");
	           colors.add("Yellow");
	           colors.add("Orange");
	           colors.add("Grey");
	           colors.add("Pink");
	           colors.add("Fuchsia");
	           colors.add("Silver");
	           colors.add("Olive");
	           colors.add("Purple");
	           colors.add("Maroon");
	           colors.add("Aqua");
	           colors.add("Lime");
	           colors.add("Teal");
	           colors.add("Navy");
	           
	           // childItems must keep the font list at index 0 and the colour list at index 1 to
	           // match the group names.
	           childItems.add(colors);
 	         
 	       NewAdapter mNewAdapter;
 	      mNewAdapter = new NewAdapter(mGroupCollection, childItems);

 	      mNewAdapter.setInflater(
 	          (LayoutInflater) this.getSystemService(
 	              Context.LAYOUT_INFLATER_SERVICE), this
 	      
 	      );

 	          lv.setGroupIndicator(null);
 	          lv.setAdapter(mNewAdapter); 
          
 	         type = Typeface.createFromAsset(getAssets(),"gtw.ttf");
			 cl = getResources().getColor(R.color.black);
 	              
 	         lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

 	                 @Override
 	                 public boolean onChildClick(ExpandableListView parent, View v,
 	                                 int groupPosition, int childPosition, long id) {
 	                         Toast.makeText(ShapeSecondActivity.this, 
 	                                "c:"+childPosition+ " g:"+groupPosition, 
 	                                 Toast.LENGTH_SHORT).show();
 	                         
 	                         // Returning true tells the list that the tap was handled.
 	                         return true;
 	                 }
 	         });

 	         alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {  
 	         	public void onClick(DialogInterface dialog, int whichButton) 
 	            {  				
 	         		
 	         		addText(input.getText().toString(),type,cl);
 	             }  
 	         });  

 	         alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {  
 	         public void onClick(DialogInterface dialog, int whichButton) {  
 	         // Canceled.  
 	         }  
 	         });  

 	       alert.show(); 
 		 } 

 		         
 		        

 		         /**
 		          * Creates a RemovableTextView with the given text, typeface and colour, gives it
 		          * a random id, and adds it on top of the image area.
 		          */
 		         public void addText(String text,Typeface typeface,int color) {
 		 				RemovableTextView tv_sticker = new RemovableTextView(this);
 		 				tv_sticker.setId(randomViewId());
 		 				tv_sticker.setText(text,typeface,color);
 		 				image_screen.addView(tv_sticker);
 		 			}
 		         
 		         /**
 		          * nextInt(9999) returns 0 to 9998, so the id is always between 1 and 9999 and
 		          * never 0 or negative.
 		          */
 		         private int randomViewId(){
 	 				return new Random().nextInt(9999) + 1;
 	 			}
 	 			

	
}
