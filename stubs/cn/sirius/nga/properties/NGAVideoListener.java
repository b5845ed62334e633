package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: the listener of a video ad. */
public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
