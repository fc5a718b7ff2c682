package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable

class ArgumentsMapFunction(
    private val result: Result,
) : (Map<*, *>) -> Any {

    /**
     * Any Map is accepted. Its keys and values are not checked here.
     */
    override fun invoke(arguments: Map<*, *>): Any = arguments
        .let { GetCatalogItemOnSubscribe(result, it) }
        .let { Completable.create(it) }

}
