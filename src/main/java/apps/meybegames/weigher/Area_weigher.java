/*
 * Lets the user step a value between 2 and 13 with plus and minus buttons, showing it as a picture
 * in the "round" view and as two digit images. onCreate loads a banner ad and sets the value to
 * 13, the top of the range. set_round changes gramCount, picks drawable "g" + (gramCount - 2),
 * then hands the new value to set_gramm to redraw the digits. Every image and view is looked up by
 * name at run time, so the drawables and view ids must exist under exactly these names. back opens
 * Menu1.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Area_weigher extends Activity {
	
	private AdView mAdView;
	/**
	 * gramCount is the shown value, kept within 2..13 by set_round; imgID only carries the last
	 * looked-up drawable from the lookup to its use.
	 */
	int gramCount , imgID;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_weigher);	        
        
        mAdView = (AdView) findViewById(R.id.adView);
    	// Banner ad events go to ToastAdListener, which overrides none of the AdListener
    	// callbacks.
    	mAdView.setAdListener(new ToastAdListener(this));
    	AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
       
    	// Starts at the top of the range, so only minus has an effect until the value is lowered.
    	// The digit images are not redrawn here, so the layout's own images show until the first
    	// tap.
    	gramCount = 13;
	}
	 /**
	  * Click handler shared by both buttons: the view id picks the direction, and any other view
	  * falls through to default and changes nothing.
	  */
	 public void set_round(View v) {	
		 switch (v.getId()) 
		    {
		        case R.id.plus_by: {
		        		// Raising is allowed only below 13, so a tap at 13 is ignored.
		        		if (gramCount< 13) {
		        			gramCount ++; 
		        			// Picture index is the value minus 2, so 2..13 maps to g0..g11; going
		        			// from 12 to 13, for example, loads g11.
		        			imgID = getResources().getIdentifier("g" + (gramCount - 2) , "drawable", getPackageName()); 
		        			((ImageView) findViewById(getResources().getIdentifier("round", "id", getPackageName()))).setImageResource(imgID);
		        			// Digits are redrawn after the picture, so both show the new value.
		        			set_gramm(gramCount);
		            	}
		            	break;
		        }
		        case R.id.minus_by: {
		        		// Lowering stops at 2, so the picture index never drops below g0; from 3 a
		        		// tap gives 2 and loads g0.
		        		if (gramCount > 2) {
		        			gramCount --;
		        			 System.out.println("fff");
		        			 imgID = getResources().getIdentifier("g" + (gramCount - 2) , "drawable", getPackageName()); 
		        			((ImageView) findViewById(getResources().getIdentifier("round", "id", getPackageName()))).setImageResource(imgID);
		        			set_gramm(gramCount);
		            	}
		            	break;
		        	}	        	     
		    default:break;}
	}
		/**
		 * Opens Menu1 with a plain intent; this activity is not finished here.
		 */
		public void back (View v) {
			Intent go_back = new Intent(this, Menu1.class); 
			startActivity(go_back);
		}
		// Shows the value as two digit images: c1 is the tens digit, c2 the ones digit
		public void set_gramm(int _gramm) {
			// Only 2 through 13 are handled; any other value leaves both digit images unchanged.
			switch(_gramm) {
			// Values below 10 put c0 in the tens slot, so 2 shows c0 then c2.
			case 2:
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c2", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
			break;
			
			case 3:
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c3", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
			break;
			
			case 4:
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c4", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
			case 5:
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c5", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
			break;
			
			case 6:
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c6", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
			case 7:
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c7", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
			case 8:
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c8", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
			case 9:	
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c9", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;

				
			// From 10 up, the tens slot takes c1 and the ones slot takes the value minus 10, so 13
			// shows c1 then c3.
			case 10:
				imgID = getResources().getIdentifier("c1", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c0", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
			case 11:
				imgID = getResources().getIdentifier("c1", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c1", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
			case 12:	
				imgID = getResources().getIdentifier("c1", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c2", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
			case 13:
				imgID = getResources().getIdentifier("c1", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c1", "id", getPackageName())) ).setImageResource(imgID);
				imgID = getResources().getIdentifier("c3", "drawable", getPackageName()); 
				((ImageView)findViewById(getResources().getIdentifier("c2", "id", getPackageName())) ).setImageResource(imgID);
				break;
				
				}
		
			
		

	}	
}
