/*
 * Turns one MethodChannel into a single Flowable of Unit. It merges a registrations stream, loaded
 * on the io thread and pushed to the channel on the main thread, with three handlers. Each handler
 * picks its own method calls from one incoming stream.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.flutter.MethodChannelFlowables
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

// f.b.a0.f
class RegistrationsChannelHandler(private val services: ChannelViewModel) : Function<Any, Flowable<Unit>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Flowable<Unit> {
        val methodChannel = value as MethodChannel
        // switchMapSingle cancels a pending channel call whenever a new registrations value
        // arrives, so only the latest one is sent.
        val registrations = Single.just(Unit).observeOn(Schedulers.io()).flatMapPublisher(RegistrationsStartMapper(services)).observeOn(AndroidSchedulers.mainThread())
            .switchMapSingle(MethodChannelCallMapper(methodChannel))
        // Incoming method calls, shared between the three handlers below
        val methodCalls = MethodChannelFlowables.methodCallsFlowable(methodChannel).share().replay(1)
            .autoConnect(1, RegistrationsSubscriptionConsumer(services))
        // merge subscribes the branches one after another. replay(1) lets later branches still see
        // the most recent call, and autoConnect(1) connects on the first subscriber and hands the
        // connection Disposable to RegistrationsSubscriptionConsumer. An error in any branch ends
        // the merged Flowable.
        return Flowable.merge(
            listOf(
                registrations,
                Flowable.merge(
                    listOf(
                        methodCalls.switchMap(RegistrationsFirstCallFilter).flatMapSingle(RegistrationsChannelMapper(services)),
                        methodCalls.switchMap(RegistrationsSecondCallFilter).flatMapSingle(RegistrationsChannelFlowableBuilder(services)),
                        methodCalls.switchMap(ComplaintsPayoutsFilter).flatMapSingle(SetEmailSingleMapper(services))
                    )
                )
            )
        )
    }
}
