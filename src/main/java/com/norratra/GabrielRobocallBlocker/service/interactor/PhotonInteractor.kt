/*
 * Exposes a PhotonService instance to callers, mostly as RxJava Completables. Each action method
 * defers its service call until subscription and runs it on the io scheduler. A normal return
 * completes the stream, and any Exception becomes onError. Every new subscription repeats the
 * call. Callback registration, team selection and playing conditions go straight to the service on
 * the caller's thread. The photonConnected flag is read by connect and cleared by disconnect.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor

import com.norratra.GabrielRobocallBlocker.service.photon.PhotonService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PhotonInteractor {
    /**
     * Each interactor builds its own PhotonService, so two interactors do not share one service
     * instance.
     */
    private val photonService: PhotonService = PhotonService()
    /**
     * Within this class it is only read by connect and set to false by disconnect. It is public,
     * so code outside may set it.
     */
    var photonConnected: Boolean = false

    /**
     * If photonConnected is true, this completes without contacting the service.
     */
    fun connect(playFabId : String, photonAuthToken : String, teamId : String): Completable {
        // The Single/flatMapCompletable wrapper moves the work onto an io thread.
        // Completable.create then runs the blocking service call there and signals its outcome.
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        if (!photonConnected) {
                            photonService.connect(playFabId, photonAuthToken, teamId)
                        }

                        // Completion means only that the service call returned without throwing.
                        it.onComplete()
                    } catch (e: Exception) {
                        // A thrown exception reaches subscribers as onError instead of escaping
                        // the io thread.
                        it.onError(e)
                    }
                }
            }

    }

    fun disconnect(): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        photonService.disconnect()
                        // The flag is cleared only after the service call returns. If disconnect
                        // throws, photonConnected keeps its previous value.
                        photonConnected = false
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    fun endSwarmRound(): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        photonService.endSwarmRound()
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    fun getInitialCardWeight(): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        // A Completable carries no value, so anything getCardWeight returns is
                        // discarded here.
                        photonService.getCardWeight()
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    fun joinRoom(swarmId: String, callback: (errorCode: Int, errorMsg: String) -> Unit): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        // The callback is handed to the service unchanged. The Completable
                        // completes when joinRoom returns, whether or not the callback has run
                        // yet.
                        photonService.joinRoom(swarmId, callback)
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    fun leaveRoom(): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        photonService.leaveRoom()
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    fun lockRoom(): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        photonService.lockCurrentRoom()
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    fun moveCard(cardPositions: Array<Int>): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        // The array is passed to the service as the same reference the caller
                        // supplied.
                        photonService.moveCard(cardPositions)
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    /**
     * The registration happens immediately on the calling thread, not on the io scheduler like the
     * Completable methods.
     */
    fun onCurrentRoomInfoUpdated(callback: (newTeamCount: Int, activeCount: Int, playingCount: Int) -> Unit) {
        photonService.setCallBackForCurrentRoomInfoUpdated(callback)
    }

    fun onSelectedRoomInfoUpdated(swarmId: String, callback: (newTeamCount: Int, activeCount: Int, playingCount: Int) -> Unit) {
        photonService.setCallBackForSelectedRoomInfoUpdated(swarmId, callback)
    }

    fun readyToPlay(popularTheory: String, yourTheory: String): Completable {
        return Single
            .just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.create {
                    try {
                        // Both theory strings are forwarded unchanged, and completion only
                        // reflects that the call returned.
                        photonService.readyToPlay(popularTheory, yourTheory)
                        it.onComplete()
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                }
            }

    }

    /**
     * Runs synchronously on the caller's thread, so any exception from selectNewTeam propagates to
     * the caller rather than becoming onError.
     */
    fun selectTeam(teamId : String)
    {
        photonService.selectNewTeam(teamId)
    }

    fun setCallBackForLeft(callback: () -> Unit) {
        photonService.setCallBackForLeft(callback)
    }

    fun setCallBackForPhotonConnected(callback: () -> Unit)
    {
        photonService.setCallBackForPhotonConnected(callback)
    }

    fun setCallBackForPhotonDisconnected(callback: () -> Unit)
    {
        photonService.setCallBackForPhotonDisconnected(callback)
    }

    fun setCallBackForPrepare(callback: () -> Unit) {
        photonService.setCallBackForPrepare(callback)
    }

    /**
     * The callback receives two Int arrays, curWeight and changedWeight, exactly as the service
     * supplies them.
     */
    fun setCallBackForUpdateCardWeight(callback: (curWeight: Array<Int>, changedWeight: Array<Int>) -> Unit) {
        photonService.setCallBackForUpdateCardWeight(callback)
    }

    /**
     * Like selectTeam, this applies immediately with no Rx wrapping, and errors propagate directly
     * to the caller.
     */
    fun setPlayingConditions(minPlayerCount: Int, minTheoryCount: Int) {
        photonService.setPlayingConditions(minPlayerCount, minTheoryCount)
    }
}
