package app.ixlenex.merchants;

/**
 * Accepts and discards the throwable; no side effect beyond the cast happens.
 */
public final class IgnoredErrorConsumer implements f.b.a0.e_2 {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
