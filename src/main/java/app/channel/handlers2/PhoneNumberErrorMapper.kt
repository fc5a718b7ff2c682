package app.channel.handlers2

class PhoneNumberErrorMapper(private val phoneNumber: String)
    : f.b.a0.f_2<Throwable, Map<String, String>> {
    /**
     * The error is discarded and replaced by a map holding only the phone number.
     */
    override fun f(e: Throwable) = mapOf("phone" to phoneNumber)
}
