package app.channel.handlers

import f.b.a0.e_2
import f.b.y.c_2

class MainStateConsumerG(private val viewModel: ChannelViewModel) : e_2<c_2> {
    /**
     * Hands each received c_2 to viewModel.disposables through c.
     */
    override fun accept(disposable: c_2) {
        viewModel.disposables.c(disposable)
    }
}
