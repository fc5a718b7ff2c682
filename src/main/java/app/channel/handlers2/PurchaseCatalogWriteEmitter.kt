package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWritePurchaseCatalogItemMethodException

internal class PurchaseCatalogWriteEmitter(private val result: f.a.c.a.g.d) : f.b.e {

    override fun a(emitter: f.b.c) {
        emitter as f.b.b0.e.a.b.a
        try {
            // Null is sent as the reply payload; completion follows only if that call does not
            // throw.
            result.c(null)
            emitter.a()
        } catch (e: Exception) {
            emitter.b(MainViewModelUnableToWritePurchaseCatalogItemMethodException)
        }
    }
}
