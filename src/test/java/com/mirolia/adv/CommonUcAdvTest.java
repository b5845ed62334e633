/*
 * Each test starts CommonUcAdv through CommonBaseSdk.init and records every listener answer as the
 * request text plus the success flag. The cn.sirius.nga classes on the test classpath report load,
 * show and close at once, so idle only has to run what was posted to the main looper.
 */
package com.mirolia.adv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.mirolia.ul.CommonBaseSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUcAdvTest {

    /**
     * Entries look like {"id":7}:true: the request's compact JSON text, a colon and the flag.
     */
    private final List<String> results = new ArrayList<>();
    private final JsonValue request = Json.parse("{\"id\":7}");
    private Activity activity;

    private static JsonObject config() {
        return new JsonObject().add("uc_adv_appid", "1000").add("uc_adv_interid", "2000")
                .add("uc_adv_video", "3000").add("uc_adv_splash", "4000");
    }

    // CommonUcAdv keeps its state in static fields, so each start clears them as a new process would.
    private AdvInterface start(JsonObject config) throws Exception {
        // A name that no longer matches a static field makes getDeclaredField throw, which fails
        // every test; isinit gets false and the rest get null.
        for (String name : new String[] {"isinit", "mController", "mControllerVideo", "container", "mjson", "mjsonSplash"}) {
            Field field = CommonUcAdv.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("isinit") ? false : null);
        }
        results.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        return CommonBaseSdk.init(activity, config, (json, success) -> results.add(json + ":" + success));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialShowsAndLoadsTheNextAfterClose() throws Exception {
        AdvInterface adv = start(config());
        // Lets the work that init queued on the main looper run before the first show.
        idle();
        adv.showInterstitialAdv(request);
        idle();
        // The second true needs a ready interstitial again after the first one closed.
        adv.showInterstitialAdv(request);
        idle();
        assertEquals(Arrays.asList("{\"id\":7}:true", "{\"id\":7}:true"), results);
    }

    @Test
    public void videoSucceedsOnCloseAndFailsWithoutPosition() throws Exception {
        AdvInterface adv = start(config());
        idle();
        adv.showVideoAdv(request);
        idle();
        adv.showVideoAdv(request);
        idle();
        assertEquals(Arrays.asList("{\"id\":7}:true", "{\"id\":7}:true"), results);

        // With an empty position id the load reports an error, and the adapter answers false.
        adv = start(config().set("uc_adv_video", ""));
        idle();
        adv.showVideoAdv(request);
        idle();
        assertEquals("{\"id\":7}:false", results.get(results.size() - 1));

        JsonObject noVideoKey = config();
        noVideoKey.remove("uc_adv_video");
        adv = start(noVideoKey);
        idle();
        adv.showVideoAdv(request);
        idle();
        // An absent key, unlike an empty value, still ends in one success.
        assertEquals(Arrays.asList("{\"id\":7}:true"), results);
    }

    @Test
    public void splashWaitsForInitThenGoesAfterFiveSeconds() throws Exception {
        AdvInterface adv = start(config());
        // Requested before idle, so before init's queued work has run; the single true after idle
        // shows the splash still went out.
        adv.showSplashAdv(request);
        idle();
        assertEquals(Arrays.asList("{\"id\":7}:true"), results);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The container splits the screen height in integer sixths: at 800 px the ad view gets 800
        // * 5 / 6 = 666 and the lower view gets 800 / 6 = 133.
        assertEquals(metrics.heightPixels * 5 / 6, container.getChildAt(0).getLayoutParams().height);
        assertEquals(metrics.heightPixels / 6, container.getChildAt(1).getLayoutParams().height);
        assertNotNull(container.getChildAt(1).getBackground());

        // Waits in real time, half a second past the five seconds; idle then runs whatever was
        // posted back to the main looper.
        Thread.sleep(5500);
        idle();
        // The container stays attached and is only emptied.
        assertEquals(0, container.getChildCount());
    }
}
