/*
 * Logically ANDs two boxed Booleans as an RxJava combining function; the shared instance holds no
 * state, and a null argument throws when unboxed.
 */
package app.channel.handlers2;

import io.reactivex.functions.BiFunction;

public final class BooleanAndCombiner implements BiFunction {
    public static final BooleanAndCombiner instance = new BooleanAndCombiner();
    
    @Override
    public final Object apply(Object t1, Object t2) {
        boolean first = (Boolean) t1;
        boolean second = (Boolean) t2;
        return first && second;
    }
}
