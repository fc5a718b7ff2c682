package app.errors.consumers;

/**
 * Drops the throwable: nothing is logged, rethrown or stored; only the cast can throw.
 */
public final class IgnoredErrorConsumer implements f.b.a0.e_2 {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
