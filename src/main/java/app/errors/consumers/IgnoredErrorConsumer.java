package app.errors.consumers;

import io.reactivex.functions.Consumer;

/**
 * Drops the throwable: nothing is logged, rethrown or stored; only the cast can throw.
 */
public final class IgnoredErrorConsumer implements Consumer<Object> {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
