package app.ixlenex.purchasesummary;

/**
 * The throwable is cast and then ignored; nothing is reported anywhere.
 */
public final class IgnoredErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
    }
}
