// Part of the Google Mobile Ads stand-in (not in the real SDK): the one answer every ad load gets
// here. No ad server can be reached, so each load is answered "no fill" (code 3) on the main
// looper, LATENCY_MS after the request, as a round trip to a server that has no ad would be.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public final class NoFill {
    public static final long LATENCY_MS = 500;

    private NoFill() {
    }

    public static void report(String adUnitId, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.i("Ads", "Ad failed to load (" + adUnitId + "): no fill");
            onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        }, LATENCY_MS);
    }
}
