package utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultdataTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Defaultdata's fields are static, so cid goes back to 101 and later tests don't inherit a
	 * changed store id.
	 */
	@After
	public void backToGoogle() {
		Defaultdata.cid = 101;
	}

	/**
	 * Sets the id, recomputes the addresses against the application context, then checks both.
	 */
	private void store(int cid, String rate, String more) {
		Defaultdata.cid = cid;
		Defaultdata.store(context);
		assertEquals(rate, Defaultdata.RateUrl);
		assertEquals(more, Defaultdata.defaultUrl);
	}

	@Test
	public void eachStoreIdGivesItsStoresAddresses() {
		store(101, "https://play.google.com/store/apps/details?id=ci.zombieland",
				"https://play.google.com/store/apps/developer?id=Example+Studio");
		store(102, "http://www.amazon.com/gp/mas/dl/android?p=ci.zombieland",
				"http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011");
		store(103, "http://apps.samsung.com/appquery/appDetail.as?appId=ci.zombieland",
				"http://apps.samsung.com/appquery/sellerProductList.as?SellerID=YOUR_SELLER_ID");
		store(104, "http://slideme.org/app/ci.zombieland", "http://slideme.org/user/ExampleStudio");

		PackageInfo slideMe = new PackageInfo();
		slideMe.packageName = "com.slideme.sam.manager";
		shadowOf(context.getPackageManager()).installPackage(slideMe);
		store(104, "sam://details?id=ci.zombieland", "sam://search?q=pub:ExampleStudio");
	}
}
