/*
 * Queries the Android contacts provider through the context's ContentResolver and exposes the
 * results as RxJava Singles and Flowables. Each query Single opens a cursor, registers a
 * cancellable that closes it when the emitter is disposed, emits the open cursor, and then reads
 * rows in a flatMap through the extension readers. contactsContentObserverFlowable emits Unit for
 * each change notification on Contacts.CONTENT_URI. contactsCountFlowable and contactsFlowable
 * start it with one Unit and rerun their query on each signal, and switchMapSingle disposes any
 * query still running. Failures surface as the contacts exception types.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.PhoneLookup
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidContactByPhoneCursorException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidContactsCountException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidContactsQueryException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidContentListenerException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidPhoneQueryException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiNoContactFoundByPhoneException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.extension.readPhoneCursorSingle
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.extension.readPhoneLookupCursorSingle
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.extension.readProfileCursorSingle
import device.info.CursorIterable
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Cancellable as d_2
import io.reactivex.internal.operators.flowable.FlowableCreate as e_2
import io.reactivex.internal.operators.flowable.FlowableEmpty as l_2
import io.reactivex.internal.operators.flowable.FlowableFromIterable as r
import io.reactivex.internal.operators.flowable.FlowableToListSingle as r0
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException

/**
 * Holds only the context, and every query and observer goes through context.contentResolver, so
 * each call reads the provider's current state.
 */
