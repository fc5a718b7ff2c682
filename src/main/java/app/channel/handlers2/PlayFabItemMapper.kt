/*
 * Casts its input to PlayFabCatalogItem and runs the receiver lambda given at construction on it.
 * That lambda alone decides the resulting map.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import io.reactivex.functions.Function

internal class PlayFabItemMapper(
    private val mapper: PlayFabCatalogItem.() -> Map<String, Any?>
) : Function<Any, Map<String, Any?>> {

    // region Public Methods

    override fun apply(arguments: Any): Map<String, Any?> =
        (arguments as PlayFabCatalogItem).mapper()

    // endregion

}
