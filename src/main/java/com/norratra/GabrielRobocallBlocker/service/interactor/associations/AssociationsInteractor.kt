/*
 * Keeps links between phone numbers and PlayFab shared groups, each stored as an Association with
 * a phone, a shared group id and the peer's PlayFab id once it is known. A new link starts with a
 * generated shared group id and a null playFabId and is saved in the user-generated database. It
 * is completed by reading the group's members, dropping the current user's PlayFab id and taking
 * the first remaining member as the peer. That completion runs either in a background pipeline
 * keyed by shared group id, started in init, or inline inside associationSingle.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.associations

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorInvalidPhoneException
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorUncompletedAssociationException
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.extension.generateSharedGroupIdSingle
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.extension.parseAssociationSingle
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiAssociationByPhoneNotFoundException
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Reads and writes associations by combining the contacts, PlayFab and local database APIs, all
 * resolved lazily through Koin.
 */
class AssociationsInteractor(val context: Context) : KoinComponent {
    /**
     * Resolved on first use, so Koin must have these bindings registered before any method or the
     * init pipeline touches them.
     */
    private val userGeneratedDatabaseApi by inject<UserGeneratedDatabaseApi>()
    private val playFabApi by inject<PlayFabApi>()
    private val contactsApi by inject<ContactsApi>()

    /**
     * Carries shared group ids into processAssociationFlowable; a PublishSubject only delivers to
     * current subscribers, which is why the pipeline is subscribed in init.
     */
    private val associateSubject = PublishSubject.create<String>()
    /**
     * For each shared group id, completes the stored association if a peer has joined the group.
     * LATEST keeps only the newest pending id whenever downstream requests fewer items than
     * arrive. Work runs on the computation scheduler and the result is observed on io.
     * replay(1).autoConnect() connects on the first subscriber and replays the last emission.
     */
    private val processAssociationFlowable =
        associateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { sharedGroupId ->
                Single
                    .just(Unit)
                    .observeOn(Schedulers.computation())
                    .flatMapCompletable {
                        // Loads the stored association for this shared group id; a lookup failure
                        // flows to doOnError below.
                        userGeneratedDatabaseApi
                            .associationBySharedGroupId(sharedGroupId)
                            .flatMapCompletable { association ->
                                if (association.playFabId != null) {
                                    // A non-null playFabId means the link is already complete, so
                                    // nothing is fetched or written.
                                    return@flatMapCompletable Completable.complete()
                                }

                                // Lists the group's members and removes the current user's id,
                                // e.g. members [me, peer] minus [me] gives [peer].
                                return@flatMapCompletable playFabApi
                                    .sharedGroupMembersSingle(association.sharedGroupId)
                                    .flatMapCompletable { sharedGroupMembers ->
                                        return@flatMapCompletable playFabApi
                                            .playFabIdSingle()
                                            .map { currentUserPlayFabId ->
                                                sharedGroupMembers.subtract(listOf(currentUserPlayFabId))
                                            }.flatMapCompletable { filteredSharedGroupMembers ->
                                                if (filteredSharedGroupMembers.isNotEmpty()) {
                                                    // subtract returns a set in the members' original
                                                    // order, so with several other members the earliest
                                                    // listed one wins.
                                                    val playFabId = filteredSharedGroupMembers.first()
                                                    val associationWithPlayFabId =
                                                        Association(
                                                            association.phone,
                                                            association.sharedGroupId,
                                                            playFabId,
                                                        )

                                                    // Saves the completed link first, then fetches the
                                                    // current user's id again and removes both that id
                                                    // and the peer from the shared group; a failed
                                                    // removal surfaces as an error after the save has
                                                    // already happened.
                                                    return@flatMapCompletable userGeneratedDatabaseApi
                                                        .saveAssociation(associationWithPlayFabId)
                                                        .andThen(playFabApi.playFabIdSingle())
                                                        .flatMapCompletable { currentUserPlayFabId ->
                                                            playFabApi
                                                                .removeSharedGroupMembers(
                                                                    associationWithPlayFabId.sharedGroupId,
                                                                    listOf(
                                                                        playFabId,
                                                                        currentUserPlayFabId,
                                                                    ),
                                                                )
                                                        }
                                                }

                                                // With no other member yet, the association stays
                                                // incomplete and the id is simply done.
                                                return@flatMapCompletable Completable.complete()
                                            }
                                    }
                            }
                    }.observeOn(Schedulers.io())
                    .andThen(Single.just(Unit))
                    .doOnError {
                        // Reports the failure as an event, then swaps this id's Single for one
                        // that never emits, so the error does not end the outer stream.
                        playFabApi.reportEvent(
                            EVENT_ERROR_TAG,
                            "processAssociationFlowable.doOnError=$it",
                        )
                    }.onErrorResumeNext(Single.never())
            }.retry()
            .replay(1)
            .autoConnect()

