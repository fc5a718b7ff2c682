/*
 * Registers a list of opt-ins: it first tries DNC submission for the list's DNC entry, then calls
 * the settings interactor's registerOptIns.
 */
package app.mapping.rx

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.model.Registration

class RegisterOptInsFunction(private val viewModel: OptInsViewModel,
                             private val application: Application) : Function<List<Registration>, Completable> {
    override fun apply(t: List<Registration>): Completable {
        // onErrorComplete lets registerOptIns run even when the list has no DNC entry or the
        // worker enqueue fails; only registerOptIns errors reach the caller.
        return Single.create(
            FindDncRegistrationOnSubscribe(t)).flatMapCompletable(
            SubmitDncRegistrationFunction(
                viewModel, application)).onErrorComplete().andThen(
            viewModel.settingsInteractor.value.registerOptIns(t))
    }
}
