package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration

import androidx.room.TypeConverter

/**
 * Type converter for registration database values
 */
class RegistrationConverter {

    // region Registration Type converters
    @TypeConverter fun fromRegistrationTypeToValue(type: RegistrationEntity.Companion.Type): Int = type.value
    /**
     * Throws NoSuchElementException when a stored number matches no Type, so a row with an unknown
     * value cannot be read.
     */
    @TypeConverter fun fromValueToRegistrationType(value: Int): RegistrationEntity.Companion.Type = RegistrationEntity.Companion.Type.from(value)
    // endregion
}
