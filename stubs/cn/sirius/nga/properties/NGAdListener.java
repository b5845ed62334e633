package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: what every ad's listener hears. */
public interface NGAdListener {
    void onRequestAd();

    void onShowAd();

    void onClickAd();

    void onCloseAd();

    void onErrorAd(int code, String message);

    <T extends NGAdController> void onReadyAd(T controller);
}
