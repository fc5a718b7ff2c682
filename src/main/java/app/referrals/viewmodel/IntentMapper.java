package app.referrals.viewmodel;

import android.content.Intent;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import app.util.GeneralHelpers;

/**
 * Wraps the intent in a success result; the shared Result.Idle.INSTANCE is passed into the chained
 * call as well.
 */
public final class IntentMapper implements f.b.a0.f_2 {
    public static final IntentMapper INSTANCE = new IntentMapper();

    @Override
    public final Object f(Object o) {
        Intent intent = (Intent) o;
        Result.Success success = GeneralHelpers.successIntentResult(intent, "intent", intent);
        int e = f.b.g_2.d;
        return new f.b.b0.e.b.v<>(success).f(f.b.g_2.o(Result.Idle.INSTANCE));
    }
}
