package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class ProcessDownvoteMapper(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input is ignored; only the downvote flowable of downvoteInteractor is used.
        return component.downvoteInteractor.getProcessDownvoteFlowable().F(ResultToResponseMapper.instance).k()
    }

}
