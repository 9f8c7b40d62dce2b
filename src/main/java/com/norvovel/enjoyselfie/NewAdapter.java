/*
 * Builds an expandable two-level menu in which each group's child rows come from a list of
 * strings. Rows in group 0 are drawn in a font loaded from the app's assets, and rows in group 1
 * are drawn in a color resource. Tapping a row stores the chosen typeface or color in static
 * fields of ShapeSecondActivity and applies it to ShapeSecondActivity.input. The tap then rewrites
 * that group's header text and calls notifyDataSetChanged. The constructor supplies the data and
 * setInflater supplies the inflater and activity, and both must run before the list asks for any
 * view.
 */
package com.norvovel.enjoyselfie;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Silences deprecation warnings for the Resources.getColor(int) calls that resolve color resources
 * in the row-binding code. The inner onClick carries its own copy of the annotation for the same
 * calls.
 */
@SuppressWarnings("deprecation")
public class NewAdapter extends BaseExpandableListAdapter {

	/**
	 * Header label for each group, and its size is the group count the list reports. The click
	 * handler overwrites an entry with "Text Type: " or "Text Color: " plus the chosen label, so a
	 * header shows the latest choice until the list is rebuilt.
	 */
	public ArrayList<String> groupItem;
	/**
	 * Each element must be an ArrayList<String> holding the child labels of the group with the
	 * same index, because every use casts it. A non-list element fails with ClassCastException at
	 * the cast. The empty list created here is replaced by the constructor's argument, so after
	 * construction this holds whatever the caller passed.
	 */
	public ArrayList<Object> childItems = new ArrayList<Object>();
	/**
	 * Stays null until setInflater runs, and getGroupView and getChildView dereference it on every
	 * call that has no recycled view to reuse.
	 */
	public LayoutInflater minflater;
	/**
	 * Supplies the AssetManager for font files, the Resources for colors and the Context for
	 * toasts. It is null until setInflater runs.
	 */
	public Activity activity;
	/**
	 * Shared scratch reference to one group's label list, reassigned on every child bind and every
	 * tap. It only ever points to the list of the group handled most recently, not to any
	 * particular row.
	 */
	public ArrayList<String> tempChild;
	
	/**
	 * Keeps references to the caller's two lists rather than copies, so later changes by the
	 * caller show up in the list, and the header rewrites in onClick change the caller's groupItem
	 * list.
	 */
	public NewAdapter(ArrayList<String> grList , ArrayList<Object> childItem)
	{
		groupItem = grList;
		childItems = childItem;
		
		
	}
	
	/**
	 * Must be called before the list is first drawn, because building any row dereferences both
	 * the inflater and the activity. Calling it again swaps them for all rows bound after that.
	 */
	public void setInflater(LayoutInflater mInflater ,  Activity act)
	{
		
		minflater = mInflater;
		activity = act;
		
	}

	
	
	/**
	 * Always returns null, so nothing reaches child data through this method. Row text is read
	 * straight from childItems in getChildView.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	/**
	 * Every child reports id 0, which is consistent with hasStableIds returning false. No code
	 * here tells two rows apart by id.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	/**
	 * Fetches the group's label list, reuses or inflates a row, and sets its text. It then styles
	 * the row by group (font for group 0, color for group 1), resets whichever property the group
	 * does not style, and attaches a fresh click listener. The positions are final because the
	 * anonymous listener below reads them, and they stay fixed at the values from this bind.
	 */
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		
		// An unchecked cast of the group's entry. If childItems holds fewer entries than
		// groupItem, get throws IndexOutOfBoundsException here when that group is expanded.
		tempChild = (ArrayList<String>) childItems.get(groupPosition);
		TextView text = null;
			
		// A non-null convertView is a recycled row that still has the typeface and text color of
		// its previous bind. That is why the code after the switch resets the property a group
		// does not set itself.
		if(convertView == null)
		{
			
			// Inflated with no parent, so the list attaches the row itself after this method
			// returns.
			convertView = minflater.inflate(R.layout.childrow, null);
		}
		
		// The childrow layout must contain a TextView with id textView1. Otherwise findViewById
		// returns null and the next line throws NullPointerException.
		text = (TextView)convertView.findViewById(R.id.textView1);
		
		// The label at childPosition, for example index 5 in group 0's list. The list asks only
		// for positions below getChildrenCount, which is this same list's size.
		text.setText(tempChild.get(childPosition));
		/** adding textcustumization */
		
