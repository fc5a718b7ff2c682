/*
 * Bridges Kotlin callers to the native photonmodule library: each public action stores its
 * arguments in fields and then calls a parameterless external function, so the values are in place
 * before native code runs. Results come back through the public on* methods, which log and then
 * invoke a callback lambda held in a field. Every callback starts as a no-op, so an event that
 * arrives before its callback is registered is silently dropped. The order that matters is to
 * register the callback, or pass it in as joinRoom and setCallBackForSelectedRoomInfoUpdated do,
 * before starting the action whose event should reach it.
 */
package com.norratra.GabrielRobocallBlocker.service.photon

import android.util.Log
import com.norratra.GabrielRobocallBlocker.service.model.PhotonStatus

class PhotonService {

    /**
     * The companion initializer runs once, when the class is first loaded, so the library is
     * loaded before any external function can be called; if the library is absent, loadLibrary
     * throws UnsatisfiedLinkError.
     */
    companion object {
        init {
            System.loadLibrary("photonmodule")
        }
    }

    // Implemented in the photonmodule native library, which calls back into the on* methods below
    private external fun connect()

    private external fun stop()

    private external fun selectTeam()

    private external fun selectSwarm()

    private external fun release()

    private external fun join()

    private external fun leave()

    private external fun lockRoom()

    private external fun ready()

    private external fun endRound()

    private external fun move()

    private external fun getWeights()

    /**
     * These credentials and ids are only written by the Kotlin wrappers below and are exposed
     * through the plain getters.
     */
    private var photonToken: String? = null
    private var playFabId: String? = null
    private var currentRoundId: String? = null

    private var selectedTeamId: String? = null
    private var selectedSwarmId: String? = null
    private var currentSwarmId: String? = null
    private var currentAnswer1: String = ""
    private var currentAnswer2: String = ""
    /**
     * These defaults of 6 players and 5 theories apply until setPlayingConditions replaces them;
     * this class only stores the values and never checks them.
     */
    private var currentMinPlayerCount: Int = 6
    private var currentMinTheoryCount: Int = 5

    /**
     * A no-op default means a native event that fires before a setter runs does nothing and throws
     * nothing.
     */
    private var callBackForPrepare: () -> Unit = {}
    private var callBackForJoin: (Int, String) -> Unit = { _: Int, _: String -> }
    private var callBackForLeft: () -> Unit = {}
    private var callBackForUpdateCardWeight: (Array<Int>, Array<Int>) -> Unit = { _, _ -> }

    private var callBackForPhotonConnected: () -> Unit = {}
    private var callBackForPhotonDisconnected: () -> Unit = {}
    private var callBackForLobbyJoined: () -> Unit = {}
    private var callBackForLobbyLeft: () -> Unit = {}

    private var callBackForCurrentRoomInfoUpdated: (Int, Int, Int) -> Unit = { _, _, _ -> }
    private var callBackForSelectedRoomInfoUpdated: (Int, Int, Int) -> Unit = { _, _, _ -> }

    /**
     * This is reset to PHOTON_INITIALIZED when a stop is reported, and nothing in this class reads
     * it.
     */
    private var photonStatus: PhotonStatus = PhotonStatus.PHOTON_INITIALIZED

    /**
     * The default order is 0 to 3; moveCard swaps in the caller's array reference without copying
     * it, so getCurrentCardPositions returns that same array.
     */
    private var currentMyCardPosition: Array<Int> = arrayOf(0, 1, 2, 3)

    fun getPhotonAuthToken(): String? {
        return photonToken
    }

    fun getPlayFabId(): String? {
        return playFabId
    }

    fun getSelectedTeamId(): String? {
        return selectedTeamId
    }

    fun getSelectedSwarmId(): String? {
        return selectedSwarmId
    }

    fun getCurrentSwarmId(): String? {
        return currentSwarmId
    }

    fun getCurrentRoundId(): String? {
        return currentRoundId
    }

    fun getCurrentAnswer1(): String {
        return currentAnswer1
    }

    fun getCurrentAnswer2(): String {
        return currentAnswer2
    }

    fun getCurrentCardPositions(): Array<Int> {
        return currentMyCardPosition
    }

    fun setCallBackForPrepare(callBackForPrepare: () -> Unit) {
        this.callBackForPrepare = callBackForPrepare
    }

    fun setCallBackForLeft(callBackForLeft: () -> Unit) {
        this.callBackForLeft = callBackForLeft
    }

    fun setCallBackForUpdateCardWeight(callBackForUpdateCardWeight: (Array<Int>, Array<Int>) -> Unit) {
        this.callBackForUpdateCardWeight = callBackForUpdateCardWeight
    }

    fun setCallBackForPhotonConnected(callBackForPhotonConnected: () -> Unit) {
        this.callBackForPhotonConnected = callBackForPhotonConnected
    }

    fun setCallBackForPhotonDisconnected(callBackForPhotonDisconnected: () -> Unit) {
        this.callBackForPhotonDisconnected = callBackForPhotonDisconnected
    }

    fun setCallBackForCurrentRoomInfoUpdated(callBackForCurrentRoomInfoUpdated: (Int, Int, Int) -> Unit) {
        this.callBackForCurrentRoomInfoUpdated = callBackForCurrentRoomInfoUpdated
    }


