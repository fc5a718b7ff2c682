package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseAddFavoriteCallArgumentsException

class FavoriteCallParser(val data: Pair<*, *>) : f.b.v<String> {
    override fun a(emitter: f.b.t<String>) {
        try {
            // A null or non-String argument fails the cast and is reported as the parse exception.
            emitter.b((data.first as f.a.c.a.f_2).b as String)
        } catch (exception: Exception) {
            emitter.d(MainViewModelUnableToParseAddFavoriteCallArgumentsException)
        }
    }
}
