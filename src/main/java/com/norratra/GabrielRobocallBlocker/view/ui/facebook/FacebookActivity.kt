/*
 * Runs one Facebook action picked by the "extra_request_code" extra: a login whose result is
 * pushed to the view model, or a game request whose outcome becomes this activity's result code.
 * One CallbackManager serves both the login source and the dialog callback. onActivityResult
 * forwards SDK results to it, so neither path completes without that forwarding. A subscription to
 * the view model's finishEvents closes the activity in every case, and onDestroy clears all
 * subscriptions.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.facebook

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import blocker.app.core.ui.screen.facebook.RobocallViewModel
import blocker.app.core.ui.screen.facebook.login.FacebookLoginOnSubscribe

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.share.model.GameRequestContent
import com.facebook.share.widget.GameRequestDialog
import com.norratra.GabrielRobocallBlocker.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.viewModel

class FacebookActivity : AppCompatActivity() {

    /**
     * Created once per activity; the login Single and the game request dialog both register with
     * this same instance.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private val viewModel: RobocallViewModel by viewModel()

    private val disposables = CompositeDisposable()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the SDK's returned result to whichever login or dialog callback is registered,
        // which is how either flow learns its outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook)

        // Runs before LoginManager or GameRequestDialog is touched below, so the SDK is set up
        // before either is used.
        FacebookSdk.sdkInitialize(this)

        // 30001: log in with Facebook, 30002: send a game request
        if (intent.getIntExtra("extra_request_code", -1) == 30001) {
            // Makes sure the login manager exists before logging in
            LoginManager.getInstance()

            val permissions = listOf(
                    "email",
                    "user_friends"
            )

            // The login outcome is observed on the main thread and pushed into the view model's
            // subject; keeping it in disposables lets onDestroy cancel it.
            disposables.add(
                    Single
                            .create(FacebookLoginOnSubscribe(callbackManager, this, permissions))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { result ->
                                viewModel.loginResultSubject.onNext(result)
                            }
            )
        } else if (intent.getIntExtra("extra_request_code", -1) == 30002) {
            // APP_NON_USERS restricts the recipient picker to friends who do not use the app yet.
            val content = GameRequestContent.Builder()
                    .setTitle("Join Robocall")
                    .setMessage("Come play this level with me")
                    .setFilters(GameRequestContent.Filters.APP_NON_USERS)
                    .build()

            val dialog = GameRequestDialog(this)
            // Registered on the shared callbackManager, so the result forwarded in
            // onActivityResult reaches this callback.
            dialog.registerCallback(
                    callbackManager,
                    object : FacebookCallback<GameRequestDialog.Result?> {
                        override fun onSuccess(result: GameRequestDialog.Result?) {
                            // 20001: request sent, 20002: not sent
                            if (result != null) {
                                setResult(20001)
                            } else {
                                setResult(20002)
                            }
                            finish()
                        }

                        // Cancel and error report the same code as a null result, so the caller
                        // only tells sent from not sent.
                        override fun onCancel() {
                            setResult(20002)
                            finish()
                        }

                        override fun onError(error: FacebookException) {
                            setResult(20002)
                            finish()
                        }
                    }
            )
            dialog.show(content)
        }

        // Subscribed for every request code, so with a missing or unknown extra (-1) neither
        // branch runs and the activity stays open until finishEvents emits.
        disposables.add(
                viewModel
                        .finishEvents
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            finish()
                        }
        )
    }

    override fun onDestroy() {
        // clear() disposes the login and finish subscriptions but leaves the container reusable.
        disposables.clear()
        super.onDestroy()
    }

}
