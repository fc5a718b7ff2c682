package app.ixlenex.merchants;

import io.reactivex.functions.Consumer;

/**
 * Same no-op as IgnoredErrorConsumer here: the error is cast, then dropped.
 */
public final class SilentErrorConsumer implements Consumer {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
