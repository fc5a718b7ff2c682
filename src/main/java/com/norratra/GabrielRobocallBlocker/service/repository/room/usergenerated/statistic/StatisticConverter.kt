/*
 * Lets Room store a statistic Type as its integer code and rebuild it on read; a code that matches
 * no Type throws.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic

import androidx.room.TypeConverter

class StatisticConverter {

    @TypeConverter
    fun fromRegistrationTypeToValue(type: StatisticEntity.Companion.Type): Int = type.value

    @TypeConverter
    fun fromValueToRegistrationType(value: Int): StatisticEntity.Companion.Type = StatisticEntity.Companion.Type.from(value)
}
