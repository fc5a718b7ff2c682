/*
 * A Statistic subtype that records how many rewards fall on a date.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import java.util.Date

data class RewardsStatistic(
    val date: Date,
    val rewards: Int
): Statistic()
