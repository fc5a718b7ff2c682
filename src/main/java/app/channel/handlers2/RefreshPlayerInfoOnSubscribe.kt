package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel

// f.b.e
class CountryCodeOnSubscribe(private val methodChannel: MethodChannel) : f.b.e {

    override fun a(emitter: f.b.c) {
        try {
            // With a null callback the Dart reply is ignored; only a synchronous throw reaches the
            // catch.
            methodChannel.invokeMethod("refreshPlayerCombinedInfo", null, null)
            emitter.a()
        }
        catch (exception: Exception) {
            emitter.b(RefreshPlayerCombinedInfoException)
        }
    }
}
