package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel

// f.b.e
class BlockListWriteOnSubscribe(private val data: Pair<*, *>, private val registration: UserRedeemPointsRegistration) :
    f.b.e {

    override fun a(emitter: f.b.c) {
        // Replies to Dart with the registration email; a throw during the reply becomes
        // MainViewModelUnableToWriteStorageMethodException, losing the original cause.
        try {
            (data.second as MethodChannel.Result).success(registration.email)
            emitter.a()
        }
        catch (exception: Exception) {
            emitter.b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
