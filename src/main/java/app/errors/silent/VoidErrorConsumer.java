package app.errors.silent;

/**
 * Does nothing with the throwable; only non-Throwable input can make it throw.
 */
public final class VoidErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public static final VoidErrorConsumer INSTANCE = new VoidErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
