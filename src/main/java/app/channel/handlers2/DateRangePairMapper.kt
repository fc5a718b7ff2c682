package app.channel.handlers2

import java.util.Date

// f.b.a0.f
class SetSmsWhitelistInteractorSingleMapper(private val startDate: Date) : f.b.a0.f {
    /**
     * startDate is fixed at construction; each incoming Date becomes second.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = Pair(startDate, value as Date)
}
