/*
 * Stand-in for the Appodeal ad SDK, which no registry here serves. It has only the members the app
 * calls. Its ad network fills every cached request at once, and show writes a log line in place of
 * an ad.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public class Appodeal {

    private static int initialized;
    private static int loaded;

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialized |= adTypes;
    }

    /**
     * Ignored here, so ads load only through cache; in the real SDK this switches automatic
     * re-caching after shows on or off.
     */
    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void cache(Activity activity, int adTypes) {
        loaded |= adTypes & initialized;
    }

    public static boolean isLoaded(int adType) {
        return (loaded & adType) == adType;
    }

    public static boolean show(Activity activity, int adType) {
        if (!isLoaded(adType)) {
            return false;
        }
        Log.i("Appodeal", "shown ad of type " + adType);
        loaded &= ~adType;
        return true;
    }
}
