package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defines table values for any opt in information to a registry that the database provides.
 * Corresponds to the "registrations" table in the SQLite database.
 * @property type the type to opt in.
 * @property email user's email for opt in registration.
 * @property firstName user's first name for opt in registration.
 * @property lastName user's last name for opt in registration.
 * @property address user's address for opt in registration.
 * @property city user's city for opt in registration.
 * @property state user's state for opt in registration.
 * @property zipCode user's zip code for opt in registration.
 * @property phone user's phone for opt in registration.
 */
@Entity(
    tableName = "registrations",
)
/**
 * An id of 0 lets Room assign the key on insert, so new rows never conflict under the ABORT
 * inserts. Every contact field is optional.
 */
data class RegistrationEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: Type,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val phone: String? = null,
) {

    /**
     * Each value is what the table stores. Changing one makes existing rows unreadable, since from
     * throws for a number with no match.
     */
    companion object {

        /**
         * Enums for registration type
         * @property value type value stored in the table
         */
        enum class Type(val value: Int) { DO_NOT_CALL_REGISTRY(value = 2010), COMPLAINTS_AND_PAYOUTS(value = 2020), USER_REDEEM_POINTS(value = 2030), RECIPIENT_REDEEM_POINTS(value = 2040); companion object { fun from(value: Int) = Type.values().first { it.value == value } } }
    }
}
