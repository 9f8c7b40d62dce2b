// Stand-in for Google Mobile Ads' AdRequest: no ad network is reachable here, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public Builder addTestDevice(String deviceId)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
