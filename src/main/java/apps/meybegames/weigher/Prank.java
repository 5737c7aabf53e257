/*
 * Lets the user set three digits, each from 0 to 9, with separate plus and minus buttons, showing
 * each as drawable c plus the digit in views n1, n2 and n3. The counts are public static and reset
 * to 0 in onCreate, so they can be read outside this activity and keep their values after it. play
 * sets Menu1.mode to 3, opens Weigher, and only then creates and loads an interstitial that shows
 * once loaded.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Prank extends Activity {
	
	/**
	 * One count per digit view. onCreate zeroes them but does not redraw n1..n3, so the layout's
	 * own images show until the first tap.
	 */
	public static int count1, count2, count3; 
	private AdView mAdView;
	public static int imgID;
	InterstitialAd mInterstitial;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prank);
        
        mAdView = (AdView) findViewById(R.id.adView);
    	mAdView.setAdListener(new ToastAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    	
    	count1 = 0;
    	count2 = 0;
    	count3 = 0;
	}
	
	public void play (View v) {
		Menu1.mode = 3;
		Intent go_play_scale = new Intent(this, Weigher.class);
    	startActivity(go_play_scale); 
    	
    	// The interstitial is built anew on each play tap, after Weigher has been started, with
    	// this activity as its context.
    	mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_big));
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest3);
        mInterstitial.setAdListener(new ToastAdListener(this){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }});
	}
	public void plus1(View v) {
			// Caps at 9: from 8 a tap gives 9 and loads drawable c9, and further taps do nothing.
			if (count1 < 9) {
			count1 = count1 + 1;
			imgID = getResources().getIdentifier("c" + count1 , "drawable", getPackageName()); 
			((ImageView) findViewById(getResources().getIdentifier("n1", "id", getPackageName()))).setImageResource(imgID);
			}
	}
	public void plus2(View v) {
		if (count2 < 9) {
			count2 = count2 + 1;
			imgID = getResources().getIdentifier("c" + count2 , "drawable", getPackageName()); 
			((ImageView) findViewById(getResources().getIdentifier("n2", "id", getPackageName()))).setImageResource(imgID);
			}
	}
		
	public void plus3(View v) {
		if (count3 < 9) {
			count3 = count3 + 1;
			imgID = getResources().getIdentifier("c" + count3 , "drawable", getPackageName()); 
			((ImageView) findViewById(getResources().getIdentifier("n3", "id", getPackageName()))).setImageResource(imgID);
			}
	}
	public void minus1(View v) {
		// Floors at 0: a tap at 0 leaves both the count and the image as they are.
		if (count1 > 0) {
			count1 = count1 - 1;
			imgID = getResources().getIdentifier("c" + count1 , "drawable", getPackageName()); 
			((ImageView) findViewById(getResources().getIdentifier("n1", "id", getPackageName()))).setImageResource(imgID);
			}
	}
	public void minus2(View v) {
		if (count2 > 0) {
			count2 = count2 - 1;
			imgID = getResources().getIdentifier("c" + count2 , "drawable", getPackageName()); 
			((ImageView) findViewById(getResources().getIdentifier("n2", "id", getPackageName()))).setImageResource(imgID);
			}
	}
	public void minus3(View v) {
		if (count3 > 0) {
			count3 = count3 - 1;
			imgID = getResources().getIdentifier("c" + count3 , "drawable", getPackageName()); 
			((ImageView) findViewById(getResources().getIdentifier("n3", "id", getPackageName()))).setImageResource(imgID);
			}
	}
	public void back (View v) {
		Intent go_back = new Intent(this, Menu1.class); 
		startActivity(go_back);	  
	}
}
