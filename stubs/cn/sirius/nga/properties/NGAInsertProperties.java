package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: an interstitial,
 * ready to show once it loads. */
public class NGAInsertProperties extends NGAProperties<NGAInsertListener> {

    public NGAInsertProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(posId);
    }

    @Override
    void onLoaded() {
        listener.onReadyAd(new NGAInsertController(listener));
    }
}
