/*
 * Pairs a minimum version code with an optional redirect URL and id.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class Version(
    val id: String?,
    val minVersionCode: Int,
    val redirectUrl: String?

)
