/*
 * Flattens a registration into a key-value map with a fixed type marker of 2, followed by the
 * name, address and contact fields.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration

// Builds the argument map for a complaints and payouts registration
object ComplaintsPayoutsToMap:
    Function1<ComplaintsAndPayoutsRegistration, Map<String, Any?>> {

    /**
     * The zipCode property goes out under the lowercase key zipcode, and any null field stays null
     * in the map.
     */
    override fun invoke(r: ComplaintsAndPayoutsRegistration): Map<String, Any?> = mapOf(
        "type" to 2,
        "firstName" to r.firstName,
        "lastName" to r.lastName,
        "address" to r.address,
        "city" to r.city,
        "state" to r.state,
        "zipcode" to r.zipCode,
        "phone" to r.phone,
        "email" to r.email
    )
}
