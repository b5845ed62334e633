/*
 * Connects the shared ad interface to the NGA SDK: it reads ad ids from the config, starts the SDK
 * on the main thread, then preloads one interstitial and one video ad and can show a splash.
 * Static fields link the steps. Listeners store each ready controller, and the show methods use
 * that controller if present or else start a new load. The pending request JSON in mjson or
 * mjsonSplash is what gets reported through showAdvSuccess or showAdvFail. After a video or
 * interstitial closes, its controller is released and the next one is loaded at once.
 */
package com.mirolia.adv;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.eclipsesource.json.JsonValue;
import com.mirolia.ul.CPResourceUtil;
import com.mirolia.ul.CommonBaseSdk;
import com.mirolia.utils.timer.schedule.Job;
import com.mirolia.utils.timer.schedule.ScheduledManager;
import com.mirolia.utils.timer.trigger.SimpleTrigger;
import com.mirolia.utils.timer.trigger.Trigger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CommonUcAdv extends CommonBaseAdv implements AdvInterface {

    private static String Tag = "ucadv";

    private static String appId;
    private static String insertPosId;
    private static String welcomeId;
    private static String videoPosId;

    /**
     * Set only by the init success callback; until then showSplashAdv just stores its request.
     */
    private static boolean isinit = false;
    private static NGAWelcomeProperties propertiesSplash;
    /**
     * Non-null only between onReadyAd and the ad closing, so a null value tells
     * showInterstitialAdv that nothing is ready to show.
     */
    private static NGAInsertController mController;
    private static NGAVideoController mControllerVideo;


    /**
     * Created by showSplashAdv before onCreateSplash runs, since the splash properties take it as
     * their view, and set back to null by removeSplash.
     */
    private static RelativeLayout container;

    /**
     * One pending request shared by video and interstitial, so a later show call of either kind
     * replaces an earlier unanswered one.
     */
    private static JsonValue mjson;
    /**
     * Kept after the call so the init callbacks can replay it or report it as failed.
     */
    private static JsonValue mjsonSplash;

    @Override
    public void advInit() {
        // Interstitial and video loads need the SDK to be ready, so they start only from the
        // success callback.
        initSdk(sActivity, new NGASDK.InitCallback() {
            @Override
            public void success() {
                isinit=true;
                onCreateInter();
                onCreateVideo();
                if(mjsonSplash!=null) {
                    showSplashAdv(mjsonSplash);
                }
                Log.e(Tag, "init sus");
            }

            @Override
            public void fail(Throwable throwable) {
                Log.e(Tag, "init fail");
                if(mjsonSplash!=null) {
                    showAdvFail(mjsonSplash);
                }
            }
        });
    }



    private void initSdk(final Activity activity, final NGASDK.InitCallback initCallback) {

        // These static ids must be set before any load, because every properties object below
        // reads them.
        appId= GetJsonVal(sConfigJsonObject,"uc_adv_appid","YOUR_UC_APP_ID");
        insertPosId= GetJsonVal(sConfigJsonObject,"uc_adv_interid","YOUR_UC_INTER_POS_ID");
        videoPosId= GetJsonVal(sConfigJsonObject,"uc_adv_video","YOUR_UC_VIDEO_POS_ID");
        welcomeId= GetJsonVal(sConfigJsonObject,"uc_adv_splash","YOUR_UC_SPLASH_POS_ID");
        // The SDK init is posted to the main looper, so advInit can be called from any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NGASDK ngasdk = NGASDKFactory.getNGASDK();
                Map<String, Object> args = new HashMap<>();
                args.put("appId", appId);
                args.put("debugMode", false);
                ngasdk.init(sActivity,args, initCallback);
            }
        });
    }

    private static void onCreateSplash() {
        NGAWelcomeListener mAdListener = new NGAWelcomeListener() {
            @Override
            public void onTimeTickAd(long millisUntilFinished) {
            }

            @Override
            public void onRequestAd() {
            }

            @Override
            public void onShowAd() {
                // The splash reports success when shown, not when closed.
                showAdvSuccess(mjsonSplash);
            }

            @Override
            public void onClickAd() {
            }

            @Override
            public void onCloseAd() {
                // The close callback and the 5-second timer both call removeSplash; whichever runs
                // second finds container null and does nothing.
                removeSplash();
            }

            @Override
            public void onErrorAd(int i, String s) {
                Log.e(Tag, "splash fail:" + i + s);
                showAdvFail(mjsonSplash);
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
            }
        };
        propertiesSplash = new NGAWelcomeProperties(sActivity,appId, welcomeId,
                container);
        propertiesSplash.setListener(mAdListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(propertiesSplash);
    }

    private static void removeSplash(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The null check with the reset below makes a repeated removal a no-op.
                if (container != null) {
                    Log.d("CommonOppoAdv", "removeSplash");
                    container.removeAllViews();
                    container.removeAllViewsInLayout();
                    container = null;
                }
            }
        });
    }
    private static void onCreateVideo(){
        NGAVideoListener mAdListener = new NGAVideoListener() {
            @Override
            public void onRequestAd() {
            }

            @Override
            public void onShowAd() {
            }

            @Override
            public void onCompletedAd() {
            }

            @Override
            public void onClickAd() {
            }

            @Override
            public void onCloseAd() {
                // The shown controller is destroyed and dropped before reloading, so showVideoAdv
                // cannot replay a used ad.
                if (mControllerVideo != null) {
                    mControllerVideo.destroyAd();
                    mControllerVideo = null;
                }
                // For video, success is reported when the ad closes, not in onCompletedAd, and the
                // request is then cleared.
                showAdvSuccess(mjson);
                mjson=null;
                onCreateVideo();
            }

            @Override
            public void onErrorAd(int i, String s) {
                Log.e(Tag, "video fail:" + i + s);
                // Errors from preloads made with no pending request are only logged.
                if(mjson!=null) {
                    showAdvFail(mjson);
                }
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                Log.e(Tag, "video onReady");
                // Only stored here; the ad appears on the next showVideoAdv call.
                mControllerVideo = (NGAVideoController) t;
            }
        };
        NGAVideoProperties properties = new NGAVideoProperties(
                sActivity,appId,
                videoPosId);
        properties.setListener(mAdListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(properties);
    }

    private static void onCreateInter(){

        NGAInsertListener mAdListener = new NGAInsertListener() {

            @Override
            public void onRequestAd() {
            }

            @Override
            public void onShowAd() {
                // Interstitial success is reported on show, and clearing mjson here means a later
                // error in the same cycle reports nothing.
                showAdvSuccess(mjson);
                mjson=null;
            }

            @Override
            public void onClickAd() {
            }

            @Override
            public void onCloseAd() {
                if (mController != null) {
                    mController.cancelAd();
                    mController.closeAd();
                    mController = null;
                }
                // Preloads the next interstitial right after closing, so the following show call
                // can find a ready controller.
                onCreateInter();
            }

            @Override
            public void onErrorAd(int i, String s) {
                Log.e(Tag, "inter fail:" + i + s);
                if(mjson!=null) {
                    showAdvFail(mjson);
                }
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                Log.e(Tag, "Inser onReady");
                mController = (NGAInsertController) t;
            }
        };
        NGAInsertProperties mProperties = new NGAInsertProperties(
                sActivity,appId, insertPosId,
                null);
        mProperties.setListener(mAdListener);
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(mProperties);

    }

    @Override
    public void showSplashAdv(JsonValue json) {


        mjsonSplash=json;
        // Before init succeeds this call only keeps the request: the init success callback calls
        // it again with the kept request.
        if(isinit) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    // A new full-screen overlay is built on each call and added on top of the
                    // activity's content.
                    container = new RelativeLayout(sActivity);
                    FrameLayout.LayoutParams relLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    sActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    FrameLayout f1 = new FrameLayout(sActivity);
                    ImageView img = new ImageView(sActivity);
                    img.setBackgroundResource(CPResourceUtil.getDrawableId(sActivity, "demo_splash_logo"));
                    // The screen height is split 5:1, with the frame at the top and the logo image
                    // at the bottom; for example, 1920 px gives 1600 px and 320 px.
                    RelativeLayout.LayoutParams paramsf1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * 5 / 6);
                    RelativeLayout.LayoutParams paramsimg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 6);
                    paramsf1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    paramsimg.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    container.addView(f1, paramsf1);
                    container.addView(img, paramsimg);
                    sActivity.addContentView(container, relLayoutParams);

                    onCreateSplash();
                    // Remove the splash after 5 seconds in any case
                    ScheduledManager.getInstance().cancel("closeSplash");
                    SimpleTrigger task = new SimpleTrigger("closeSplash", new Date(System.currentTimeMillis() + 5000),
                            new Job() {
                                @Override
                                public void execute(Trigger t) {

                                    removeSplash();
                                    // The job cancels its own trigger by name once it has run.
                                    ScheduledManager.getInstance().cancel(t.getName());
                                }
                            });
                    ScheduledManager.getInstance().schedule(task);
                }
            });
        }

    }

    @Override
    public void showVideoAdv(JsonValue json) {
        // Stored before posting, so the listeners see this request whether the ad is shown now or
        // fails later.
        mjson=json;
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (mControllerVideo != null) {
                    mControllerVideo.showAd();
                } else {
                    // With no ready ad, this only starts a load; the request stays in mjson, and a
                    // load error reports failure for it.
                    onCreateVideo();
                }
            }
        });
    }

    /**
     * Banner, gift, native and icon requests are ignored: no success or failure is reported for
     * them.
     */
    @Override
    public void showBannerAdv(JsonValue json) {

    }

    @Override
    public void showInterstitialAdv(JsonValue json) {
        mjson=json;
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if(mController!=null) {
                    mController.showAd();
                }else {
                    onCreateInter();
                }
            }
        });
    }

    @Override
    public void showGiftAdv(JsonValue json) {

    }

    @Override
    public void showNativeAdv(JsonValue json) {

    }

    @Override
    public void showIconAdv(JsonValue json) {

    }

    /**
     * The lifecycle hooks do nothing here, so ad controllers are kept across pause, stop and
     * destroy.
     */
    @Override
    public void advOnStart() {

    }

    @Override
    public void advOnDestroy() {

    }

    @Override
    public void advOnRestart() {

    }

    @Override
    public void advOnStop() {

    }

    @Override
    public void advOnResume() {

    }

    @Override
    public void advOnPause() {

    }

    @Override
    public void advOnBackPressed() {

    }
}
