package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class ProcessDownvoteMapper(val component: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // The input is ignored; only the downvote flowable of downvoteInteractor is used.
        return component.downvoteInteractor.getProcessDownvoteFlowable().F(ResultToResponseMapper.instance).k()
    }

}
