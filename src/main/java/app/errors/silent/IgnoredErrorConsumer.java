package app.errors.silent;

/**
 * Swallows the error silently; behaves exactly like VoidErrorConsumer in this package.
 */
public final class IgnoredErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
