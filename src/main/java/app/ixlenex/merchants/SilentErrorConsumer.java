package app.ixlenex.merchants;

/**
 * Same no-op as IgnoredErrorConsumer here: the error is cast, then dropped.
 */
public final class SilentErrorConsumer implements f.b.a0.e_2 {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
