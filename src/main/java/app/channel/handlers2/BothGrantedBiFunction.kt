package app.channel.handlers2

import io.reactivex.functions.BiFunction

/**
 * True only when both permission checks are granted (read phone state and read call log).
 */
object BothGrantedBiFunction : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(first: Boolean, second: Boolean): Boolean = first && second
}
