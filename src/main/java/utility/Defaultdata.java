/*
 * Builds store links for rating this app and for listing its publisher's apps, and holds shared
 * settings used elsewhere. The static cid chooses which branch of store fills RateUrl and
 * defaultUrl, so store must run with a Context before either URL is read. One branch picks
 * app-scheme or web links depending on whether a package is installed.
 */
package utility;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class Defaultdata {

	/**
	 * With a value outside 101 to 104, store changes neither URL, so both stay as they were, empty
	 * at start.
	 */
	public static int cid = 101;

	public static String score_row = "10";
	public static String pid_game = "164";
	public static String RateUrl = "";
	public static String defaultUrl = "";
	// the score server, where ScoreSubmission and ScoreGet send their requests
	public static String scoreUrl = "http://www.scores.example/AdsFetch/";

	/**
	 * Each rate link ends with this app's own package name, taken from the Context.
	 */
	public static void store(Context context) {
		switch (cid) {
		case 101:
			// Google
			defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
			RateUrl = "https://play.google.com/store/apps/details?id="
					+ context.getPackageName();

			break;
		case 102:
			// Amazon

			defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
			RateUrl = "http://www.amazon.com/gp/mas/dl/android?p="
					+ context.getPackageName();

			break;
		case 103:
			// Samsung........................

			RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId="
					+ context.getPackageName();
			defaultUrl = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=YOUR_SELLER_ID";

			break;
		case 104:
			// Slide forum..............................

			if (isApplicationInstalledByPackageName(
					"com.slideme.sam.manager", context)) {
				// Slide me Installed in this Device(Device based)
				RateUrl = "sam://details?id=" + context.getPackageName();
				defaultUrl = "sam://search?q=pub:ExampleStudio";

			} else {
				RateUrl = "http://slideme.org/app/" + context.getPackageName();
				defaultUrl = "http://slideme.org/user/ExampleStudio";
			}

			break;

		default:
			break;
		}

	}

	/**
	 * Scans every installed package; returns false when the list or name is null or nothing
	 * matches.
	 */
	public static boolean isApplicationInstalledByPackageName(
			String packageName, Context context) {

		boolean b = false;

		// boolean b is setting false
		// getting list of all installed packages

		List<PackageInfo> packages = context.getPackageManager()
				.getInstalledPackages(0);
		if (packages != null && packageName != null) {
			for (PackageInfo pi : packages) {
				if (packageName.equals(pi.packageName)) {
					b = true;
					break;

				}// inner if ending

			} // Enhanced for loop ending
		}
		return b;
	}

}
