/*
 * Main menu: shows a banner ad, loads a full-screen ad that appears as soon as it is ready, and
 * resets the shared mode to 0 each time it is created. Each click handler opens one other screen.
 * Options and Prank later set mode to 1 and 3 before opening Weigher, so the value seen there
 * depends on which path led to it.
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

public class Menu1 extends Activity {
	
	private AdView mAdView;
	/**
	 * Static, so one value is shared by every activity in the process; each onCreate here resets
	 * it to 0.
	 */
	public static int mode;
	InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manu1);
                  
        mAdView = (AdView) findViewById(R.id.adView);
    	mAdView.setAdListener(new ToastAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_big));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest2);
        // Overrides onAdLoaded so the interstitial shows the moment loading finishes, with no tap
        // needed.
        mInterstitial.setAdListener(new ToastAdListener(this){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }});
        mode = 0;
    }
    
    
    public void scale(View v) {
    	Intent go_scale =	new Intent(this, Desc_weigher.class);
    	startActivity(go_scale);
		  
	}
	public void random(View v) {
		Intent go_random =	new Intent(this, Desc_random.class);
    	startActivity(go_random);
	 
	}
	public void by_area(View v) {
		Intent go_by_area =	new Intent(this, Desc_area.class);
    	startActivity(go_by_area);
	
	}
	/**
	 * The calibration path goes through Menu2 first, not straight to a description screen.
	 */
	public void calibration(View v) {
		Intent go_calibration =	new Intent(this, Menu2.class);
    	startActivity(go_calibration); 
	}
	public void prank(View v) {
		Intent go_prank = new Intent(this, Desc_prank.class);
		startActivity(go_prank);
	}
	public void more_games(View v) {
		// Needs a store app that handles market: URIs; without one, the tap does nothing.
		Intent go_more = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=SampleStudio"));
		try {
			startActivity(go_more);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	
   
}
