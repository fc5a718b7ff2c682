package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem

/**
 * The caller supplies the conversion; this class only casts and applies it.
 */
internal class PlayFabItemMapper(
    private val mapper: PlayFabCatalogItem.() -> Map<String, Any?>
) : f.b.a0.f_2<Any, Map<String, Any?>> {

    // region Public Methods

    override fun f(arguments: Any): Map<String, Any?> =
        (arguments as PlayFabCatalogItem).mapper()

    // endregion

}
