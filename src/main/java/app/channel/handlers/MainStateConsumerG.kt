/*
 * Each Disposable passed in is stored in the ChannelViewModel's disposables alongside the others
 * held there.
 */
package app.channel.handlers

import io.reactivex.functions.Consumer as e_2
import io.reactivex.disposables.Disposable as c_2

class MainStateConsumerG(private val viewModel: ChannelViewModel) : e_2<c_2> {
    override fun accept(disposable: c_2) {
        viewModel.disposables.add(disposable)
    }
}
