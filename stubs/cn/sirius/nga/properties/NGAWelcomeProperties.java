package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: a splash ad,
 * shown as soon as it loads. */
public class NGAWelcomeProperties extends NGAProperties<NGAWelcomeListener> {

    public NGAWelcomeProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(posId);
    }

    @Override
    void onLoaded() {
        listener.onShowAd();
    }
}
