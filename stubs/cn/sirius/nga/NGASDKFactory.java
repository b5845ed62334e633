package cn.sirius.nga;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: it hands out one shared SDK. */
public class NGASDKFactory {

    private static final NGASDK sdk = new NGASDK();

    public static NGASDK getNGASDK() {
        return sdk;
    }
}