    /**
     * The ids and token are stored before the native connect so they are set when it runs; success
     * or loss is reported through onPhotonConnected and onPhotonDisconnected.
     */
    fun connect(playFabId: String, photonAuthToken: String, teamId: String) {
        this.playFabId = playFabId
        this.photonToken = photonAuthToken
        this.selectedTeamId = teamId

        connect()
    }

    /**
     * The stop is reported back through onPhotonStopped, which resets the status and releases
     * native resources.
     */
    fun disconnect() {
        stop()
    }

    fun onPhotonConnected() {
        Log.i("Gabriel", "Photon Connected")
        callBackForPhotonConnected.invoke()
    }

    fun onPhotonDisconnected() {
        Log.i("Gabriel", "Photon Disconnected")
        callBackForPhotonDisconnected.invoke()
    }

    /**
     * The status is reset first so that the state is already back to initialized when release
     * runs.
     */
    fun onPhotonStopped() {
        photonStatus = PhotonStatus.PHOTON_INITIALIZED
        Log.i("Gabriel", "Photon Stopped")
        release()
    }

    fun onLobbyJoined() {
        Log.i("Gabriel", "Lobby Joined")
        callBackForLobbyJoined.invoke()
    }

    fun onLobbyLeft() {
        Log.i("Gabriel", "Lobby Left")
        callBackForLobbyLeft.invoke()
    }

    fun selectNewTeam(teamId: String) {
        selectedTeamId = teamId
        Log.d("Gabriel", "TEAM DATA 3: $teamId")
        selectTeam()
    }

    /**
     * Besides registering the callback, this also starts selectSwarm; the swarm id and callback
     * are stored first so the resulting onSelectedRoomInfoUpdated reaches the new callback.
     */
    fun setCallBackForSelectedRoomInfoUpdated(
        selectedSwarmId: String,
        callBackForSelectedRoomInfoUpdated: (Int, Int, Int) -> Unit
    ) {
        this.selectedSwarmId = selectedSwarmId
        this.callBackForSelectedRoomInfoUpdated = callBackForSelectedRoomInfoUpdated
        selectSwarm()
    }

    fun onSelectedRoomInfoUpdated(
        userCount: Int,
        teammateCount: Int,
        awaitingResponse: Int
    ) {
        callBackForSelectedRoomInfoUpdated.invoke(userCount, teammateCount, awaitingResponse)
    }

    fun onCurrentRoomInfoUpdated(
        userCount: Int,
        teammateCount: Int,
        awaitingResponse: Int
    ) {
        callBackForCurrentRoomInfoUpdated.invoke(userCount, teammateCount, awaitingResponse)
    }

    /**
     * The result arrives in onJoinedRoom, which passes errorCode and errorString to this callback
     * unchanged.
     */
    fun joinRoom(currentSwarmId: String, callBackForJoin: (Int, String) -> Unit) {
        this.currentSwarmId = currentSwarmId
        this.callBackForJoin = callBackForJoin
        join()
    }

    fun onJoinedRoom(errorCode: Int, errorString: String) {
        Log.i("Gabriel", "Joined the room")
        callBackForJoin.invoke(errorCode, errorString)
    }

    fun leaveRoom() {
        leave()
    }

    fun onLeftRoom() {
        Log.i("Gabriel", "Left the room")
        callBackForLeft.invoke()
    }

    fun lockCurrentRoom() {
        lockRoom()
    }

    /**
     * Both theories are saved before ready runs, and getCurrentAnswer1 and getCurrentAnswer2
     * expose them afterwards.
     */
    fun readyToPlay(popularTheory: String, yourTheory: String) {
        currentAnswer1 = popularTheory
        currentAnswer2 = yourTheory
        ready()
    }

    fun onPrepareToPlay() {
        Log.i("Gabriel", "It's time to prepare")
        callBackForPrepare.invoke()
    }

    fun endSwarmRound() {
        endRound()
    }

    fun moveCard(currentCardPosition: Array<Int>) {
        currentMyCardPosition = currentCardPosition
        move()
    }

    fun getCardWeight() {
        getWeights()
    }

    /**
     * The log text is built by appending each weight followed by a comma and space, so weights 3
     * and 1 give "3, 1, " with a trailing separator; map is used here only for that side effect.
     */
    fun onPositionUpdated(cardWeight: Array<Int>, popularPositions: Array<Int>) {
        var str = ""
        cardWeight.map { item ->
            str += "$item, "
        }
        Log.i("Gabriel", "It's time to update card weight: $str")
        callBackForUpdateCardWeight.invoke(cardWeight, popularPositions)
    }

    /**
     * These values replace the defaults of 6 and 5 and are only returned by the two getters.
     */
    fun setPlayingConditions(minPlayerCount: Int, minTheoryCount: Int) {
        currentMinPlayerCount = minPlayerCount
        currentMinTheoryCount = minTheoryCount
    }

    fun getMinPlayerCount(): Int {
        return currentMinPlayerCount
    }

    fun getMinTheoryCount(): Int {
        return currentMinTheoryCount
    }
}
