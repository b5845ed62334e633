package cn.sirius.nga.properties;

import android.app.Activity;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: a rewarded video,
 * ready to show once it loads. */
public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(posId);
    }

    @Override
    void onLoaded() {
        listener.onReadyAd(new NGAVideoController(listener));
    }
}
