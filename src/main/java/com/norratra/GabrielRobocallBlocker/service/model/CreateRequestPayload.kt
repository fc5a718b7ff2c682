package com.norratra.GabrielRobocallBlocker.service.model

//payload for creating a service desk request with its field values
data class CreateRequestPayload(
    val serviceDeskId: String = "",
    val requestTypeId: String = "",
    val requestFieldValues: LinkedHashMap<String, String> = LinkedHashMap()
)
