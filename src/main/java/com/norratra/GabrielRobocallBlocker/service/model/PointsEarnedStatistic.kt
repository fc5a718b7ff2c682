/*
 * A Statistic subtype that records how many points were earned on a date.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import java.util.Date

data class PointsEarnedStatistic(
    val date: Date,
    val points: Int
): Statistic()
