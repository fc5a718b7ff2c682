package com.norratra.GabrielRobocallBlocker.view.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import app.channel.handlers.ActivityBindingConsumer
import app.channel.handlers.CallScreeningRoleMapper
import app.channel.handlers.CallScreeningRoleRequester
import app.channel.handlers.ChannelViewModel
import app.channel.handlers.LocationPermissionRequester
import app.channel.handlers.MainStateConsumerA
import app.channel.handlers.MainStateConsumerB
import app.channel.handlers.MainStateConsumerC
import app.channel.handlers.MainStateConsumerE
import app.channel.handlers.MainStateConsumerF
import app.channel.handlers.MainStateConsumerG
import app.channel.handlers.MainStateConsumerH
import app.channel.handlers.OverlayPermissionMapper
import app.channel.handlers.OverlayPermissionRequester
import app.channel.handlers.PermissionEventForwarderJ
import app.channel.handlers.PermissionEventForwarderK
import app.channel.handlers.PermissionEventForwarderM
import app.channel.handlers.PhonePermissionRequester
import app.channel.handlers.PurchaseCatalogItemFilter
import app.channel.handlers.ReadContactsRequester
import app.channel.handlers.ReadPhoneStateMapper
import app.channel.handlers.RecordAudioPermissionRequester
import app.channel.handlers.RequestAudioPermissionFilter
import app.channel.handlers.RequestContactsPermissionFilter
import app.channel.handlers.RequestLocationServicePermissionFilter
import app.channel.handlers.RequestSmsPermissionFilter
import app.channel.handlers.SmsPermissionRequester
import app.channel.handlers.StartActivityConsumer
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The Flutter host. Its ChannelViewModel answers the ten method channels; this activity starts
 * their streams, raises the permission dialogs the Dart side asks for, feeds the results back,
 * starts the intents the channels build, and hands incoming deep links to the interactor.
 */
class MainActivity : FlutterActivity() {

    val mainViewModel: ChannelViewModel by viewModel { parametersOf(flutterEngine) }

    // Subscriptions that hold this activity; the view model's own ones end in its onCleared.
    private val activityDisposables = CompositeDisposable()

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val viewModel = mainViewModel

        MainStateConsumerA(viewModel).accept(viewModel.permissionsChannelHandler.subscribe())
        MainStateConsumerB(viewModel).accept(viewModel.billingChannelHandler.subscribe())
        MainStateConsumerC(viewModel).accept(viewModel.storageChannelHandler.subscribe())
        MainStateConsumerE(viewModel).accept(viewModel.databaseChannelHandler.subscribe())
        MainStateConsumerF(viewModel).accept(viewModel.playFabChannelHandler.subscribe())
        MainStateConsumerG(viewModel).accept(viewModel.contentResolverChannelHandler.subscribe())
        MainStateConsumerH(viewModel).accept(viewModel.voteChannelHandler.subscribe())
        PermissionEventForwarderJ(viewModel).accept(viewModel.osChannelHandler.subscribe())
        PermissionEventForwarderK(viewModel).accept(viewModel.associationsChannelHandler.subscribe())
        PermissionEventForwarderM(viewModel).accept(viewModel.registrationsChannel.subscribe())

        listOf(
            viewModel.osLaunchIntentChannel,
            viewModel.voteReportMessageChannel,
            viewModel.associationsAddFavoriteChannel,
            viewModel.associationsInviteChannel,
            viewModel.associationsSpoofDetectionChannelHandler
        ).forEach { intents ->
            activityDisposables.add(
                intents.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StartActivityConsumer(this)) { Log.e(TAG, "Unable to start an activity", it) }
            )
        }

        val permissionRequests = viewModel.permissionsChannelFlowable
        activityDisposables.addAll(
            permissionRequests.flatMapSingle(RequestSmsPermissionFilter).subscribe(SmsPermissionRequester(this)),
            permissionRequests.flatMapSingle(RequestContactsPermissionFilter).subscribe(ReadContactsRequester(this)),
            permissionRequests.flatMapSingle(RequestAudioPermissionFilter).subscribe(RecordAudioPermissionRequester(this)),
            permissionRequests.flatMapSingle(RequestLocationServicePermissionFilter).subscribe(LocationPermissionRequester(this)),
            permissionRequests.flatMapSingle(ReadPhoneStateMapper).map { Unit }.subscribe(PhonePermissionRequester(this)),
            permissionRequests.flatMapSingle(OverlayPermissionMapper).map { Unit }.subscribe(OverlayPermissionRequester(this)),
            permissionRequests.flatMapSingle(CallScreeningRoleMapper).map { Unit }.subscribe(CallScreeningRoleRequester(this)),
            viewModel.billingChannelFlowable.flatMapSingle(PurchaseCatalogItemFilter).subscribe(ActivityBindingConsumer(this))
        )

        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent)
    }

    /** Keeps an incoming link until the Dart side asks for it with handleDeepLink. */
    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return
        activityDisposables.add(
            mainViewModel.deepLinkInteractor.handleDeepLinkBeforeAppSetup(uri)
                .subscribe({ }, { Log.e(TAG, "Unable to keep the deep link", it) })
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted && requestCode == REQUEST_CODE_PHONE) mainViewModel.permissionsApi.grantPhoneStatePermission()
        if (granted && requestCode == REQUEST_CODE_CONTACTS) mainViewModel.permissionsApi.grantContactsPermission()
        mainViewModel.grantPermissionsSubject.onNext(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_OVERLAY -> mainViewModel.permissionsRetrySubject.onNext(Unit)
            REQUEST_CODE_CALL_SCREENING_ROLE -> mainViewModel.permissionsRequestSubject.onNext(Unit)
        }
    }

    override fun onDestroy() {
        activityDisposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MainActivity"
        private const val REQUEST_CODE_OVERLAY = 2001
        private const val REQUEST_CODE_PHONE = 2201
        private const val REQUEST_CODE_CALL_SCREENING_ROLE = 2301
        private const val REQUEST_CODE_CONTACTS = 2501
    }
}
