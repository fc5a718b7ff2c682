package app.channel.handlers2

/**
 * The whole list goes to the finder, and no element is checked here.
 */
object RegistrationListMapper : f.b.a0.f_2<List<*>, Any> {
    override fun f(list: List<*>)
    = f.b.b0.e.f.a(UserRedeemRegistrationFinder(list))
}