    /**
     * Subscribes once at construction so the pipeline is connected and listening before any id is
     * pushed.
     */
    init {
        processAssociationFlowable.subscribe()
    }

    /**
     * Passes straight through to the database; the approval rule lives there.
     */
    fun approvedAssociationsSingle(): Single<List<Association>> = userGeneratedDatabaseApi.approvedAssociationsSingle()

    /**
     * Resolves the contact's phone and returns its stored association, or, only when the lookup
     * reports not found, generates a shared group id and saves and returns a new association with
     * a null playFabId. Other errors are passed on unchanged, and no peer lookup is done here.
     */
    fun associateContact(contactId: String): Single<Association> =
        contactsApi
            .phoneByContactIdSingle(contactId)
            .flatMap { contactPhone ->
                userGeneratedDatabaseApi
                    .associationByPhoneSingle(contactPhone)
                    .onErrorResumeNext { exception ->
                        when (exception) {
                            is UserGeneratedDatabaseApiAssociationByPhoneNotFoundException ->
                                generateSharedGroupIdSingle()
                                    .map { sharedGroupId ->
                                        return@map Association(
                                            phone = contactPhone,
                                            sharedGroupId = sharedGroupId,
                                            playFabId = null,
                                        )
                                    }.flatMap { association ->
                                        return@flatMap userGeneratedDatabaseApi
                                            .saveAssociation(association)
                                            .andThen(Single.just(association))
                                    }

                            else ->
                                Single.error(
                                    exception,
                                )
                        }
                    }
            }

    /**
     * Resolves a contact to its peer's PlayFab id. A missing association becomes
     * AssociationsInteractorUncompletedAssociationException. If parseAssociationSingle fails with
     * that same exception, the peer is read live from the shared group members minus the current
     * user, and that result is not saved.
     */
    fun associatedPlayFabIdByContactIdSingle(contactId: String): Single<String> =
        contactsApi
            .phoneByContactIdSingle(contactId)
            .flatMap { contactPhone ->
                userGeneratedDatabaseApi
                    .associationByPhoneSingle(contactPhone)
                    .onErrorResumeNext { exception ->
                        when (exception) {
                            is UserGeneratedDatabaseApiAssociationByPhoneNotFoundException -> Single.error(AssociationsInteractorUncompletedAssociationException)
                            else -> Single.error(exception)
                        }
                    }
            }.flatMap { association ->
                parseAssociationSingle(association)
                    .onErrorResumeNext { exception ->
                        when (exception) {
                            is AssociationsInteractorUncompletedAssociationException ->
                                playFabApi
                                    .sharedGroupMembersSingle(association.sharedGroupId)
                                    .flatMap { members ->
                                        playFabApi
                                            .playFabIdSingle()
                                            .map { playFabId ->
                                                members.subtract(listOf(playFabId))
                                            }
                                    }.flatMap { filteredMembers ->
                                        if (filteredMembers.isNotEmpty()) {
                                            // Takes the first member left after removing the
                                            // current user.
                                            return@flatMap Single.just(filteredMembers.first())
                                        }

                                        // Re-emits the original uncompleted-association exception
                                        // when only the current user, or no one, is in the group.
                                        return@flatMap Single.error<String>(exception)
                                    }

                            else -> Single.error(exception)
                        }
                    }
            }

