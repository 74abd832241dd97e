/*
 * Stand-in for the game's ad service, which can't be had here: no ad network is reached. It keeps
 * the state the screens set on it and touches no view, since they call it every frame from the
 * drawing thread.
 */
package utility;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdService {
	boolean running, topAdVisible, bottomAdVisible;

	public void addView(Activity activity, RelativeLayout layout, boolean top, boolean bottom,
			boolean interstitial, int cid, int pid, boolean enabled) {
	}

	public void StartAdService() {
		running = true;
	}

	public void StopAdService() {
		running = false;
	}

	public void isTopAdVisible(boolean visible) {
		topAdVisible = visible;
	}

	public void isBottomAdVisible(boolean visible) {
		bottomAdVisible = visible;
	}

	public void isInterstitial() {
	}
}
