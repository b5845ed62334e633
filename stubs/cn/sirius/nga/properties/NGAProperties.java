package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: an ad request
 * with its position id and listener. */
public abstract class NGAProperties<L extends NGAdListener> {

    protected final String posId;
    protected L listener;

    NGAProperties(String posId) {
        this.posId = posId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    // The load always reaches the listener: an error where the position id is empty.
    public void load() {
        listener.onRequestAd();
        if (posId == null || posId.isEmpty()) {
            listener.onErrorAd(-1, "position id is empty");
        } else {
            onLoaded();
        }
    }

    abstract void onLoaded();
}
