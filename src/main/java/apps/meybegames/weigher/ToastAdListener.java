/*
 * Holds a Context but overrides no callbacks, so ad events get AdListener's default handling.
 */
package apps.meybegames.weigher;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
            this.mContext = context;
    }

}