    /**
     * Normalizes the phone and returns its association, completing it inline when possible. When
     * no row exists, it creates and saves one with a new shared group id and null playFabId. In
     * that branch, phone is the normalized value, because the flatMap parameter shadows the
     * argument.
     */
    fun associationSingle(phone: String): Single<Association> =
        Single
            .create<String> { emmiter ->
                try {
                    // normalizeNumber keeps digits and a leading plus, e.g. "(555) 123-4567"
                    // becomes "5551234567".
                    val normalizedPhone = PhoneNumberUtils.normalizeNumber(phone)
                    emmiter.onSuccess(normalizedPhone)
                } catch (exception: Exception) {
                    // Any exception from normalization is replaced with the invalid-phone error,
                    // so callers see one error type for bad input.
                    emmiter.onError(AssociationsInteractorInvalidPhoneException)
                }
            }.flatMap { phone ->
                userGeneratedDatabaseApi
                    .associationByPhoneSingle(phone)
                    .flatMap { association ->
                        if (association.playFabId != null) {
                            // Already complete, so it is returned without contacting PlayFab.
                            return@flatMap Single.just(association)
                        }

                        // Same peer rule as the background pipeline: members minus the current
                        // user, first remaining entry.
                        return@flatMap playFabApi
                            .sharedGroupMembersSingle(association.sharedGroupId)
                            .flatMap { sharedGroupMembers ->
                                return@flatMap playFabApi
                                    .playFabIdSingle()
                                    .map { currentUserPlayFabId ->
                                        sharedGroupMembers.subtract(listOf(currentUserPlayFabId))
                                    }.flatMap { filteredSharedGroupMembers ->
                                        if (filteredSharedGroupMembers.isNotEmpty()) {
                                            // A new Association is built rather than changed in
                                            // place, keeping phone and sharedGroupId from the
                                            // stored row.
                                            val associationWithPlayFabId =
                                                Association(
                                                    association.phone,
                                                    association.sharedGroupId,
                                                    filteredSharedGroupMembers.first(),
                                                )

                                            // Saves, then removes every fetched member, the
                                            // current user included, from the group. Removal
                                            // errors are swallowed by onErrorComplete, so the
                                            // saved association is still returned if cleanup
                                            // fails.
                                            return@flatMap userGeneratedDatabaseApi
                                                .saveAssociation(associationWithPlayFabId)
                                                .andThen(
                                                    playFabApi
                                                        .removeSharedGroupMembers(
                                                            associationWithPlayFabId.sharedGroupId,
                                                            sharedGroupMembers,
                                                        ).onErrorComplete(),
                                                ).andThen(Single.just(associationWithPlayFabId))
                                        }

                                        // No peer has joined yet, so the stored incomplete
                                        // association is returned as is.
                                        return@flatMap Single.just(association)
                                    }
                            }
                    }.onErrorResumeNext { exception ->
                        when (exception) {
                            is UserGeneratedDatabaseApiAssociationByPhoneNotFoundException ->
                                generateSharedGroupIdSingle()
                                    .flatMap { sharedGroupId ->
                                        return@flatMap Association(
                                            phone = phone,
                                            sharedGroupId = sharedGroupId,
                                            playFabId = null,
                                        ).let { association ->
                                            return@let userGeneratedDatabaseApi
                                                .saveAssociation(association)
                                                .andThen(Single.just(association))
                                        }
                                    }

                            else -> Single.error(exception)
                        }
                    }
            }

    companion object {
        /**
         * Event name passed to playFabApi.reportEvent for failures in the background pipeline.
         */
        private const val EVENT_ERROR_TAG = "error_associations_interactor"
    }
}
