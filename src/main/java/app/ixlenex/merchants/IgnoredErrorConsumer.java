package app.ixlenex.merchants;

import io.reactivex.functions.Consumer;

/**
 * Accepts and discards the throwable; no side effect beyond the cast happens.
 */
public final class IgnoredErrorConsumer implements Consumer {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
