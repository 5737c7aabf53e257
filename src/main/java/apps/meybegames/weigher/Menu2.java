/*
 * Second menu, reached from Menu1's calibration button. It shows a banner ad, loads an
 * interstitial that shows once loaded, and resets its static selectedMode to 0 on each create. Its
 * buttons open Desc_water2, Desc_water1, Menu1 or a store search.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Menu2 extends Activity {
	
	private AdView mAdView;
	/**
	 * Static and so shared process-wide; in the code shown it is only ever set to 0 here.
	 */
	public static int selectedMode;
	InterstitialAd mInterstitial; 
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu2);
        
        mAdView = (AdView) findViewById(R.id.adView);
    	mAdView.setAdListener(new ToastAdListener(this));
    	AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_big));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest2);
        // Showing from onAdLoaded pops the full-screen ad over this menu as soon as loading
        // completes.
        mInterstitial.setAdListener(new ToastAdListener(this){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    }
            }
        });

        selectedMode = 0;
	
	}
	
public void back (View v) {
	Intent go_back = new Intent(this, Menu1.class); 
	startActivity(go_back);	  
}
	
public void scale(View v) {
    	
	// scale opens Desc_water2 while random opens Desc_water1; the numbering is crossed relative to
	// button order.
	Intent go_scale =	new Intent(this, Desc_water2.class);
    startActivity(go_scale);
	  
}
	    	
public void random(View v) {
	Intent go_random =	new Intent(this, Desc_water1.class);
    startActivity(go_random);
 
	
	 
}
	public void more_games(View v) {
		// Does nothing when no app handles market: URIs.
		Intent go_more = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=SampleStudio"));
		try {
			startActivity(go_more);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

}
