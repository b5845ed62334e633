/*
 * Every show method takes the game's request JSON, and in the tests each answer reaches
 * CommonBaseSdk's listener carrying that same request; CommonBaseSdk.init calls advInit once
 * before it hands the adapter out.
 */
package com.mirolia.adv;

import com.eclipsesource.json.JsonValue;

/**
 * What the game calls on the ad adapter that CommonBaseSdk.init returns.
 */
public interface AdvInterface {

    void advInit();

    void showSplashAdv(JsonValue json);

    void showVideoAdv(JsonValue json);

    void showBannerAdv(JsonValue json);

    void showInterstitialAdv(JsonValue json);

    void showGiftAdv(JsonValue json);

    void showNativeAdv(JsonValue json);

    void showIconAdv(JsonValue json);

    void advOnStart();

    void advOnDestroy();

    void advOnRestart();

    void advOnStop();

    void advOnResume();

    void advOnPause();

    void advOnBackPressed();
}
