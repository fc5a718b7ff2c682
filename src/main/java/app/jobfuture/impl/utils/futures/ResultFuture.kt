package app.jobfuture.impl.utils.futures

/**
 * An [AbstractResultFuture] whose value or exception anyone holding it may set.
 */
class ResultFuture<V> : AbstractResultFuture<V>() {

    public override fun set(value: V): Boolean = super.set(value)

    public override fun setException(exception: Throwable): Boolean = super.setException(exception)
}
