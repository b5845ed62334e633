package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: a loaded interstitial. */
public class NGAInsertController extends NGAdController {

    NGAInsertController(NGAInsertListener listener) {
        super(listener);
    }

    public void cancelAd() {
        release();
    }

    public void closeAd() {
        release();
    }
}
