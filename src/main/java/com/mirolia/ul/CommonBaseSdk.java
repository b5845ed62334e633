/*
 * init fills the shared statics here and in CommonBaseAdv before it builds CommonUcAdv, so they
 * are already in place when advInit runs. Because they are static, a second init replaces the
 * listener that CommonBaseAdv's helpers report to.
 */
package com.mirolia.ul;

import android.app.Activity;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.mirolia.adv.AdvInterface;
import com.mirolia.adv.CommonBaseAdv;
import com.mirolia.adv.CommonUcAdv;

/**
 * The game's entry: it starts the ad adapter and keeps the listener that gets each result.
 */
public class CommonBaseSdk {

    public interface AdvListener {
        void onAdvResult(JsonValue json, boolean success);
    }

    public static AdvListener sAdvListener;

    public static AdvInterface init(Activity activity, JsonObject config, AdvListener listener) {
        CommonBaseAdv.sActivity = activity;
        CommonBaseAdv.sConfigJsonObject = config;
        sAdvListener = listener;
        AdvInterface adv = new CommonUcAdv();
        adv.advInit();
        return adv;
    }
}
