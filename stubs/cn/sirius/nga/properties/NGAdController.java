package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: a loaded ad.
 * Showing it stands for the player seeing it and then closing it. */
public abstract class NGAdController {

    protected NGAdListener listener;

    NGAdController(NGAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        listener.onShowAd();
        onShown();
        listener.onCloseAd();
    }

    void onShown() {
    }

    // After release the ad reports nothing more.
    void release() {
        listener = null;
    }
}