		switch (groupPosition) {
	// Font group: index i maps to one asset file, from 0 (AbrilFatface-Regular.ttf) through 71
	// (PrincessSofia-Regular.ttf). The order must match the order of labels in childItems.get(0)
	// and the chain in onClick. For example, child 5 shows its label in Anton.ttf, and tapping it
	// loads Anton.ttf into the input.
	case 0:
		if(childPosition == 0)
        {
            // The font file is read from assets on every bind of this row, not once per adapter. A
            // file name with no matching asset makes the call fail, and so makes the row fail to
            // build.
            text.setTypeface(Typeface.createFromAsset(activity
 				   .getAssets(), "AbrilFatface-Regular.ttf"));
        }
        else if(childPosition == 1)
        {
             text.setTypeface(Typeface.createFromAsset(activity
 				   .getAssets(), "AIRSTREA.ttf"));
        }
        
        else if(childPosition == 2)
        {
             text.setTypeface(Typeface.createFromAsset(activity
 					.getAssets(), "AlexBrush-Regular.ttf"));
                    
        }
        
        else if(childPosition == 3)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "AmaticSC-Bold.ttf"));
        }
        
        else if(childPosition == 4)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "AmaticSC-Regular.ttf"));
        }
        
        else if(childPosition == 5)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Anton.ttf"));
        }
        
        else if(childPosition == 6)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Arbutus-Regular.ttf"));
        }
        
        else if(childPosition == 7)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "BadScript-Regular.ttf"));
        }
        
        else if(childPosition == 8)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "CabinSketch-Bold.ttf"));
        }
        
        else if(childPosition == 9)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Captureit.ttf"));
        }
        
        else if(childPosition == 10)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Chicle-Regular.ttf"));
        }
        
        else if(childPosition == 11)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "ChunkFive.ttf"));
        }
        
        else if(childPosition == 12)
        {
            // Asset names are looked up exactly as written, so the lowercase name must match the
            // file's own casing.
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(),"gtw.ttf"));
        }
        
        else if(childPosition == 13)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "molten.ttf"));
        }
        
	
        else if(childPosition == 14)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Oswald-Stencbab.ttf"));
        }
        
        
        else if(childPosition == 15)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Roboto-Bold.ttf"));
        }
        
        else if(childPosition == 16)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "RobotoCondensed-Regular.ttf"));
        }
        
        else if(childPosition == 17)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Roboto-ThinItalic.ttf"));
        }
		
		else if(childPosition == 18)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "CicleFina.ttf"));
        }
		
		else if(childPosition == 19)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "CicleGordita.ttf"));
        }
		
		else if(childPosition == 20)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "clear-typewriter.ttf"));
        }
		
			
		else if(childPosition == 21)
        {
            // Like every branch in this chain, this changes only the typeface. Text color for
            // group 0 rows is set after the switch.
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Code128.ttf"));
        }
		
			
		else if(childPosition == 22)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Codystar-Regular.ttf"));
        }
			
		else if(childPosition == 23)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "ComingSoon.ttf"));
        }
		
		else if(childPosition == 24)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "CoveredByYourGrace.ttf"));
        }
		
		else if(childPosition == 25)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Damion-Regular.ttf"));
        }
		
		else if(childPosition == 26)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "DraconianTypewritter001.ttf"));
        }
		
		else if(childPosition == 27)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Eater-Regular.ttf"));
        }
		
		else if(childPosition == 28)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "EmilysCandy-Regular.ttf"));
        }
		
		else if(childPosition == 29)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Ewert-Regular.ttf"));
        }
		
		else if(childPosition == 30)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Exo-ExtraBold.ttf"));
        }
	
		else if(childPosition == 31)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Exo-Medium.ttf"));
        }
		
		else if(childPosition == 32)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Exo-Thin.ttf"));
        }
		
		else if(childPosition == 33)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "FascinateInline-Regular.ttf"));
        }
		
		else if(childPosition == 34)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "FrederickatheGreat-Regular.ttf"));
        }
		
		else if(childPosition == 35)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Graduate-Regular.ttf"));
        }
		
		else if(childPosition == 36)
        {
            // Indexes 36 and 37 load Graziano.ttf and HennyPenny-Regular.ttf. The onClick chain
            // uses the same two names at the same indexes.
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Graziano.ttf"));
        }
	
		else if(childPosition == 37)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "HennyPenny-Regular.ttf"));
        }
		else if(childPosition == 38)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Homestead-Display.ttf"));
        }
		
		else if(childPosition == 39)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Homestead-Inline.ttf"));
        }
		
		else if(childPosition == 40)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Homestead-Regular.ttf"));
        }
		
		else if(childPosition == 41)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "HuiFont.ttf"));
        }
		
		else if(childPosition == 42)
        {
            // A file name containing spaces is passed as written. The asset must carry the same
            // spaces.
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Impact Label Reversed.ttf"));
        }
		
		else if(childPosition == 43)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Impact Label.ttf"));
        }
		
		else if(childPosition == 44)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "JennaSue.ttf"));
        }
		
		else if(childPosition == 45)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "JustAnotherHand.ttf"));
        }
		
		else if(childPosition == 46)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "JustMeAgainDownHere.ttf"));
        }
		
		else if(childPosition == 47)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "KFhimaji.ttf"));
        }
		
		else if(childPosition == 48)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Kranky.ttf"));
        }
		
		else if(childPosition == 49)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "LeagueScript.ttf"));
        }
		
		else if(childPosition == 50)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "LilyScriptOne-Regular.ttf"));
        }
		
		else if(childPosition == 51)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Limelight.ttf"));
        }
		
		else if(childPosition == 52)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Lobster.ttf"));
        }
		
		else if(childPosition == 53)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "LondrinaSolid-Regular.ttf"));
        }
		
		else if(childPosition == 54)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "LoveYaLikeASister.ttf"));
        }
		
		else if(childPosition == 55)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "LuckiestGuy.ttf"));
        }
		
		else if(childPosition == 56)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "MaidenOrange.ttf"));
        }
		
		else if(childPosition == 57)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "MakibaFont.ttf"));
        }
		
		else if(childPosition == 58)
        {
            // Matchbook Serif.ttf also contains a space, so it follows the same exact-name rule.
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Matchbook Serif.ttf"));
        }
		
		else if(childPosition == 59)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Megrim.ttf"));
        }
		
		else if(childPosition == 60)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "MiltonianTattoo-Regular.ttf"));
        }
		
		else if(childPosition == 61)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Monofett.ttf"));
        }
		
		else if(childPosition == 62)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Monoton-Regular.ttf"));
        }
		
		else if(childPosition == 63)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "MouseMemoirs-Regular.ttf"));
        }
		
		else if(childPosition == 64)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "MrDeHaviland-Regular.ttf"));
        }
		
		else if(childPosition == 65)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "NixieOne-Regular.ttf"));
        }
		
		else if(childPosition == 66)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Nosifer-Regular.ttf"));
        }
		
		else if(childPosition == 67)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Nostalgic.ttf"));
        }
		
		else if(childPosition == 68)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "PAYZP.ttf"));
        }
		
		else if(childPosition == 69)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "Pecita.ttf"));
        }
		
		else if(childPosition == 70)
        {
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "PermanentMarker.ttf"));
        }
		
		else if(childPosition == 71)
        {
            // Index 71 is the last branch. A group 0 row at 72 or above matches nothing: a freshly
            // inflated row keeps the layout's typeface, and a recycled row keeps the font from its
            // previous bind, because the reset after the switch skips group 0.
            text.setTypeface(Typeface.createFromAsset(activity
					.getAssets(), "PrincessSofia-Regular.ttf"));
        }
		
		// Leaves the switch so the group 1 color branches are not reached for font rows.
		break;
	// Color group: index i is resolved through Resources.getColor into an ARGB int, from 0 through
	// 17. For example, child 2 gets R.color.red and child 17 gets R.color.navy. The order must
	// match the labels in childItems.get(1) and the color chain in onClick.
	case 1:
		if(childPosition == 0)
		{
			// Row 0 is drawn with R.color.transparent_white. The matching onClick branch stores
			// R.color.black.
			text.setTextColor(activity.getResources().getColor(
					R.color.transparent_white));
		}

		else if(childPosition == 1)
		{
			text.setTextColor(activity.getResources().getColor(R.color.white));

		}

		else if(childPosition == 2)
		{
			text.setTextColor(activity.getResources().getColor(R.color.red));

		}

		else if(childPosition == 3)
		{
			text.setTextColor(activity.getResources().getColor(R.color.blue));
		}

		else if(childPosition == 4)
		{
			text.setTextColor(activity.getResources().getColor(R.color.green));
		}

		else if(childPosition == 5)
		{
			text.setTextColor(activity.getResources().getColor(R.color.yellow));

		}

		else if(childPosition == 6)
		{
			text.setTextColor(activity.getResources().getColor(R.color.orange));

		}

		else if(childPosition == 7)
		{
			text.setTextColor(activity.getResources().getColor(R.color.gray));

		}

		else if(childPosition == 8)
		{
			text.setTextColor(activity.getResources().getColor(R.color.pink));

		}

		else if(childPosition == 9)
		{
			// Lookups go through the activity's Resources, so the color reflects the resources of
			// the current configuration.
			text.setTextColor(activity.getResources().getColor(
					R.color.fuchsia));

		}

		else if(childPosition == 10)
		{
			text.setTextColor(activity.getResources()
					.getColor(R.color.silver));

		}

		else if(childPosition == 11)
		{
			text.setTextColor(activity.getResources().getColor(R.color.olive));

		}

		else if(childPosition == 12)
		{
			text.setTextColor(activity.getResources()
					.getColor(R.color.purple));

		}

		else if(childPosition == 13)
		{
			text.setTextColor(activity.getResources().getColor(
					R.color.maroon));

		}

		else if(childPosition == 14)
		{
			text.setTextColor(activity.getResources().getColor(R.color.aqua));

		}

		else if(childPosition == 15)
		{
			text.setTextColor(activity.getResources().getColor(R.color.lime));

		}

		else if(childPosition == 16)
		{
			text.setTextColor(activity.getResources().getColor(R.color.teal));

		}

		else if(childPosition == 17)
		{
			// Index 17 is the last color. For a group 1 row at 18 or above, neither this switch
			// nor the reset after it sets a color, so a recycled row keeps its previous color.
			text.setTextColor(activity.getResources().getColor(R.color.navy));

		}
		break;

	// Groups 2 and up get the default typeface here and white text from the reset below, so any
	// extra groups render as plain labels.
	default:
		text.setTypeface(Typeface.DEFAULT);
		break;
	}

	
	
			// Clears any asset font a recycled row picked up while serving group 0. For example, a
			// view that last showed Lobster and is reused for group 1 child 3 comes out in the
			// default typeface with blue text.
			if(groupPosition!=0)
				text.setTypeface(Typeface.DEFAULT);
			
			// Gives every non-color row white text, including each font sample in group 0. It also
			// clears a color left on a recycled row that last served group 1.
			if(groupPosition!=1)
				text.setTextColor(activity.getResources().getColor(R.color.white));
			
		
		/** ends textcustumization **/
		convertView.setOnClickListener(new View.OnClickListener() {
			
			// The listener reads positions captured from the bind that created it, so a tap acts
			// on the row as it was bound at that time.
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				// Reloads the label list because tempChild is shared by all rows and, by tap time,
				// may point to another group's list from a later bind.
				tempChild = (ArrayList<String>) childItems.get(groupPosition);
				// Font selection: toast the label, choose the typeface by index, apply it to the
				// input, rewrite the header, and refresh the list.
				if(groupPosition == 0)
				{
				// The toast text is "Text Type: " followed by this row's label, for example "Text
				// Type: " plus the string at index 5.
				Toast.makeText(activity, "Text Type: "+tempChild.get(childPosition), Toast.LENGTH_SHORT).show();
				
				// The same index-to-asset mapping as the display chain in getChildView. Adding or
				// reordering a font means changing both chains, and the labels in
				// childItems.get(0), at the same index.
				if(childPosition == 0)
		        {
		             ShapeSecondActivity.type = Typeface.createFromAsset(activity
		       					.getAssets(), "AbrilFatface-Regular.ttf");
		        }
		        
		        else if(childPosition == 1)
		        {
		             ShapeSecondActivity.type = Typeface.createFromAsset(activity
		       					.getAssets(), "AIRSTREA.ttf");
		        }
		        
		        else if(childPosition == 2)
		        {
		             ShapeSecondActivity.type = Typeface.createFromAsset(activity
		       					.getAssets(), "AlexBrush-Regular.ttf");
		                    
		        }
		        
		        else if(childPosition == 3)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "AmaticSC-Bold.ttf");
		        }
		        
		        else if(childPosition == 4)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "AmaticSC-Regular.ttf");
		        }
		        
		        else if(childPosition == 5)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Anton.ttf");
		        }
		        
		        else if(childPosition == 6)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Arbutus-Regular.ttf");
		        }
		        
		        else if(childPosition == 7)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "BadScript-Regular.ttf");
		        }
		        
		        else if(childPosition == 8)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "CabinSketch-Bold.ttf");
		        }
		        
		        else if(childPosition == 9)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Captureit.ttf");
		        }
		        
		        else if(childPosition == 10)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Chicle-Regular.ttf");
		        }
		        
		        else if(childPosition == 11)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "ChunkFive.ttf");
		        }
		        
		        else if(childPosition == 12)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(),"gtw.ttf");
		        }
		        
		        else if(childPosition == 13)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "molten.ttf");
		        }
		        
			
		        else if(childPosition == 14)
		        {
		            // Stores the Typeface in a static field, so the selection is visible to any
		            // code that reads ShapeSecondActivity.type, not only to this adapter.
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Oswald-Stencbab.ttf");
		        }
		        
		        
		        else if(childPosition == 15)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Roboto-Bold.ttf");
		        }
		        
		        else if(childPosition == 16)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "RobotoCondensed-Regular.ttf");
		        }
		        
		        else if(childPosition == 17)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Roboto-ThinItalic.ttf");
		        }
				
				else if(childPosition == 18)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "CicleFina.ttf");
		        }
				
				else if(childPosition == 19)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "CicleGordita.ttf");
		        }
				
				else if(childPosition == 20)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "clear-typewriter.ttf");
		        }
				
					
				else if(childPosition == 21)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Code128.ttf");
		        }
				
					
				else if(childPosition == 22)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Codystar-Regular.ttf");
		        }
					
				else if(childPosition == 23)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "ComingSoon.ttf");
		        }
				
				else if(childPosition == 24)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "CoveredByYourGrace.ttf");
		        }
				
				else if(childPosition == 25)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Damion-Regular.ttf");
		        }
				
				else if(childPosition == 26)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "DraconianTypewritter001.ttf");
		        }
				
				else if(childPosition == 27)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Eater-Regular.ttf");
		        }
				
				else if(childPosition == 28)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "EmilysCandy-Regular.ttf");
		        }
				
				else if(childPosition == 29)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Ewert-Regular.ttf");
		        }
				
				else if(childPosition == 30)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Exo-ExtraBold.ttf");
		        }
			
				else if(childPosition == 31)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Exo-Medium.ttf");
		        }
				
				else if(childPosition == 32)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Exo-Thin.ttf");
		        }
				
				else if(childPosition == 33)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "FascinateInline-Regular.ttf");
		        }
				
				else if(childPosition == 34)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "FrederickatheGreat-Regular.ttf");
		        }
				
				else if(childPosition == 35)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Graduate-Regular.ttf");
		        }
				
				else if(childPosition == 36)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Graziano.ttf");
		        }
			
				else if(childPosition == 37)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "HennyPenny-Regular.ttf");
		        }
				else if(childPosition == 38)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Homestead-Display.ttf");
		        }
				
				else if(childPosition == 39)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Homestead-Inline.ttf");
		        }
				
				else if(childPosition == 40)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Homestead-Regular.ttf");
		        }
				
				else if(childPosition == 41)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "HuiFont.ttf");
		        }
				
				else if(childPosition == 42)
		        {
		            // The file name with spaces must match the asset exactly, as in the display
		            // chain.
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Impact Label Reversed.ttf");
		        }
				
				else if(childPosition == 43)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Impact Label.ttf");
		        }
				
				else if(childPosition == 44)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "JennaSue.ttf");
		        }
				
				else if(childPosition == 45)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "JustAnotherHand.ttf");
		        }
				
				else if(childPosition == 46)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "JustMeAgainDownHere.ttf");
		        }
				
				else if(childPosition == 47)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "KFhimaji.ttf");
		        }
				
				else if(childPosition == 48)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Kranky.ttf");
		        }
				
				else if(childPosition == 49)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "LeagueScript.ttf");
		        }
				
				else if(childPosition == 50)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "LilyScriptOne-Regular.ttf");
		        }
				
				else if(childPosition == 51)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Limelight.ttf");
		        }
				
				else if(childPosition == 52)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Lobster.ttf");
		        }
				
				else if(childPosition == 53)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "LondrinaSolid-Regular.ttf");
		        }
				
				else if(childPosition == 54)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "LoveYaLikeASister.ttf");
		        }
				
				else if(childPosition == 55)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "LuckiestGuy.ttf");
		        }
				
				else if(childPosition == 56)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "MaidenOrange.ttf");
		        }
				
				else if(childPosition == 57)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "MakibaFont.ttf");
		        }
				
				else if(childPosition == 58)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Matchbook Serif.ttf");
		        }
				
				else if(childPosition == 59)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Megrim.ttf");
		        }
				
				else if(childPosition == 60)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "MiltonianTattoo-Regular.ttf");
		        }
				
				else if(childPosition == 61)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Monofett.ttf");
		        }
				
				else if(childPosition == 62)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Monoton-Regular.ttf");
		        }
				
				else if(childPosition == 63)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "MouseMemoirs-Regular.ttf");
		        }
				
				else if(childPosition == 64)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "MrDeHaviland-Regular.ttf");
		        }
				
				else if(childPosition == 65)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "NixieOne-Regular.ttf");
		        }
				
				else if(childPosition == 66)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Nosifer-Regular.ttf");
		        }
				
				else if(childPosition == 67)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Nostalgic.ttf");
		        }
				
				else if(childPosition == 68)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "PAYZP.ttf");
		        }
				
				else if(childPosition == 69)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "Pecita.ttf");
		        }
				
				else if(childPosition == 70)
		        {
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "PermanentMarker.ttf");
		        }
				
				else if(childPosition == 71)
		        {
		            // Last font branch. A tap at index 72 or above assigns nothing, so the line
		            // after this chain reapplies whatever ShapeSecondActivity.type already held.
		            ShapeSecondActivity.type = Typeface.createFromAsset(activity
							.getAssets(), "PrincessSofia-Regular.ttf");
		        }
				
				// Applies the chosen typeface to the shared input view right away. This runs on
				// the UI thread because it is inside a click callback.
				ShapeSecondActivity.input.setTypeface(ShapeSecondActivity.type);
				
				
				// Replaces this group's header in the caller's list. For example, tapping the
				// Lobster row makes group 0 read "Text Type: " plus that label.
				groupItem.set(groupPosition,"Text Type: "+tempChild.get(childPosition));
				// Makes the list rebind its visible views, so getGroupView runs again and the
				// header shows the new text.
				notifyDataSetChanged();
				
				}
				// A separate check rather than an else. Since the two position tests exclude each
				// other, at most one branch runs per tap.
				if(groupPosition == 1)
				{
					// The toast text is "Text Color: " followed by the tapped label.
					Toast.makeText(activity, "Text Color: "+tempChild.get(childPosition), Toast.LENGTH_SHORT).show();
				// Index-to-color mapping for taps, from 0 (R.color.black) through 17
				// (R.color.navy). It must stay in step with the display chain and the labels in
				// childItems.get(1).
				if(childPosition == 0)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.black);
				}

				else if(childPosition == 1)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.white);

				}

				else if(childPosition == 2)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.red);

				}

				else if(childPosition == 3)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.blue);
				}

				else if(childPosition == 4)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.green);
				}

				else if(childPosition == 5)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.yellow);

				}

				else if(childPosition == 6)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.orange);

				}

				else if(childPosition == 7)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.gray);

				}

				else if(childPosition == 8)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.pink);

				}

				else if(childPosition == 9)
				{
					// Each branch stores a resolved ARGB int in the static field cl, not a
					// resource id.
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.fuchsia);

				}

				else if(childPosition == 10)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.silver);

				}

				else if(childPosition == 11)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.olive);

				}

				else if(childPosition == 12)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.purple);

				}

				else if(childPosition == 13)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.maroon);

				}

				else if(childPosition == 14)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.aqua);

				}

				else if(childPosition == 15)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.lime);

				}

				else if(childPosition == 16)
				{
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.teal);

				}

				else if(childPosition == 17)
				{
					// Last color branch. A tap at 18 or above leaves cl unchanged, so the next
					// lines reapply the previous color.
					ShapeSecondActivity.cl = activity.getResources().getColor(
							R.color.navy);

				}

				// Sets the input's text color from the stored value, which persists in the static
				// field for other readers.
				ShapeSecondActivity.input.setTextColor(ShapeSecondActivity.cl);
				// The header now shows the chosen color's label, for example "Text Color: " plus
				// the entry at index 2.
				groupItem.set(groupPosition,"Text Color: "+tempChild.get(childPosition));
				// The refresh redraws the header with the new text, the same way the font branch
				// does.
				notifyDataSetChanged();
				}
			}
		});
		// Each bind attaches a new listener, replacing the one a recycled view carried, so the
		// captured positions always belong to the row's current data.
		return convertView;
	}
	
	/**
	 * A private helper that styles a TextView by group in the same index order as getChildView.
	 * Note that it takes childPosition before groupPosition, the reverse of getChildView's
	 * parameter order, so callers must pass the arguments in that order.
	 */
	private void addtextcustomization(int childPosition , int groupPosition, TextView text) {
		
		
			

		// Group 0 loads a font asset by index, group 1 sets a color, and any other group gets the
		// default typeface.
		switch (groupPosition) {
		case 0:
			// Index 0 through 71 map to the same asset names as the chains in getChildView and
			// onClick, except at the indexes that set two typefaces.
			if(childPosition == 0)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
	   				   .getAssets(), "AbrilFatface-Regular.ttf"));
	        }
	        else if(childPosition == 1)
	        {
	             text.setTypeface(Typeface.createFromAsset(activity
	   				   .getAssets(), "AIRSTREA.ttf"));
	        }
	        
	        else if(childPosition == 2)
	        {
	             text.setTypeface(Typeface.createFromAsset(activity
	   					.getAssets(), "AlexBrush-Regular.ttf"));
	                    
	        }
	        
	        else if(childPosition == 3)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "AmaticSC-Bold.ttf"));
	        }
	        
	        else if(childPosition == 4)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "AmaticSC-Regular.ttf"));
	        }
	        
	        else if(childPosition == 5)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Anton.ttf"));
	        }
	        
	        else if(childPosition == 6)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Arbutus-Regular.ttf"));
	        }
	        
	        else if(childPosition == 7)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "BadScript-Regular.ttf"));
	        }
	        
	        else if(childPosition == 8)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "CabinSketch-Bold.ttf"));
	        }
	        
	        else if(childPosition == 9)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Captureit.ttf"));
	        }
	        
	        else if(childPosition == 10)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Chicle-Regular.ttf"));
	        }
	        
	        else if(childPosition == 11)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "ChunkFive.ttf"));
	        }
	        
	        else if(childPosition == 12)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(),"gtw.ttf"));
	        }
	        
	        else if(childPosition == 13)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "molten.ttf"));
	        }
	        
		
	        else if(childPosition == 14)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Oswald-Stencbab.ttf"));
	        }
	        
	        
	        else if(childPosition == 15)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Roboto-Bold.ttf"));
	        }
	        
	        else if(childPosition == 16)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "RobotoCondensed-Regular.ttf"));
	        }
	        
	        else if(childPosition == 17)
	        {
	            // Two typefaces are set in turn, and the later one, CicleFina.ttf, is what the
	            // view keeps. Child 17 therefore ends up with the same font as child 18.
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Roboto-ThinItalic.ttf"));
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "CicleFina.ttf"));
	        }
			
			else if(childPosition == 18)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "CicleFina.ttf"));
	        }
			
			else if(childPosition == 19)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "CicleGordita.ttf"));
	        }
			
			else if(childPosition == 20)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "clear-typewriter.ttf"));
	        }
			
				
			else if(childPosition == 21)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Code128.ttf"));
	        }
			
				
			else if(childPosition == 22)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Codystar-Regular.ttf"));
	        }
				
			else if(childPosition == 23)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "ComingSoon.ttf"));
	        }
			
			else if(childPosition == 24)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "CoveredByYourGrace.ttf"));
	        }
			
			else if(childPosition == 25)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Damion-Regular.ttf"));
	        }
			
			else if(childPosition == 26)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "DraconianTypewritter001.ttf"));
	        }
			
			else if(childPosition == 27)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Eater-Regular.ttf"));
	        }
			
			else if(childPosition == 28)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "EmilysCandy-Regular.ttf"));
	        }
			
			else if(childPosition == 29)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Ewert-Regular.ttf"));
	        }
			
			else if(childPosition == 30)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Exo-ExtraBold.ttf"));
	        }
		
			else if(childPosition == 31)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Exo-Medium.ttf"));
	        }
			
			else if(childPosition == 32)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Exo-Thin.ttf"));
	        }
			
			else if(childPosition == 33)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "FascinateInline-Regular.ttf"));
	        }
			
			else if(childPosition == 34)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "FrederickatheGreat-Regular.ttf"));
	        }
			
			else if(childPosition == 35)
	        {
	            // The second call wins, so child 35 ends up in Graziano.ttf, the same font as
	            // child 36.
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Graduate-Regular.ttf"));
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Graziano.ttf"));
	        }
			
			else if(childPosition == 36)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Graziano.ttf"));
	        }
		
			else if(childPosition == 37)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "HennyPenny-Regular.ttf"));
	        }
			else if(childPosition == 38)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Homestead-Display.ttf"));
	        }
			
			else if(childPosition == 39)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Homestead-Inline.ttf"));
	        }
			
			else if(childPosition == 40)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Homestead-Regular.ttf"));
	        }
			
			else if(childPosition == 41)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "HuiFont.ttf"));
	        }
			
			else if(childPosition == 42)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Impact Label Reversed.ttf"));
	        }
			
			else if(childPosition == 43)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Impact Label.ttf"));
	        }
			
			else if(childPosition == 44)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "JennaSue.ttf"));
	        }
			
			else if(childPosition == 45)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "JustAnotherHand.ttf"));
	        }
			
			else if(childPosition == 46)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "JustMeAgainDownHere.ttf"));
	        }
			
			else if(childPosition == 47)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "KFhimaji.ttf"));
	        }
			
			else if(childPosition == 48)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Kranky.ttf"));
	        }
			
			else if(childPosition == 49)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "LeagueScript.ttf"));
	        }
			
			else if(childPosition == 50)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "LilyScriptOne-Regular.ttf"));
	        }
			
			else if(childPosition == 51)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Limelight.ttf"));
	        }
			
			else if(childPosition == 52)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Lobster.ttf"));
	        }
			
			else if(childPosition == 53)
	        {
	            // The later call leaves child 53 in LoveYaLikeASister.ttf, the same font as child
	            // 54.
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "LondrinaSolid-Regular.ttf"));
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "LoveYaLikeASister.ttf"));
			}
			else if(childPosition == 54)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "LoveYaLikeASister.ttf"));
	        }
			
			else if(childPosition == 55)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "LuckiestGuy.ttf"));
	        }
			
			else if(childPosition == 56)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "MaidenOrange.ttf"));
	        }
			
			else if(childPosition == 57)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "MakibaFont.ttf"));
	        }
			
			else if(childPosition == 58)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Matchbook Serif.ttf"));
	        }
			
			else if(childPosition == 59)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Megrim.ttf"));
	        }
			
			else if(childPosition == 60)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "MiltonianTattoo-Regular.ttf"));
	        }
			
			else if(childPosition == 61)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Monofett.ttf"));
	        }
			
			else if(childPosition == 62)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Monoton-Regular.ttf"));
	        }
			
			else if(childPosition == 63)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "MouseMemoirs-Regular.ttf"));
	        }
			
			else if(childPosition == 64)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "MrDeHaviland-Regular.ttf"));
	        }
			
			else if(childPosition == 65)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "NixieOne-Regular.ttf"));
	        }
			
			else if(childPosition == 66)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Nosifer-Regular.ttf"));
	        }
			
			else if(childPosition == 67)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Nostalgic.ttf"));
	        }
			
			else if(childPosition == 68)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "PAYZP.ttf"));
	        }
			
			else if(childPosition == 69)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "Pecita.ttf"));
	        }
			
			else if(childPosition == 70)
	        {
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "PermanentMarker.ttf"));
	        }
			
			else if(childPosition == 71)
	        {
	            // Index 71 is the last font. Any higher index leaves the typeface unchanged here.
	            text.setTypeface(Typeface.createFromAsset(activity
						.getAssets(), "PrincessSofia-Regular.ttf"));
	        }
			break;
		case 1:
			// This group passes the R.color constants straight to setTextColor, with no
			// Resources.getColor lookup as in getChildView. Any index past 17 falls to the final
			// else, which passes the white constant.
			if(childPosition == 0)
			{
				text.setTextColor(R.color.black);
			}

			else if(childPosition == 1)
			{
				text.setTextColor(R.color.white);

			}

			else if(childPosition == 2)
			{
				text.setTextColor(R.color.red);

			}

			else if(childPosition == 3)
			{
				text.setTextColor(R.color.blue);
			}

			else if(childPosition == 4)
			{
				text.setTextColor(R.color.green);
			}

			else if(childPosition == 5)
			{
				text.setTextColor(R.color.yellow);

			}

			else if(childPosition == 6)
			{
				text.setTextColor(R.color.orange);

			}

			else if(childPosition == 7)
			{
				text.setTextColor(R.color.gray);

			}

			else if(childPosition == 8)
			{
				text.setTextColor(R.color.pink);

			}

			else if(childPosition == 9)
			{
				text.setTextColor(R.color.fuchsia);

			}

			else if(childPosition == 10)
			{
				text.setTextColor(R.color.silver);

			}

			else if(childPosition == 11)
			{
				text.setTextColor(R.color.olive);

			}

			else if(childPosition == 12)
			{
				text.setTextColor(R.color.purple);

			}

			else if(childPosition == 13)
			{
				text.setTextColor(R.color.maroon);

			}

			else if(childPosition == 14)
			{
				text.setTextColor(R.color.aqua);

			}

			else if(childPosition == 15)
			{
				text.setTextColor(R.color.lime);

			}

			else if(childPosition == 16)
			{
				text.setTextColor(R.color.teal);

			}

			else if(childPosition == 17)
			{
				text.setTextColor(R.color.navy);

			}
			
			else
				text.setTextColor(R.color.white);
			// Leaves the switch after the color branch, so group 1 never reaches the default
			// typeface line.
			break;
			
		// Groups other than 0 and 1 only get the default typeface. Their color is left as it was.
		default:
			text.setTypeface(Typeface.DEFAULT);
			break;
		}
		
		
			
	}

	/**
	 * The row count is the size of the group's label list. For example, a group 0 list of 72 names
	 * gives 72 rows and indexes 0 through 71, matching the font chains. The same cast as in
	 * getChildView applies, and a missing entry throws IndexOutOfBoundsException.
	 */
	public int getChildrenCount(int groupPosition) {
		return ((ArrayList<String>) childItems.get(groupPosition)).size();
		
	}

	/**
	 * Returns null for every group. Header text is read straight from groupItem in getGroupView
	 * instead.
	 */
	public Object getGroup(int groupPosition) {
		return null;
	}

	/**
	 * The group count comes only from groupItem, so childItems needs at least this many entries
	 * before any group is expanded.
	 */
	public int getGroupCount() {
		return groupItem.size();
	}

	
	/**
	 * Forwards to BaseExpandableListAdapter unchanged, so collapsing adds no behavior of its own
	 * here.
	 */
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	}


	/**
	 * Forwards to the base class unchanged. The expanded state is shown through isExpanded in
	 * getGroupView.
	 */
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

	/**
	 * Every group reports id 0, and hasStableIds returns false, so no code here tells groups apart
	 * by id.
	 */
	public long getGroupId(int groupPosition) {
		return 0;
	}

	
	/**
	 * Inflates or reuses the header row, writes the group's current label, and checks it while the
	 * group is expanded. The root view of the grouprow layout must be a CheckedTextView, or the
	 * casts below throw ClassCastException.
	 */
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		
	 
		if(convertView == null)
		{
			
			// Inflated with no parent, the same way as the child rows.
			convertView = minflater.inflate(R.layout.grouprow, null);
		}
		((CheckedTextView)convertView).setText(groupItem.get(groupPosition));
		((CheckedTextView)convertView).setChecked(isExpanded);
	
		
		// The returned view shows groupItem's current entry, so a header rewritten in onClick
		// appears after notifyDataSetChanged.
		return convertView;
	}

	/**
	 * False, so the list cannot rely on ids to keep track of rows across data changes, which suits
	 * the constant ids returned above.
	 */
	public boolean hasStableIds() {
		return false;
	}

	
	/**
	 * Reports every child as not selectable. Taps are handled by the OnClickListener that
	 * getChildView sets on each row view.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) 
	{
		return false;
	}

}
