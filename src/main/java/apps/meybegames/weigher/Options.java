/*
 * Plays a timed calibration sequence. Starting from onCreate, a Handler runs one step every 1.5
 * seconds, filling areas 1 to 8 with the n_dark image and a random reading shown as "0." plus a
 * number. After the eighth area, the play and OK buttons are made visible. play sets the shared
 * Menu1.mode to 1 and opens Weigher; back returns to Menu1.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Options extends Activity {
	
	private AdView mAdView;
	Handler handler;
	/**
	 * calibrationStep is the next area to fill, 1 to 8, and reaches 9 once the sequence ends;
	 * imgID is fixed to n_dark in onCreate and reused for every area.
	 */
	public int calibrationStep , imgID;
	Random rand = new Random();
	public int randomValue;
	InterstitialAd mInterstitial;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.options);
    	 
    	mAdView = (AdView) findViewById(R.id.adView);
    	mAdView.setAdListener(new ToastAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_big));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest2);
        mInterstitial.setAdListener(new ToastAdListener(this){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }});
        
        calibrationStep = 1; 
        imgID = getResources().getIdentifier("n_dark" , "drawable" , getPackageName());
        handler = new Handler();
        start_calibration();
	}
		        
        	// Fills one calibration area every 1.5 s; after the eighth the buttons appear
        	private void start_calibration() {
        	    // Each run posts the next one only after its own step, so the chain is sequential:
        	    // with 8 steps at 1500 ms each, the buttons appear about 12 s after onCreate.
        	    handler.postDelayed(new Runnable(){
        	        @Override
        	        public void run(){ 
        	        	set_calibration_area(calibrationStep);
        	        	calibrationStep++;  
        	        	// Step 8 is incremented to 9 just above, which ends the chain instead of
        	        	// posting again.
        	        	if (calibrationStep == 9) {
        	        		Options.this.findViewById(getResources().getIdentifier("play_button", "id", getPackageName())).setVisibility(View.VISIBLE);
    	        			Options.this.findViewById(getResources().getIdentifier("ok_btn", "id", getPackageName())).setVisibility(View.VISIBLE);} else {
        	        	start_calibration();
        	        	}
        	        }
        	    }, 1500);
					
				
				}

        	public void set_calibration_area(int _calibration_area) {	
        		// nextInt(99) gives 0 to 98 and the text is not zero-padded, so 5 shows as 0.5 and
        		// 42 as 0.42.
        		randomValue = rand.nextInt(99);
       	    	((ImageView)findViewById(getResources().getIdentifier("c" + _calibration_area , "id", getPackageName()))).setImageResource(imgID);
        		((TextView)findViewById(getResources().getIdentifier("t" + _calibration_area , "id", getPackageName()))).setText("0." + randomValue ); 	
	        	}
			
		
			public void play (View v) {
			 
			Intent go_play_scale = new Intent(this, Weigher.class);
			// Set before starting Weigher, so the new screen sees mode 1.
			Menu1.mode = 1;

			startActivity(go_play_scale);
			
		}
			public void back (View v) {
				Intent go_back = new Intent(this, Menu1.class); 
				startActivity(go_back);	  
			}
		
}
