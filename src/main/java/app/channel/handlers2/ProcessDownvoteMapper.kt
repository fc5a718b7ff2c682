package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class ProcessDownvoteMapper(val component: ChannelViewModel) : Function<Any, Single<Unit>> {

    override fun apply(t: Any): Single<Unit> {
        // switchMapSingle drops an unfinished inner Single when a newer item arrives; firstOrError
        // keeps the first response, or errors if the stream ends empty.
        return component.downvoteInteractor.processDownvoteFlowable.switchMapSingle(ResultToResponseMapper).firstOrError()
    }

}
