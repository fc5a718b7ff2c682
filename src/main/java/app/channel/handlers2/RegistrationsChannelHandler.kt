package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.flutter.MethodChannelFlowables
import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class OpenPhoneApiFunction(private val services: ChannelViewModel) : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any {
        val methodChannel = value as MethodChannel
        // This chain starts from services alone, not from incoming calls; each item is then mapped
        // with the same methodChannel.
        val registrations = f.b.s.j(Unit).l(f.b.d0.a.c).i(RegistrationsStartMapper(services)).r(f.b.x.b.a.a())
            .F(MethodChannelCallMapper(methodChannel))
        // Incoming method calls, shared between the three handlers below
        val methodCalls = MethodChannelFlowables.methodCallsFlowable(methodChannel).y().v(1)
            .J(1, RegistrationsSubscriptionConsumer(services))
        // Each handler sees only the calls its filter accepts; the third is handled by
        // SetEmailSingleMapper.
        return f.b.g.q(
            listOf(
                registrations,
                f.b.g.q(
                    listOf(
                        methodCalls.E(RegistrationsFirstCallFilter).F(RegistrationsFirstCallHandler(services)),
                        methodCalls.E(RegistrationsSecondCallFilter).F(RegistrationsSecondCallHandler(services)),
                        methodCalls.E(RegistrationsThirdCallFilter).F(SetEmailSingleMapper(services))
                    )
                )
            )
        )
    }
}
