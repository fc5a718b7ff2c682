package app.channel.handlers2

import kotlin.Pair

class PhoneNumberWithSimCountryMapper(private val phoneNumber: String) :
    f.b.a0.f_2<String, Pair<String, String>> {

    /**
     * The result is (phoneNumber, input). For example, "123" and "us" give ("123", "us").
     */
    override fun f(it: String) =
        phoneNumber to it
}
