package apps.meybegames.weigher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells Weigher whether a network is connected before it reads the offer.
 */
public class Check_internet {

	private Context context;

	public Check_internet(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// A null NetworkInfo means no active network, so it counts as offline instead of throwing.
		return info != null && info.isConnected();
	}
}
