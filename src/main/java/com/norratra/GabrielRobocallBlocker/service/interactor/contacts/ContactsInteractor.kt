/*
 * Exposes phone book lookups as RxJava Singles. Each call is forwarded unchanged to a ContactsApi
 * that Koin injects lazily on first use, so Koin must provide ContactsApi before any method runs.
 * The context field is not used by these methods.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.contacts

import android.content.Context

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi

import io.reactivex.Single

import org.koin.core.KoinComponent
import org.koin.core.inject

class ContactsInteractor(val context: Context) : KoinComponent {

    private val contactsApi: ContactsApi by inject()

    fun phoneByContactIdSingle(contactId: String): Single<String> =
        contactsApi.phoneByContactIdSingle(contactId)

    fun contactsSingle(): Single<List<PhoneBookContact>> = contactsApi.contactsSingle()

    fun contactByPhoneSingle(phoneNumber: String): Single<PhoneBookContact> =
        contactsApi.contactByPhoneSingle(phoneNumber)
}
