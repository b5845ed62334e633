/*
 * Has no assertions, so it fails only if a call throws; the printed lines are its only output.
 */
package com.mirolia.adv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.mirolia.ul.CommonBaseSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part, run on Robolectric: start the adapter, show each ad and print what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class UcAdvExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JsonObject config = new JsonObject().add("uc_adv_appid", "1000").add("uc_adv_interid", "2000")
                .add("uc_adv_video", "3000").add("uc_adv_splash", "4000");
        // Prints, for example, result {"type":"video"}: success for each answer.
        AdvInterface adv = CommonBaseSdk.init(activity, config,
                (json, success) -> System.out.println("result " + json + ": " + (success ? "success" : "fail")));
        // Runs init's queued main-looper work before the first show.
        shadowOf(Looper.getMainLooper()).idle();

        adv.showSplashAdv(Json.parse("{\"type\":\"splash\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The newest child of content is taken as the splash container, and each of its views is
        // printed with its layout height.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        for (int i = 0; i < container.getChildCount(); i++) {
            System.out.println("splash view " + container.getChildAt(i).getClass().getSimpleName()
                    + ", height " + container.getChildAt(i).getLayoutParams().height);
        }

        adv.showInterstitialAdv(Json.parse("{\"type\":\"interstitial\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing here waits out the splash's five seconds before run ends.
        adv.showVideoAdv(Json.parse("{\"type\":\"video\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
