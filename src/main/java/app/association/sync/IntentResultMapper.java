/*
 * Wraps an incoming Intent in a Result.Success through GeneralHelpers.successIntentResult under
 * the label "intent". It returns that result as a one-item Flowable, which completes after the
 * item, so the caller gets a stream rather than a bare value.
 */
package app.association.sync;

import io.reactivex.functions.Function;
import android.content.Intent;

import com.norratra.GabrielRobocallBlocker.service.model.Result;

import io.reactivex.Flowable;

import app.util.GeneralHelpers;

public final class IntentResultMapper implements Function<Object, Flowable<?>> {
    public static final IntentResultMapper INSTANCE = new IntentResultMapper();

    @Override
    public final Flowable<?> apply(Object o) {
        Intent it = (Intent) o;
        Result.Success success = GeneralHelpers.successIntentResult(it, "intent", it);
        return Flowable.just(success);
    }
}