class ContactsApi(
    val context: Context
) {

    /**
     * Emits the contact built from the first row that matches the phone lookup, and any further
     * rows are ignored. A null cursor or a failing query becomes
     * ContactsApiInvalidContactByPhoneCursorException, which wraps the cause.
     */
    fun contactByPhoneSingle(phone: String): s<PhoneBookContact> {
        return a<Cursor>({ emi ->
            try {
                // Define the URI for the contact phone lookup
                val contactPhoneUri = PhoneLookup.CONTENT_FILTER_URI
                // Uri.encode escapes characters such as '+' and spaces so that the number forms
                // one path segment, e.g. "+1 555" becomes "%2B1%20555".
                val contactLookupUri = Uri.withAppendedPath(contactPhoneUri, Uri.encode(phone))

                // Define the projection with all required fields
                val projection = arrayOf(
                        PhoneLookup.CONTACT_ID, PhoneLookup.DISPLAY_NAME,
                        PhoneLookup.PHOTO_THUMBNAIL_URI
                )

                // Perform the query
                val crs = context.contentResolver
                        .query(contactLookupUri, projection, null, null, null)

                // Check if the cursor is null
                if (crs == null) {
                    // A null cursor is turned into an exception so that the catch below reports it
                    // the same way as a query that throws.
                    throw RuntimeException()
                }

                // Closes the cursor when the emitter is disposed, and swallows failures from close
                // so that disposal itself does not throw.
                emi.setCancellable(d_2 {
                    try {
                        crs.close()
                    } catch (e: Exception) {
                        // Ignore failures while closing
                    }
                })
                // The cursor is handed on open. The flatMap below takes only the first item of
                // CursorIterable(crs) with firstOrError. For an empty result, that step's
                // NoSuchElementException is mapped to ContactsApiNoContactFoundByPhoneException,
                // and other errors, including those from readPhoneLookupCursorSingle, pass through
                // unchanged.
                emi.onSuccess(crs)
            } catch (e: Exception) {
                // Also catches query failures such as a SecurityException when contacts permission
                // is missing, and keeps the original exception as the cause.
                emi.onError(ContactsApiInvalidContactByPhoneCursorException(e))
            }
        }).flatMap { crs ->
            r(CursorIterable(crs))
                    .firstOrError()
                    .flatMap { readPhoneLookupCursorSingle(it) }
                    .onErrorResumeNext { throwable: Throwable ->
                        when (throwable) {
                            // No row means no contact matched the phone
                            is NoSuchElementException -> s.error(ContactsApiNoContactFoundByPhoneException)
                            else -> s.error<PhoneBookContact>(throwable)
                        }
                    }
        }
    }

    /**
     * Emits Unit for each change notification on Contacts.CONTENT_URI and does not complete on its
     * own; the observer stays registered until the subscription is disposed. With LATEST
     * backpressure only the newest pending signal is kept, which loses nothing because every
     * signal is the same Unit.
     */
    fun contactsContentObserverFlowable(): g_2<Unit> {
        return e_2<Unit>({ emi ->
            try {
                // With a null handler, onChange runs on whatever thread delivers the notification,
                // so emissions arrive off the main thread.
                val contactsContentObserver = object : ContentObserver(
                        null
                ) {
                    override fun onChange(selfChange: Boolean) {
                        // Every notification, whatever changed, becomes one Unit; downstream
                        // re-queries instead of inspecting the change.
                        emi.onNext(Unit)
                    }
                }

                // The cancellable is set before registering, so disposal or an error at any later
                // point unregisters the observer. A failure from unregistering is swallowed.
                emi.setCancellable(d_2 {
                    try {
                        context.contentResolver.unregisterContentObserver(
                                contactsContentObserver
                        )
                    } catch (e: Exception) {
                        // Ignore failures while unregistering
                    }
                })

                // With notifyForDescendants set to false, only notifications for exactly
                // Contacts.CONTENT_URI reach the observer, not those for URIs beneath it.
                context.contentResolver.registerContentObserver(
                        Contacts.CONTENT_URI, false, contactsContentObserver
                )
            } catch (e: Exception) {
                // This singleton carries no cause, so the reason registration failed is not kept.
                emi.onError(ContactsApiInvalidContentListenerException)
            }
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Emits the count once straight away through startWith(Unit) and again after each change. A
     * new signal disposes a count still in flight, which closes its cursor. There is no observeOn,
     * so the initial count runs on the subscribing thread and later counts run on the notification
     * thread. Any count error ends the stream.
     */
    fun contactsCountFlowable(): g_2<Int> {
        return contactsContentObserverFlowable()
                .startWith(Unit)
                .switchMapSingle { contactsCountSingle() }
    }

    /**
     * Same pattern as contactsCountFlowable, except that observeOn(Schedulers.io()) moves every
     * signal, including the initial Unit, onto the io scheduler before contactsSingle is
     * subscribed.
     */
    fun contactsFlowable(): g_2<List<PhoneBookContact>> {
        return contactsContentObserverFlowable()
                .startWith(Unit)
                .observeOn(Schedulers.io())
                .switchMapSingle { contactsSingle() }
    }

    /**
     * Lists the contacts from Contacts.CONTENT_URI with four columns and no selection, so contacts
     * without a phone number are returned too. A null cursor or a failing query errors with
     * ContactsApiInvalidContactsQueryException, which drops the cause.
     */
    fun contactsSingle(): s<List<PhoneBookContact>> {
        return a<Cursor>({ emi ->
            try {
                // Define the columns you want to retrieve
                val projection = arrayOf(
                        Contacts._ID,
                        Contacts.DISPLAY_NAME,
                        Contacts.PHOTO_THUMBNAIL_URI,
                        Contacts.HAS_PHONE_NUMBER
                )

                // Query the contacts
                val crs = context.contentResolver.query(
                        Contacts.CONTENT_URI,
                        projection,
                        null,
                        null,
                        null
                )

                // A null cursor is treated like a failed query and reaches the catch below.
                if (crs == null) {
                    throw RuntimeException()
                }

                // Closes the cursor once the emitter is disposed, and ignores errors from close.
                emi.setCancellable(d_2 {
                    try {
                        crs.close()
                    } catch (e: Exception) {
                        // Ignore failures while closing
                    }
                })
                // In the flatMap that follows, each row goes through readProfileCursorSingle. A
                // row whose read fails is replaced by g_2.empty(), so it is left out instead of
                // failing the whole list.
                emi.onSuccess(crs)
            } catch (e: Exception) {
                emi.onError(ContactsApiInvalidContactsQueryException)
            }
        }).flatMap { crs ->
            r0(
                    r(CursorIterable(crs))
                            .flatMap { readProfileCursorSingle(it).toFlowable().onErrorResumeNext(g_2.empty()) }
            )
        }
    }

    /**
     * Emits the number from the first Phone.CONTENT_URI row for the contact id. Without a sort
     * order, "first" is whichever row the provider returns first. Unlike contactByPhoneSingle, an
     * empty result is not mapped here, so the NoSuchElementException from firstOrError reaches the
     * subscriber.
     */
    fun phoneByContactIdSingle(contactId: String): s<String> {
        return a<Cursor>({ emi ->
            try {
                // Define the projection with the phone number column
                val projection = arrayOf(Phone.NUMBER)
                // Define the selection and selection arguments to filter by contact ID
                val selection = "${Phone.CONTACT_ID} = ?"
                // The id is bound to the "?" placeholder as an argument rather than joined into
                // the SQL, e.g. "42" yields CONTACT_ID = '42'.
                val selectionArgs = arrayOf(contactId)
                // Perform the query
                val crs = context.contentResolver
                        .query(
                                Phone.CONTENT_URI,
                                projection,
                                selection,
                                selectionArgs,
                                null
                        )

                // Check if the cursor is null
                if (crs == null) {
                    // A null cursor is raised here so that it ends in
                    // ContactsApiInvalidPhoneQueryException like any other query failure.
                    throw RuntimeException()
                }

                // Closes the cursor once the emitter is disposed, and swallows close errors.
                emi.setCancellable(d_2 {
                    try {
                        crs.close()
                    } catch (e: Exception) {
                        // Ignore failures while closing
                    }
                })
                // The cursor is emitted open for the flatMap below, which reads it.
                emi.onSuccess(crs)
            } catch (e: Exception) {
                // The singleton exception drops the original cause.
                emi.onError(ContactsApiInvalidPhoneQueryException)
            }
        }).flatMap { crs ->
            r(CursorIterable(crs))
                    .firstOrError()
                    .flatMap { readPhoneCursorSingle(it) }
        }
    }

    // Private functions
    private fun contactsCountSingle(): s<Int> {
        // Counts every row of Contacts.CONTENT_URI, using a null projection and no selection, and
        // reads the count before emitting.
        return a<Int>({ emi ->
            try {
                // Query the contacts
                val crs = context.contentResolver.query(
                        Contacts.CONTENT_URI, null, null, null, null
                )

                // Make sure the query was not null
                if (crs == null) {
                    throw RuntimeException()
                }

                // Registered before counting, so the cursor is closed when the emitter is
                // disposed, whether the count succeeds or throws.
                emi.setCancellable(d_2 {
                    try {
                        crs.close()
                    } catch (e: Exception) {
                        // Ignore failures while closing
                    }
                })

                // This is the row count of the whole result, e.g. 3 contacts give 3, and no
                // contacts give 0 rather than an error.
                val count = crs.count

                emi.onSuccess(count)
            } catch (e: Exception) {
                // Any failure, including a null cursor, ends as this singleton exception without
                // its cause.
                emi.onError(ContactsApiInvalidContactsCountException)
            }
        })
    }
}
