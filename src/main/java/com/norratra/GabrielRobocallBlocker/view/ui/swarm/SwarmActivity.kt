/*
 * Hosts a multi-step swarm flow in which each value from the view model's swarmProgress stream
 * swaps in the fragment for that step. When launched by an ACTION_VIEW intent carrying both
 * SwarmId and SwarmType extras, it hands them to the lobby fragment and moves to step 1. It first
 * connects through the join fragment, ends a running game, or moves straight there. Back, the game
 * button and a true photonJoinedRoom all disconnect the scanner before finishing. Every Rx
 * subscription goes into one CompositeDisposable that is disposed in onDestroy.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.swarm

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.Toast

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.calllogs.CallLogsActivity
import com.norratra.GabrielRobocallBlocker.ui.dashboard.DashboardActivity
import com.norratra.GabrielRobocallBlocker.ui.swarm.broadcast.SwarmBroadcastFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.viewModel

class SwarmActivity: DashboardActivity() {

    private val disposables7 = CompositeDisposable()

    private val viewModel: SwarmViewModel by viewModel()

    override fun finish() {
        // With no activity beneath this one in the task, finishing would leave the app, so
        // CallLogsActivity is started to take its place.
        if (isTaskRoot) {
            val intent = Intent(this, CallLogsActivity::class.java)
            startActivity(intent)
        }
        super.finish()
    }

    fun disconnectAndFinish() {
        // finish runs only once the disconnect completes, on the main thread; if it fails, a toast
        // shows the error and the activity stays open.
        disposables7.add(viewModel.scanner.disconnect().observeOn(AndroidSchedulers.mainThread()).subscribe({ finish() }) { error: Throwable ->
            Toast.makeText(this, error.localizedMessage, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Back does not finish at once, since it waits for the disconnect.
     */
    override fun onBackPressed() {
        disconnectAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset before the observer below is attached, because observe delivers the current value
        // at once and true would close the activity immediately.
        viewModel.photonJoinedRoom.value = false
        val middleButton: Button = findViewById(R.id.gameButton)

        middleButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.empty, R.drawable.icon_chevron_down, R.drawable.empty, R.drawable.empty)

        // Each swarm progress step shows its own fragment
        disposables7.add(viewModel.swarmProgress.observeOn(AndroidSchedulers.mainThread()).subscribe { progress: Int ->
            when (progress) {
                // Steps 0 to 7 map to join, lobby, letter, words, matching, results, winners and
                // broadcast; any other value leaves the current fragment. Each emission builds a
                // new fragment instance.
                0 -> replaceFragment(SwarmJoinFragment())
                1 -> replaceFragment(SwarmLobbyFragment())
                2 -> replaceFragment(ChooseLetterFragment())
                3 -> replaceFragment(EnterWordsFragment())
                4 -> replaceFragment(MatchingFragment())
                5 -> replaceFragment(ResultsFragment())
                6 -> replaceFragment(WinnersFragment())
                7 -> replaceFragment(SwarmBroadcastFragment())
            }
        })

        val action: String? = intent.action

        if (action == Intent.ACTION_VIEW) {

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Clears the notification posted under id 1345.
            notificationManager.cancel(1345)

            val swarmId: String? = intent.extras?.getString("SwarmId")
            val swarmType: String? = intent.extras?.getString("SwarmType")

            // Both extras must be non-empty; otherwise the flow starts at step 0.
            if (!swarmId.isNullOrEmpty() && !swarmType.isNullOrEmpty()) {
                // Relies on index 1 of replacementFragments holding a SwarmLobbyFragment and index
                // 0 a SwarmJoinFragment; the cast throws otherwise.
                val swarmLobbyFragment: SwarmLobbyFragment = replacementFragments[1] as SwarmLobbyFragment
                swarmLobbyFragment.pendingSwarmId = swarmId
                swarmLobbyFragment.pendingSwarmType = swarmType

                val swarmJoinFragment: SwarmJoinFragment = replacementFragments[0] as SwarmJoinFragment
                if (!viewModel.scanner.photonConnected) {
                    val handler = Handler(Looper.getMainLooper())
                    // Posted to the main looper, so the join runs after onCreate has returned.
                    handler.post { (replacementFragments[0] as SwarmJoinFragment).joinWithCallLogs(this) }
                    // The lambda given to rxCreateDisconnector moves to step 1; errors show as a
                    // toast.
                    disposables7.add(viewModel.rxCreateDisconnector {
                        viewModel.setSwarmProgress(
                            1
                        )
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({ }) { error: Throwable ->
                        Toast.makeText(this, error.localizedMessage, Toast.LENGTH_LONG).show()
                    })
                    println("not logged in")
                } else {
                    println("------photonJoinedRoom: " + viewModel.isInRoom)
                    // An active room is ended before step 1 is set.
                    if (viewModel.isInRoom) {
                        disposables7.add(viewModel.rxEndGame().observeOn(AndroidSchedulers.mainThread()).subscribe({ viewModel.setSwarmProgress(1) }, { error: Throwable ->
                            Toast.makeText(this, error.localizedMessage, Toast.LENGTH_LONG).show()
                        }))
                    } else {
                        viewModel.setSwarmProgress(1)
                    }
                }
            } else {
                viewModel.setSwarmProgress(0)
            }

        } else {
            viewModel.setSwarmProgress(0)
        }

        findViewById<Button>(R.id.gameButton).setOnClickListener {
            disconnectAndFinish()
        }

        // The observer is bound to this activity's lifecycle.
        viewModel.photonJoinedRoom.observe(this) { hasJoinedRoom: Boolean? ->
            if (hasJoinedRoom!!) {
                disconnectAndFinish()
                val text = "Photon connection was lost.\nPlease try again."
                val duration = Toast.LENGTH_LONG
                val handler = Handler(Looper.getMainLooper())
                handler.post { Toast.makeText(this@SwarmActivity, text, duration).show() }
            }
        }
    }

    override fun onDestroy() {
        // Disposed before super so no stream callback reaches a destroyed activity.
        disposables7.dispose()
        super.onDestroy()
    }

}
