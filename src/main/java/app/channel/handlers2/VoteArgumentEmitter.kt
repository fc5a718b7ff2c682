package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class VoteArgumentEmitter(private val data: Pair<MethodCall, MethodChannel.Result>) : SingleOnSubscribe<Any> {

    override fun subscribe(t: SingleEmitter<Any>) {
        t as SingleEmitter<Any>
        try {
            // A missing or non-String argument fails the cast and is reported as the vote
            // bad-arguments exception.
            val audioReference = data.first.arguments as String
            t.b(audioReference)
        } catch (e: Exception) {
            t.d(MainViewModelVoteChannelBadArgumentsException)
        }
    }
}
