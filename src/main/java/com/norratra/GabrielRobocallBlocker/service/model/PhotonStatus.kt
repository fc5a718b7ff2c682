/*
 * Three Photon states, declared as initialized, connected, then joined (ordinals 0–2).
 */
package com.norratra.GabrielRobocallBlocker.service.model

enum class PhotonStatus {
    PHOTON_INITIALIZED, PHOTON_CONNECTED, PHOTON_JOINED
}
