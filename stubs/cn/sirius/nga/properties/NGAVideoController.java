package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: a loaded video, played to its end. */
public class NGAVideoController extends NGAdController {

    NGAVideoController(NGAVideoListener listener) {
        super(listener);
    }

    @Override
    void onShown() {
        ((NGAVideoListener) listener).onCompletedAd();
    }

    public void destroyAd() {
        release();
    }
}
