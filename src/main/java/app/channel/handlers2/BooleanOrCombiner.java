/*
 * Combines two boxed Boolean values with logical OR for use as an RxJava BiFunction, shared
 * through one instance because the combiner holds no state.
 */
package app.channel.handlers2;

import io.reactivex.functions.BiFunction;

public final class BooleanOrCombiner implements BiFunction {
	public static final BooleanOrCombiner INSTANCE;

	@Override
	public final Object apply(Object first, Object second) {
		// Unboxing throws if either argument is null or not a Boolean. For example, true with
		// false gives true.
		boolean firstValue = (Boolean) first;
		boolean secondValue = (Boolean) second;
		return firstValue || secondValue;
	}

	static {
		BooleanOrCombiner combiner = new BooleanOrCombiner();
		INSTANCE = combiner;
	}
}
