package app.channel.handlers2

/**
 * The complaints and payouts registration's argument map when none was registered yet: the keys
 * ComplaintsPayoutsToMap writes, every field null.
 */
object RegistrationsErrorFallback : Map<String, Any?> by mapOf(
    "type" to 2,
    "firstName" to null,
    "lastName" to null,
    "address" to null,
    "city" to null,
    "state" to null,
    "zipcode" to null,
    "phone" to null,
    "email" to null
)
