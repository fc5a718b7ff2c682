/*
 * Adds each Disposable it receives to viewModel.disposables and keeps nothing itself.
 */
package app.leaderboard

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer as e_2

class LeaderboardResultConsumer(private val viewModel: LeaderboardViewModel) :
    e_2<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.disposables.add(disposable)
    }
}
