package app.association.sync;

import android.content.Intent;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import f.b.b0.e.b.v;

import app.util.GeneralHelpers;

/**
 * Turns an Intent into a Success result handed to v.
 */
public final class IntentSuccessMapper implements f.b.a0.f_2 {
    public static final IntentSuccessMapper INSTANCE = new IntentSuccessMapper();

    @Override
    public final Object f(Object o) {
        // Input must be an Intent; any other type throws ClassCastException.
        Intent it = (Intent) o;
        Result.Success success = GeneralHelpers.successIntentResult(it, "intent", it);
        int unused = f.b.g_2.d;
        // The Success is handed to v rather than returned directly.
        return new v<>(success);
    }
}
