/*
 * Reports whether the app holds several Android runtime permissions and the call-screening role,
 * wrapped in RxJava types. Two hot Flowables, one for phone state and one for contacts, run a
 * check at first subscription and again each time the matching trigger method pushes into its
 * private subject. Each run emits Loading and then Success or Error. The other methods are cold
 * Singles that check afresh on each subscription and turn any thrown exception into a
 * module-specific exception. The Flowables and Singles share only the Context, and the Singles
 * never push into the subjects.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.permission

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiContactsPermissionNotGrantedException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiReadPhoneStatePermissionNotGrantedException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToCheckAudioPermissionException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToCheckContactsPermissionException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToCheckLocationServiceException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToCheckOverlaysException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToCheckReadCallLogPermissionException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToCheckReadPhoneStatePermissionException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToCheckSmsPermissionException
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception.PermissionsApiUnableToInvokeRoleServiceException

import io.reactivex.subjects.PublishSubject as b_2
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

class PermissionsApi(
  val context: Context,
) {
  /**
   * Trigger source for readPhoneStatePermissionGrantedFlowable, where each onNext starts a new
   * check. It must be declared before that Flowable because property initializers run in
   * declaration order and the Flowable reads this subject while it is being constructed.
   */
  private val checkReadPhoneStatePermissionSubject: b_2<Unit> = b_2.create()

  // Re-checks the permission on every trigger and replays the latest result to subscribers.
  val readPhoneStatePermissionGrantedFlowable: Flowable<Result<Unit>> =
    checkReadPhoneStatePermissionSubject.toFlowable(BackpressureStrategy.MISSING).startWith(Unit).switchMap {
      // startWith(Unit) runs one check at first subscription with no trigger needed. If a new
      // trigger arrives, switchMap disposes any check still in flight.
      Single.create<Unit> { emitter ->
          try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
            ) {
              emitter.onSuccess(Unit)
            } else {
              // A denial is delivered as an error, so the chain below reports it as Result.Error
              // carrying this exception, not as a Success.
              emitter.onError(
                PermissionsApiReadPhoneStatePermissionNotGrantedException,
              )
            }
          } catch (e: Exception) {
            emitter.onError(PermissionsApiUnableToCheckReadPhoneStatePermissionException)
          }
        }
        .flatMapPublisher<Result<Unit>> {
          // Each run emits Result.Loading first, then Success(Unit) or, through onErrorReturn,
          // Result.Error. Because the error is handled inside the switchMap, the outer stream
          // stays alive and later triggers still run.
          Flowable.just(
            Result.Success(
              it,
            ),
          )
        }
        .startWith(Result.Loading)
        .onErrorReturn { throwable ->
          Result.Error(throwable)
        }
    }.share().replay().autoConnect(1)

  /**
   * The same ordering rule applies here: this subject must be initialized before
   * contactsPermissionGrantedFlowable, which reads it.
   */
  private val checkContactsPermissionSubject: b_2<Unit> = b_2.create()

  // Re-checks the permission on every trigger and replays the latest result to subscribers.
  val contactsPermissionGrantedFlowable: Flowable<Result<Unit>> =
    checkContactsPermissionSubject.toFlowable(BackpressureStrategy.MISSING).startWith(Unit).switchMap {
      // share().replay().autoConnect(1) connects upstream when the first subscriber arrives and
      // keeps that one connection for all later subscribers. As a result, a new subscriber does
      // not rerun the check.
      Single.create<Unit> { emitter ->
          try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED
            ) {
              emitter.onSuccess(Unit)
            } else {
              emitter.onError(PermissionsApiContactsPermissionNotGrantedException)
            }
          } catch (e: Exception) {
            emitter.onError(PermissionsApiUnableToCheckContactsPermissionException)
          }
        }
        .flatMapPublisher<Result<Unit>> {
          Flowable.just(
            Result.Success(
              it,
            ),
          )
        }
        .startWith(Result.Loading)
        .onErrorReturn { throwable ->
          Result.Error(throwable)
        }
    }.share().replay().autoConnect(1)

  /**
   * This is a cold check, evaluated anew on each subscription. A denial gives false, and only an
   * exception thrown by the check itself becomes an error.
   */
  fun checkAudioPermission(): Single<Boolean> =
    Single.create { emitter ->
      try {
        emitter.onSuccess(
          ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO,
          ) == PackageManager.PERMISSION_GRANTED,
        )
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToCheckAudioPermissionException)
      }
    }

  @RequiresApi(Build.VERSION_CODES.Q)
  fun isCallScreeningRoleHeld(): Single<Boolean> =
    Single.create { emitter ->
      try {
        // Below Q, this throw is caught below and reported as
        // PermissionsApiUnableToInvokeRoleServiceException, so callers receive an error rather
        // than false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
          throw RuntimeException()
        } else {
          // The cast throws if the service is null or of another type, and that case also ends in
          // the role-service exception.
          val roleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager
          emitter.onSuccess(roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING))
        }
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToInvokeRoleServiceException)
      }
    }

  @RequiresApi(Build.VERSION_CODES.M)
  fun canDrawOverlays(): Single<Boolean> =
    Single.create { emitter ->
      try {
        // Returns the system's draw-over-other-apps setting; any exception becomes
        // PermissionsApiUnableToCheckOverlaysException.
        emitter.onSuccess(Settings.canDrawOverlays(context))
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToCheckOverlaysException)
      }
    }

  /**
   * Unlike contactsPermissionGrantedFlowable, a denial here is success(false), not an error.
   */
  fun checkContactsPermission(): Single<Boolean> =
    Single.create { emitter ->
      try {
        emitter.onSuccess(
          ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS,
          ) == PackageManager.PERMISSION_GRANTED,
        )
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToCheckContactsPermissionException)
      }
    }

  fun checkLocationServicePermission(): Single<Boolean> =
    Single.create { emitter ->
      try {
        // True only when both coarse and fine location are granted. The && short-circuits, so fine
        // location is not queried once coarse location is denied.
        emitter.onSuccess(
          ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
          ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
              context,
              Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED,
        )
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToCheckLocationServiceException)
      }
    }

  fun checkReadCallLogPermission(): Single<Boolean> =
    Single.create { emitter ->
      try {
        emitter.onSuccess(
          ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALL_LOG,
          ) == PackageManager.PERMISSION_GRANTED,
        )
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToCheckReadCallLogPermissionException)
      }
    }

  /**
   * Performs the same check as the phone-state Flowable, but one-shot, and it does not push a new
   * emission into that Flowable.
   */
  fun checkReadPhoneStatePermission(): Single<Boolean> =
    Single.create { emitter ->
      try {
        emitter.onSuccess(
          ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE,
          ) == PackageManager.PERMISSION_GRANTED,
        )
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToCheckReadPhoneStatePermissionException)
      }
    }

  fun checkSmsPermission(): Single<Boolean> =
    Single.create { emitter ->
      try {
        // Both READ_SMS and RECEIVE_SMS must be granted. For example, READ_SMS granted with
        // RECEIVE_SMS denied yields false.
        emitter.onSuccess(
          ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_SMS,
          ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
              context,
              Manifest.permission.RECEIVE_SMS,
            ) == PackageManager.PERMISSION_GRANTED,
        )
      } catch (e: Exception) {
        emitter.onError(PermissionsApiUnableToCheckSmsPermissionException)
      }
    }

  /**
   * Grants nothing itself; it only pushes a trigger so contactsPermissionGrantedFlowable rechecks.
   * Calls made before that Flowable has a subscriber are dropped, because the subject is not yet
   * subscribed and keeps no items, though the first subscriber still gets the initial check.
   */
  fun grantContactsPermission() {
    checkContactsPermissionSubject.onNext(Unit)
  }

  /**
   * Likewise only triggers a recheck of readPhoneStatePermissionGrantedFlowable, with the same
   * loss of calls made before its first subscriber.
   */
  fun grantPhoneStatePermission() {
    checkReadPhoneStatePermissionSubject.onNext(Unit)
  }
}
