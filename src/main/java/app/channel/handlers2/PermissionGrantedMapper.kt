/*
 * Casts the incoming value to Boolean and returns a Completable that runs
 * AudioPermissionGrantWriter with it and the stored Result.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class AudioFlagMapper(private val result: MethodChannel.Result) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any = Completable.create(
        AudioPermissionGrantWriter(result, value as Boolean)
    )
}
