/*
 * Sends verbose log messages under one tag shared by the app.
 */
package com.norvovel.enjoyselfie;

import android.util.Log;

public class L
{
	private static final String TAG = "EnjoySelfie";

	public static void v(String msg)
	{
		Log.v(TAG, msg);
	}
}
