/*
 * Stand-in for the AppLovin interstitial ad, which can't be had here: with no ad network, no ad is
 * ever ready, so the game-over page falls back to its own ad service.
 */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

public class AppLovinInterstitialAd {

	public static boolean isAdReadyToDisplay(Context context) {
		return false;
	}

	public static void show(Activity activity) {
	}
}
