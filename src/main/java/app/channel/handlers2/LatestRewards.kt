package app.channel.handlers2

/**
 * The rewards of the latest statistic in a range, as LatestRewardsMapper picks it (0 when none).
 */
typealias LatestRewards = Int
