package app.channel.handlers2

import java.util.Date

/**
 * A week's date range as StartDateMapper builds it: (start date, end date), in that order.
 */
typealias DateRange = Pair<Date, Date>
