package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableSource as a_2
import io.reactivex.Completable
import io.reactivex.functions.Function

class PermissionGrantedResultMapper(private val result: d_2) : Function<Boolean, a_2> {
    /**
     * The granted flag goes unchanged, together with the result, to LocationPermissionEmitter.
     */
    override fun apply(isGranted: Boolean): a_2 {
        return Completable.create(LocationPermissionEmitter(result, isGranted))
    }
}
