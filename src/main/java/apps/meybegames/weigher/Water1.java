/*
 * Two numbers are edited with plus and minus buttons, and math turns them into a result shown with
 * the unit SM. Each digit handler moves one static digit within 0 to 9 and shows the drawable
 * named "c" plus that digit, but only while resultShown is 0. math reads the first number as two
 * digits and a tenth and the second as a whole number. It divides the second over 1000 by 3.14
 * times the square of the first over 10, over 4, then loads an interstitial ad. The next press
 * zeroes every digit and clears the screen.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Water1 extends Activity {

	// Create integers for counting and the ID of pictures
	public static int imgID;
	/**
	 * c1, c2 and c3 are the first number's tens, units and tenths digits; the handlers keep each
	 * within 0 to 9, and as static fields they hold one value for the class rather than one per
	 * screen.
	 */
	public static int c1;
	public static int c2;
	public static int c3;
	/**
	 * c1_2, c2_2 and c3_2 are the second number's hundreds, tens and units digits, so together
	 * they read as a whole number from 0 to 999.
	 */
	public static int c1_2;
	public static int c2_2;
	public static int c3_2;
	/**
	 * resultShown is 0 while digits can be edited and 1 while a result is shown; every digit
	 * handler does nothing unless it is 0.
	 */
	public static int resultShown;
	/**
	 * Only math writes these three, rebuilding f1 and f2 from the digits on each press while
	 * resultShown is 0.
	 */
	Double f1;
	Double f2;
	Double result_f;
	private AdView mAdView;
	InterstitialAd mInterstitial;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.water1);

		// The banner ad takes a ToastAdListener and starts loading as soon as the layout is set.
		mAdView = (AdView)findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());

		//Set variables
		c1 = 0;
		// The digits and resultShown are static, so without this reset a new screen would start
		// from the values left by an earlier one.
		c2 = 0;
		c3 = 0;
		c1_2 = 0;
		c2_2 = 0;
		c3_2 = 0;
		resultShown = 0;
		}

	// All methods for incremental and decremental integers and pictures

	public void plus1_2 (View v) {
		// Edits are ignored while a result is shown, and the bound stops the digit at 9, so a
		// press at 9 changes nothing.
		if (resultShown == 0) {
		if (c1_2<9){
			c1_2=c1_2+1;
			// The image is picked by name, so digit 4 loads the drawable "c4"; drawables c0 to c9
			// are needed for every reachable value.
			String drawableName = "c"+c1_2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			// The view is found by its id name on each press instead of being kept in a field.
			ImageView n1_2 = (ImageView)findViewById(getResources().getIdentifier("n1_2", "id", getPackageName()));
			n1_2.setImageResource(imgID);
			}
		}
	}

	public void plus2_2 (View v) {
		if (resultShown == 0){
	     if (c2_2<9){
	    	 c2_2=c2_2+1;
			String drawableName = "c"+c2_2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName());
			ImageView n2_2 = (ImageView)findViewById(getResources().getIdentifier("n2_2", "id", getPackageName()));
			n2_2.setImageResource(imgID);
	    	 }
		}
	}
	
	public void plus3_2 (View v) {
		if (resultShown == 0){
	     if (c3_2<9){
	    	 c3_2=c3_2+1;
			String drawableName = "c"+c3_2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName());
			ImageView n3_2 = (ImageView)findViewById(getResources().getIdentifier("n3_2", "id", getPackageName()));
			n3_2.setImageResource(imgID);
	    	 }
		}
	}
	
	public void minus1_2 (View v) {
		if (resultShown == 0) {
		// The lower bound keeps the digit at 0, so a press at 0 does nothing and the shown image
		// stays as it was.
		if (c1_2>0){
			c1_2=c1_2-1;
			String drawableName = "c"+c1_2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName());
			ImageView n1_2 = (ImageView)findViewById(getResources().getIdentifier("n1_2", "id", getPackageName()));
			n1_2.setImageResource(imgID);
			}
		}
	}
	
	public void minus2_2 (View v) {
		if (resultShown == 0){
		if (c2_2>0){
			c2_2=c2_2-1;
			String drawableName = "c"+c2_2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n2_2 = (ImageView)findViewById(getResources().getIdentifier("n2_2", "id", getPackageName()));
			n2_2.setImageResource(imgID);
			}
		}
	}

	public void minus3_2 (View v) {
		if (resultShown == 0){
		if (c3_2>0){
			c3_2=c3_2-1;
			String drawableName = "c"+c3_2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n3_2 = (ImageView)findViewById(getResources().getIdentifier("n3_2", "id", getPackageName()));
			n3_2.setImageResource(imgID);
			}
		}
	}

	/**
	 * plus1 through minus3 follow the same pattern for the first number's digits and the views n1,
	 * n2 and n3.
	 */
	public void plus1 (View v){
		if (resultShown == 0){
		if (c1<9){
			c1=c1+1;
			String drawableName = "c"+c1;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n1 = (ImageView)findViewById(getResources().getIdentifier("n1", "id", getPackageName()));
			n1.setImageResource(imgID);
			}
		}
	}
	
	public void plus2 (View v){
		if (resultShown == 0){
		if (c2<9){
			c2=c2+1;
			String drawableName = "c"+c2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n2 = (ImageView)findViewById(getResources().getIdentifier("n2", "id", getPackageName()));
			n2.setImageResource(imgID);
			}
		}
	}
	
	public void plus3 (View v){
		if (resultShown == 0){
		if (c3<9){
			c3=c3+1;
			String drawableName = "c"+c3;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n3 = (ImageView)findViewById(getResources().getIdentifier("n3", "id", getPackageName()));
			n3.setImageResource(imgID);
			}
		}
	}
	
	public void minus1 (View v){
		if (resultShown == 0){
		if (c1>0){
			c1=c1-1;
			String drawableName = "c"+c1;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n1 = (ImageView)findViewById(getResources().getIdentifier("n1", "id", getPackageName()));
			n1.setImageResource(imgID);
			}
		}
	}
	
	public void minus2 (View v){
		if (resultShown == 0){
		if (c2>0){
			c2=c2-1;
			String drawableName = "c"+c2;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n2 = (ImageView)findViewById(getResources().getIdentifier("n2", "id", getPackageName()));
			n2.setImageResource(imgID);
			}
		}
	}

	public void minus3 (View v){
		if (resultShown == 0){
		if (c3>0){
			c3=c3-1;
			String drawableName = "c"+c3;
			imgID = getResources().getIdentifier(drawableName, "drawable", getPackageName()); 
			ImageView n3 = (ImageView)findViewById(getResources().getIdentifier("n3", "id", getPackageName()));
			n3.setImageResource(imgID);
			}
		}
	}

	// Math for getting result and return
	
	public void math(View v){
		// Each press toggles between computing a result (resultShown 0) and clearing back to input
		// (resultShown 1).
		switch (resultShown){
		case 0:
			// The digits form a decimal string, so 1, 2 and 5 give "12.5", and f1 ranges from 0.0
			// to 99.9.
			f1 = Double.parseDouble(""+c1+c2+"."+c3);
			// A first number of 0 would divide by zero, so the press does nothing until a digit
			// is set.
			if (f1 == 0) {
				break;
			}
			// No decimal point is added here, so 3, 0 and 0 give "300", and f2 is a whole number
			// up to 999.
			f2 = Double.parseDouble(""+c1_2+c2_2+c3_2);
			// With f1 = 12.5 and f2 = 300 this is 0.3 / (3.14 * 1.5625 / 4) ≈ 0.2446.
			result_f = f2/1000/((3.14*((f1/10)*(f1/10)))/4);
			TextView result = (TextView)findViewById(getResources().getIdentifier("result", "id", getPackageName()));
			// The value is scaled by 10 and kept to two decimals: 0.2446 gives Math.round(244.6) =
			// 245, then 2.45, shown as "2.45 SM".
			result.setText(Math.round(result_f*10*100)/100.0+" SM");
			// The math button now shows the "rest" image, and setting resultShown to 1 locks every
			// digit handler until the next press.
			imgID = getResources().getIdentifier("rest", "drawable", getPackageName());
			ImageView math_r = (ImageView)findViewById(getResources().getIdentifier("math_r", "id", getPackageName()));
			math_r.setImageResource(imgID);
			resultShown = 1;
			
			block(1);
			
			// A fresh interstitial is built and loaded for each computed result.
			mInterstitial = new InterstitialAd(this);
			mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_big));
			mInterstitial.loadAd(new AdRequest.Builder().build());
			
			// The ad is shown from onAdLoaded after an isLoaded check, so it appears only once
			// loading finishes.
			mInterstitial.setAdListener(new ToastAdListener(this) {
				
				@Override
				public void onAdLoaded() {
					 super.onAdLoaded();
				        if(mInterstitial.isLoaded()) {
				        	mInterstitial.show();
				        }
				} 
			});		
			break;
		case 1:
			resultShown = 0;
			// The button goes back to its "math" image before the digits are zeroed.
			imgID = getResources().getIdentifier("math", "drawable", getPackageName());
			ImageView math_R = (ImageView)findViewById(getResources().getIdentifier("math_r", "id", getPackageName()));
			math_R.setImageResource(imgID);
			c1 = 0;
			c2 = 0;
			c3 = 0;
			c1_2 = 0;
			c2_2 = 0;
			c3_2 = 0;
			// resultShown was already set to 0 above; the second assignment leaves it at 0.
			resultShown = 0;
			// The same c0 image is set on all six digit views so the pictures match the zeroed
			// counters.
			imgID = getResources().getIdentifier("c0", "drawable", getPackageName());
			ImageView n1 = (ImageView)findViewById(getResources().getIdentifier("n1", "id", getPackageName()));
			ImageView n2 = (ImageView)findViewById(getResources().getIdentifier("n2", "id", getPackageName()));
			ImageView n3 = (ImageView)findViewById(getResources().getIdentifier("n3", "id", getPackageName()));
			ImageView n1_ = (ImageView)findViewById(getResources().getIdentifier("n1_2", "id", getPackageName()));
			ImageView n2_ = (ImageView)findViewById(getResources().getIdentifier("n2_2", "id", getPackageName()));
			ImageView n3_ = (ImageView)findViewById(getResources().getIdentifier("n3_2", "id", getPackageName()));
			n1.setImageResource(imgID);
			n2.setImageResource(imgID);
			n3.setImageResource(imgID);
			n1_.setImageResource(imgID);
			n2_.setImageResource(imgID);
			n3_.setImageResource(imgID);
			TextView result_ = (TextView)findViewById(getResources().getIdentifier("result", "id", getPackageName()));
			// An empty result text marks that no value is shown, matching resultShown being 0.
			result_.setText("");
			
			block(2);
			break;
		}
	}
	
	private void block (int state){
		switch (state){
		case 1:
			break;
		case 2:
			break;}
	}
	
	public void back(View v){
		  // Menu1 is started on top of this screen; this activity is not finished here.
		  Intent go_back = new Intent(this, Menu1.class);
		  startActivity(go_back);
	}
}
