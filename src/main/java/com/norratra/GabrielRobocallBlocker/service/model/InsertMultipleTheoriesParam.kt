package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * A null list is distinct from an empty one; both are accepted.
 */
data class InsertMultipleTheoriesParam(
    @b("theories") val theories: List<TheoryItem>?
): PlayFabCloudScriptFunctionParam
