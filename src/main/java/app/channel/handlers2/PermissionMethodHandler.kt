/*
 * Answers permission-related Flutter method calls by dispatching on the method name. "check" calls
 * query permissionsApi right away. "request" calls wait for the first matching event from a grant
 * stream or subject. Each branch writes its answer to the call's result through its own mapper and
 * sends errors to its own handler. Every branch ends as a Single that emits Unit.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class PermissionMethodHandler(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private  val context: ChannelViewModel
) : Function<Unit, SingleSource<Unit>> {
    /**
     * Building the chain does nothing by itself, because permissions are only checked or awaited
     * once the returned Single is subscribed.
     */
    override fun apply(unit: Unit): SingleSource<Unit> {
        // The pair holds the incoming call first and the reply object second, and every branch
        // writes to that reply.
        val methodCall = data.first
        val methodChannelResult = data.second

        // Each branch follows the same shape: the source goes to flatMapCompletable to write the
        // answer, then onErrorResumeNext routes failures to a writer, then andThen emits Unit. A
        // branch therefore yields Unit unless its error handler's Completable itself fails.
        when (methodCall.method) {
            "checkSmsPermission" -> {
                // The check result feeds PermissionGrantedResultMapper. Any failure in the check
                // or the write goes to ErrorResultHandler.
                return context.permissionsApi
                    .checkSmsPermission()
                    .flatMapCompletable(
                        PermissionGrantedResultMapper(
                            methodChannelResult
                        )
                    )
                    .onErrorResumeNext(
                        ErrorResultHandler(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "checkContactsPermission" -> {
                // Works like the SMS check, but uses the mappers for contacts.
                return context.permissionsApi
                    .checkContactsPermission()
                    .flatMapCompletable(
                        ContactsPermissionCheckMapper(
                            methodChannelResult
                        )
                    )
                    .onErrorResumeNext(
                        ErrorResultMapper1(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "checkReadPhoneStatePermission" -> {
                // zip waits for both permission checks and merges them with BothGrantedBiFunction.
                // If either check fails, the zip fails at once and ErrorResultMapperA answers the
                // call.
                return Single.zip(
                    context.permissionsApi.checkReadPhoneStatePermission(),
                    context.permissionsApi.checkReadCallLogPermission(),
                    BothGrantedBiFunction
                )
                    .flatMapCompletable(
                        BooleanPairResultMapper(
                            methodChannelResult
                        )
                    )
                    .onErrorResumeNext(
                        ErrorResultMapperA(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "checkAudioPermission" -> {
                // Checks audio permission with its own mapper and error handler.
                return context.permissionsApi
                    .checkAudioPermission()
                    .flatMapCompletable(
                        AudioPermissionCheckMapper(
                            methodChannelResult
                        )
                    )
                    .onErrorResumeNext(ErrorResultMapperModulo(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "checkLocationServicePermission" -> {
                // The location service check answers through BooleanResultNotifyFunction.
                return context.permissionsApi
                    .checkLocationServicePermission()
                    .flatMapCompletable(BooleanResultNotifyFunction(methodChannelResult))
                    .onErrorResumeNext(
                        ErrorResultMapper3(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "canDrawOverlays" -> {
                // The overlay check answers through DoneMapper and falls back to
                // ErrorResultHandler2 on error.
                return context.permissionsApi
                    .canDrawOverlays()
                    .flatMapCompletable(DoneMapper(methodChannelResult))
                    .onErrorResumeNext(
                        ErrorResultHandler2(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "isCallScreeningRoleHeld" -> {
                // The role check answers through ResultWriteMapper and falls back to
                // CallScreeningRoleHeldErrorHandler on error.
                return context.permissionsApi
                    .isCallScreeningRoleHeld()
                    .flatMapCompletable(ResultWriteMapper(methodChannelResult))
                    .onErrorResumeNext(
                        CallScreeningRoleHeldErrorHandler(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "requestSmsPermission" -> {
                // switchMap with RequestCodeFilter skips other request codes. For example,
                // emissions 2201 then 2401 yield only one Unit, at 2401, and firstOrError takes
                // it. If the stream completes with no 2401, firstOrError fails and
                // ErrorResultHandler3 answers.
                return context.grantPermissionsFlowable
                    .switchMap(RequestCodeFilter)
                    .firstOrError()
                    .flatMapCompletable(ResultRegistrationMapper(methodChannelResult))
                    .onErrorResumeNext(
                        ErrorResultHandler3(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "requestContactsPermission" -> {
                // doOnSuccess runs ContentChangedHandler with the view model before the reply is
                // written. It is skipped when no matching code arrives.
                return context.grantPermissionsFlowable
                    .switchMap(ContactsRequestCodeFilter)
                    .firstOrError()
                    .doOnSuccess(ContentChangedHandler(
                            context
                        )
                    )
                    .flatMapCompletable(PermissionGrantedHandler(methodChannelResult))
                    .onErrorResumeNext(
                        ErrorResultMapper2(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "requestAudioPermission" -> {
                // Waits for the first code accepted by AudioRequestCodeFilter, then answers
                // through AudioPermissionRequestMapper.
                return context.grantPermissionsFlowable
                    .switchMap(AudioRequestCodeFilter)
                    .firstOrError()
                    .flatMapCompletable(AudioPermissionRequestMapper(methodChannelResult))
                    .onErrorResumeNext(
                        FlowableCompletionMapper(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "requestLocationServicePermission" -> {
                // Waits for the first code accepted by LocationRequestCodeFilter, then answers
                // through LocationServiceResultNotifyFunction.
                return context.grantPermissionsFlowable
                    .switchMap(LocationRequestCodeFilter)
                    .firstOrError()
                    .flatMapCompletable(LocationServiceResultNotifyFunction(methodChannelResult))
                    .onErrorResumeNext(
                        ErrorResultMapper4(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "requestDrawOverlays" -> {
                // No request-code filter is applied here, so the first item from
                // permissionsRetrySubject after subscription answers the call.
                return context.permissionsRetrySubject
                    .firstOrError()
                    .flatMapCompletable(DoneFunction(methodChannelResult))
                    .onErrorResumeNext(
                        ErrorResultMapperEllipsis(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "requestCallScreeningRole" -> {
                // Likewise, the first item from permissionsRequestSubject answers the call.
                return context.permissionsRequestSubject
                    .firstOrError()
                    .flatMapCompletable(ResultOnNextMapper(methodChannelResult))
                    .onErrorResumeNext(
                        CallScreeningRoleErrorHandler(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            "requestReadPhoneStatePermission" -> {
                // PhoneStateGrantedHandler runs on the matching code before RequestSubjectMapper
                // writes the reply.
                return context.grantPermissionsFlowable
                    .switchMap(Registration2201Filter)
                    .firstOrError()
                    .doOnSuccess(PhoneStateGrantedHandler(
                            context
                        )
                    )
                    .flatMapCompletable(RequestSubjectMapper(methodChannelResult))
                    .onErrorResumeNext(
                        ErrorResultMapperS(
                            methodChannelResult
                        )
                    )
                    .andThen(Single.just(Unit))
            }
            else -> {
                // Unknown method names still get an answer from ResultCompletable. A failure to
                // write it is swallowed, so the Single always emits Unit.
                return Completable.create(ResultCompletable(methodChannelResult))
                    .onErrorComplete()
                    .andThen(Single.just(Unit))
            }
        }
    }
}
