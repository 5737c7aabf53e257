/*
 * Runs a screen whose button shows the times view for 1.5 seconds and then fills three image
 * slots, in a way chosen by Menu1.mode. In mode 1 it also gates the screen behind a stored
 * preference key. If the key is missing and the device is online, it fetches a text reply, splits
 * it on a message marker and stores the key when the app named in the reply is installed.
 * Otherwise it loads that app's icon and shows the plus_0 panel, whose store link leads to
 * onRestart rechecking the install. The static preferences, editor and ss, plus arrayMessage,
 * carry this state between those steps.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Weigher extends Activity {
	public static SharedPreferences lSettings;
	public static SharedPreferences.Editor editor;

	/**
	 * Only the presence of COINS_OPEN_ is tested, with contains(), so the value stored under it
	 * never matters here; LEVELS_ names the preferences file.
	 */
	public static final String COINS_OPEN_ = "levels_open", LEVELS_ = "levels_params";
	/**
	 * Raw reply body from RequestTask, with its lines joined and no separators; stays as it was
	 * until Clickme() runs.
	 */
	public static String ss = "";
	private AdView mAdView;
	int check_int=0;
	Random rand = new Random();

	Check_internet connectionDetector;

	Boolean _isInternetPresent = false;
	RequestTask requestTask;
	public int imgID;
	InterstitialAd mInterstitial;

	LinearLayout error_l;
	public int randomIndex;
	/**
	 * Pieces of ss split on the message marker: what() tests index 1, check() reads index 3 as the
	 * icon address, setName() uses 4 or 5, and index 6 is the package name for check(), go_gp()
	 * and onRestart().
	 */
	String[] arrayMessage;
	
	ImageView times,slot1,slot2,slot3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weigher);
		
		// The banner ad loads as soon as the screen is created, whatever the mode.
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		
		times=(ImageView)findViewById(R.id.times);
		slot1=(ImageView)findViewById(R.id.s1);
		slot2=(ImageView)findViewById(R.id.s2);
		slot3=(ImageView)findViewById(R.id.s3);
		error_l=(LinearLayout)findViewById(R.id.error_l);
		
		connectionDetector = new Check_internet(
				getApplicationContext());
		// Connectivity is read once here; what() relies on this snapshot.
		_isInternetPresent = connectionDetector
				.isConnectingToInternet();
		// Must be assigned before what(), which reads lSettings.
		lSettings = getSharedPreferences(LEVELS_, Context.MODE_PRIVATE);
		try {
			what();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only mode 1 does anything. A stored key sets the text at once; otherwise an online device
	 * fetches the reply synchronously and runs check() only when piece 1 contains a 1, and every
	 * other case falls to no_internet().
	 */
	private void what() throws Exception{
		if (Menu1.mode==1) {
		if (lSettings.contains(COINS_OPEN_)) {
			TextView who_buy = (TextView) findViewById(getResources()
					.getIdentifier("textView54", "id", getPackageName()));
			who_buy.setText("150");

		} else {
			if (_isInternetPresent) {		
				Clickme();
				// The brackets are escaped because unescaped [message] would be a regex character
				// class matching any single one of those letters.
				arrayMessage = ss.split("\\[message\\]");
				if (arrayMessage[1].toString().contains("1")){
					check(arrayMessage[6].toString());
				} else {
					no_internet();
				}
			} else {
				no_internet();
			}
		}
		}
	}

	/**
	 * Shows the no-connection text and the plus_0 panel, but disables the but_gp image so it no
	 * longer responds to taps.
	 */
	private void no_internet() {
		TextView no_inter = (TextView) findViewById(getResources()
				.getIdentifier("no_inter", "id", getPackageName()));
		no_inter.setVisibility(View.VISIBLE);
		LinearLayout plus_0 = (LinearLayout) findViewById(getResources()
				.getIdentifier("plus_0", "id",getPackageName()));
		plus_0.setVisibility(View.VISIBLE);
		ImageView but_gp = (ImageView) findViewById(getResources()
				.getIdentifier("but_gp", "id", getPackageName()));
		but_gp.setEnabled(false);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// check_int is set to 1 only by go_gp() and back to 0 by the unlock below, so the
		// installed-package check runs only after the user has been sent to the store page.
		if (check_int==1){
			PackageManager pm = getPackageManager();
			PackageInfo pi = null;
			// Reuses the package name parsed from the reply in what().
			String packageName=arrayMessage[6].toString();
			try {
				 // getPackageInfo throws NameNotFoundException when the package is absent, leaving
				 // pi null, so the unlock is skipped and check_int stays 1 for the next restart.
				 pi = pm.getPackageInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (pi != null) {
				check_int=0;
				editor = lSettings.edit();
				editor.putString(COINS_OPEN_, "");
				editor.apply();
				TextView who_context = (TextView) findViewById(getResources()
						.getIdentifier("textView54", "id", getPackageName()));
				who_context.setText("150");
				LinearLayout plus3disabled = (LinearLayout) findViewById(getResources()
						.getIdentifier("plus_0", "id",getPackageName()));
				plus3disabled.setVisibility(View.INVISIBLE);
				
				// A fresh interstitial is built on each successful unlock; its unit id comes from
				// the ad_unit_big string resource.
				mInterstitial = new InterstitialAd(this);
				mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_big));
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitial.loadAd(adRequest);
				// Show the interstitial as soon as it has loaded.
				mInterstitial.setAdListener(new ToastAdListener(this) {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						if (mInterstitial.isLoaded()) {
							mInterstitial.show();
						}
					}
				});
			} 
		} 
	}
	
	/**
	 * Install test run once from what(): if the package is present the key is stored and the text
	 * set, otherwise the icon download starts and plus_0 is shown.
	 */
	private void check(String appPackage) throws Exception {
		PackageManager pm = getPackageManager();
		PackageInfo pi = null;
		String packageName=appPackage;
		try {
			 pi = pm.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (pi != null) {
			editor = lSettings.edit();
			editor.putString(COINS_OPEN_, "");
			editor.apply();
			TextView who_context = (TextView) findViewById(getResources()
					.getIdentifier("textView54", "id", getPackageName()));
			who_context.setText("150");
		} else {
			URL newurl = null;
			try {
				// Piece 3 of the reply is taken as the icon address; without a known protocol the
				// URL constructor throws MalformedURLException.
				newurl = new URL(""+arrayMessage[3].toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			// If the URL was malformed, newurl is still null here and this line throws
			// NullPointerException, which propagates out of check(). The icon itself is read by
			// IconTask on a background thread.
			new IconTask().execute(newurl.openConnection());
			LinearLayout plus3 = (LinearLayout) findViewById(getResources()
					.getIdentifier("plus_0", "id",getPackageName()));
			plus3.setVisibility(View.VISIBLE);
		}
	}

	public void Clickme() throws Exception {
		// A new task is made on every call, since an AsyncTask instance can be executed only once.
		requestTask = new RequestTask();
		requestTask
				.execute(new String[] { "https://studio.example/" });

		// get() blocks this thread until the background request finishes, so what() can read ss
		// right after Clickme() returns; a failed read leaves ss as an empty string. A request that
		// takes longer than 5 s throws TimeoutException, which onCreate catches and prints.
		ss = requestTask.get(5, TimeUnit.SECONDS);
	}
	
	/**
	 * Reads a bitmap from an already opened connection off the UI thread, then on the UI thread
	 * shows it in ic1 and picks the name text.
	 */
	class IconTask extends AsyncTask<URLConnection, String, Bitmap> {
		@Override
		protected Bitmap doInBackground(URLConnection... connection) {
			try {
				InputStream in = connection[0].getInputStream();
				// decodeStream returns null when the data is not an image, and that null is then
				// set on ic1.
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				return bitmap;
			} catch (IOException e) {
				e.printStackTrace();
				// cancel() skips onPostExecute, so a failed download leaves the icon and the name
				// as they are.
				cancel(false);
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			ImageView ic1 = (ImageView) findViewById(getResources()
					.getIdentifier("ic1", "id", getPackageName()));
			ic1.setImageBitmap(bitmap);
			TextView sample = (TextView) findViewById(getResources()
					.getIdentifier("textView9", "id", getPackageName()));
			// The current textView9 text decides which reply piece becomes the name.
			setName(sample.getText().toString());
		}
	}

	/**
	 * Reads the whole page line by line; readLine drops line breaks, so ss has none. On any
	 * failure it returns whatever was appended before it.
	 */
	class RequestTask extends AsyncTask<String, String, String> {
		@Override
		protected String doInBackground(String... url) {
			 StringBuilder sb = new StringBuilder();
			
			 try{
	    		URL pageURL = new URL(url[0]); 
	            URLConnection uc = pageURL.openConnection(); 

	            BufferedReader buff=new BufferedReader(new InputStreamReader(uc.getInputStream()));
	            
				String inputLine; 
				while ((inputLine = buff.readLine()) != null)   {
					sb.append(inputLine);
				}
				buff.close();
			} catch (Exception e){
				// This runs on the background thread, and no_internet() touches views, so it runs
				// on the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						no_internet();
					}
				});
			}
			return sb.toString(); 
		}
	}

	/**
	 * Uses piece 5 when the text contains SCALES, else piece 4; contains is case-sensitive, so
	 * "SCALES" picks piece 5 but "scales" picks piece 4.
	 */
	public void setName(String origName) {
		if (origName.contains("SCALES")) {
			TextView name = (TextView) findViewById(getResources()
					.getIdentifier("name1", "id", getPackageName()));
			name.setText(arrayMessage[5]);
		} else {
			TextView name = (TextView) findViewById(getResources()
					.getIdentifier("name1", "id", getPackageName()));
			name.setText(arrayMessage[4]);
		}
	}

	/**
	 * Sets check_int before leaving so that onRestart rechecks the install on return; if no app
	 * handles the market URI, the exception is printed and check_int still stays 1.
	 */
	public void go_gp(View view) {
		check_int=1;
		Intent go_more = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+arrayMessage[6].toString()));
		try {
			startActivity(go_more);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Click handler: mode 1 shows error images, 2 random c0 to c9 images, 3 the images named by
	 * the Prank counts; any other mode does nothing.
	 */
	public void math(View view){
		switch (Menu1.mode) {
		case 1:
			scale();
			break;

		case 2:
			random();
			break;
		case 3:
			prank();
			break;
		default:
			break;
		}
	}
	
	private void scale() {
		prepareRound();
		// The Handler is created on the UI thread, so its delayed Runnable may touch views; 1500
		// ms later times hides and the three error images and error_l appear.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				times.setVisibility(View.INVISIBLE);
				slot1.setImageResource(getResources().getIdentifier("err_1", "drawable", getPackageName()));
				slot2.setImageResource(getResources().getIdentifier("err_2", "drawable", getPackageName()));
				slot3.setImageResource(getResources().getIdentifier("err_3", "drawable", getPackageName()));
				error_l.setVisibility(View.VISIBLE);
			}
		}, 1500L);
	}

	private void prank() {
		prepareRound();
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				times.setVisibility(View.INVISIBLE);
				// Resource names are built as c plus each count, so a count1 of 7 gives c7;
				// getIdentifier returns 0 for an unknown name.
				imgID=getResources().getIdentifier("c"+Prank.count1, "drawable", getPackageName());
				slot1.setImageResource(imgID);
				imgID=getResources().getIdentifier("c"+Prank.count2, "drawable", getPackageName());
				slot2.setImageResource(imgID);
				imgID=getResources().getIdentifier("c"+Prank.count3, "drawable", getPackageName());
				slot3.setImageResource(imgID);
			}
		}, 1500L);
	}
	
	private void random() {
		prepareRound();
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				times.setVisibility(View.INVISIBLE);
				// nextInt(10) yields 0 to 9, so each slot gets one of c0 to c9 on its own; repeats
				// can occur, such as 3, 3, 8.
				randomIndex = rand.nextInt(10);
				imgID=getResources().getIdentifier("c"+randomIndex, "drawable", getPackageName());
				slot1.setImageResource(imgID);
				randomIndex = rand.nextInt(10);
				imgID=getResources().getIdentifier("c"+randomIndex, "drawable", getPackageName());
				slot2.setImageResource(imgID);
				randomIndex = rand.nextInt(10);
				imgID=getResources().getIdentifier("c"+randomIndex, "drawable", getPackageName());
				slot3.setImageResource(imgID);
			}
		}, 1500L);
	}

	/**
	 * Shows times, hides the error panel and puts c0 in every slot before the delayed result
	 * arrives.
	 */
	private void prepareRound() {
		times.setVisibility(View.VISIBLE);
		error_l.setVisibility(View.INVISIBLE);
		slot1.setImageResource(getResources().getIdentifier("c0", "drawable", getPackageName()));
		slot2.setImageResource(getResources().getIdentifier("c0", "drawable", getPackageName()));
		slot3.setImageResource(getResources().getIdentifier("c0", "drawable", getPackageName()));
	}
	
	/**
	 * Starts a new Menu1 activity rather than finishing this one.
	 */
	public void back(View view) {
			Intent go_back = new Intent(this, Menu1.class);
			startActivity(go_back);
			}
	
	/**
	 * Same slot reset as prepareRound but with times hidden; a delayed Runnable still pending runs
	 * afterwards and refills the slots.
	 */
	public void close(View view) {
		times.setVisibility(View.INVISIBLE);
		error_l.setVisibility(View.INVISIBLE);
		slot1.setImageResource(getResources().getIdentifier("c0", "drawable", getPackageName()));
		slot2.setImageResource(getResources().getIdentifier("c0", "drawable", getPackageName()));
		slot3.setImageResource(getResources().getIdentifier("c0", "drawable", getPackageName()));
		}
	
	public void info(View view) {
		Intent go_info = new Intent(this, Informer.class);
		 startActivity(go_info);
	}
}
