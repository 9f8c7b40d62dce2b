// Stand-in for Google Mobile Ads' InterstitialAd: no ad network is reachable here, so no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void loadAd(AdRequest request)
	{
	}

	public boolean isLoaded()
	{
		// Fixed false, unlike the real class, which returns true once an ad has loaded.
		return false;
	}

	public void show()
	{
	}
}
