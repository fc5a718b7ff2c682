package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The Unit input is ignored. The current user's opt-in registrations are read once and the first
 * complaints and payouts registration among them is emitted; with none, `first` throws
 * NoSuchElementException and the Single errors.
 */
internal class RegistrationsUnitMapper(
    private val handler: ChannelViewModel
) : Function<Unit, Single<ComplaintsAndPayoutsRegistration>> {

    override fun apply(unit: Unit): Single<ComplaintsAndPayoutsRegistration> =
        handler.userGeneratedDatabaseApi.loadCurrentUserOptInRegistrationsFlowable()
            .firstOrError()
            .map { registrations ->
                registrations.first { it is ComplaintsAndPayoutsRegistration } as ComplaintsAndPayoutsRegistration
            }
}
