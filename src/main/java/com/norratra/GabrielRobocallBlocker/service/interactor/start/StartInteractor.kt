/*
 * Runs the start-up steps: accepting terms, the onboarding flag, the phone-state permission, the
 * SIM check, and sending the client version and profile language to PlayFab. The constructor
 * supplies versionCode, and Koin injects the other dependencies lazily. setClientVersion compares
 * versionCode with the locally stored value and updates PlayFab only when the version has grown.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.start

import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import io.reactivex.Completable
import io.reactivex.Single

import org.koin.core.KoinComponent
import org.koin.core.inject

class StartInteractor(private val versionCode: Int) : KoinComponent {

  private val telephonyApi: TelephonyApi by inject()
  private val sharedPreferencesApi: SharedPreferencesApi by inject()
  private val permissionsApi: PermissionsApi by inject()
  private val playFabApi: PlayFabApi by inject()
  private val localeApi: LocaleApi by inject()

  fun acceptTerms() = sharedPreferencesApi.setTermsAccepted(true)

  fun finishOnboarding() = sharedPreferencesApi.setOnboardingFinished(true)

  fun grantPhoneStatePermission() = permissionsApi.grantPhoneStatePermission()

  fun isOnboardingFinishedSingle() = sharedPreferencesApi.onboardingFinishedSingle()

  /**
   * Only success counts: any emitted ISO value maps to true, and any error becomes false.
   */
  fun isSimCardCompatible() = telephonyApi.simCountryIsoSingle()
    .map { true }
    .onErrorReturn { false }

  fun isTermsAcceptedSingle() = sharedPreferencesApi.termsAcceptedSingle()

  fun readPhoneStatePermissionGrantedFlowable() = permissionsApi.readPhoneStatePermissionGrantedFlowable

  /**
   * Example: versionCode 12 with a stored 11 calls PlayFab and then stores 12, while a stored 12
   * or higher completes with no calls. The local value is saved only after the PlayFab call
   * completes, so a failed call leaves it unchanged and a later call tries again.
   */
  fun setClientVersion() = Single.just(versionCode)
    .flatMapCompletable { version ->
      sharedPreferencesApi.lastSetClientVersionSingle()
        .flatMapCompletable { lastSetClientApi ->
          if (version > lastSetClientApi) {
            playFabApi.setClientVersion(version)
              .andThen(sharedPreferencesApi.setLastSetClientVersion(version))
          } else {
            Completable.complete()
          }
        }
    }

  /**
   * The current locale language goes to PlayFab on every call, with no local record.
   */
  fun setProfileLanguage() = localeApi.languageSingle()
    .flatMapCompletable { language -> playFabApi.setProfileLanguage(language) }
}
