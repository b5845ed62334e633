/*
 * Adapters read the activity and config that CommonBaseSdk.init puts in these static fields, and
 * they report every result through the two helpers. Until init has run, both fields are null and
 * reporting a result throws.
 */
package com.mirolia.adv;

import android.app.Activity;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.mirolia.ul.CommonBaseSdk;

/**
 * What every ad adapter shares: the game's activity and ad config, and the way back to the game.
 */
public abstract class CommonBaseAdv {

    public static Activity sActivity;
    public static JsonObject sConfigJsonObject;

    /**
     * The default applies only when the key is absent; a value that is present comes back as it
     * is.
     */
    public static String GetJsonVal(JsonObject json, String key, String defaultValue) {
        return json.getString(key, defaultValue);
    }

    // Each result goes to the game's listener with the request JSON it answers.
    protected static void showAdvSuccess(JsonValue json) {
        CommonBaseSdk.sAdvListener.onAdvResult(json, true);
    }

    protected static void showAdvFail(JsonValue json) {
        CommonBaseSdk.sAdvListener.onAdvResult(json, false);
    }
}
