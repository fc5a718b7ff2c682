package com.norratra.GabrielRobocallBlocker.service.repository.firebase

import android.net.Uri
import com.norratra.GabrielRobocallBlocker.service.repository.firebase.exception.FirebaseApiInvalidDynamicLinkException
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import io.reactivex.Single

/**
 * This API component generates Firebase Dynamic Link URLs.
 */
class FirebaseApi(private val applicationId: String) {
    companion object {
        /**
         * Every generated short link is served under this prefix.
         */
        private const val DOMAIN_URI_PREFIX = "https://links.example"
    }

    /**
     * Generates a Dynamic Link URL for the passed [deepLinkUri]. Emits
     * [FirebaseApiInvalidDynamicLinkException] as an error if it fails for any reason.
     */
    fun generateDynamicLinkSingle(deepLinkUri: Uri): Single<Uri> {
        // The listener runs after create returns, so the result reaches the emitter
        // asynchronously.
        return Single.create { emitter ->

            // Programmatically generate the Android Firebase Dynamic Link for the Deep Link.
            try {
                // This catch covers only building and starting the request; later failures arrive
                // through the listener.
                val dynamicLinkTask = Firebase.dynamicLinks.shortLinkAsync {
                    this.link = deepLinkUri

                    // Set the domain to show in the short link.
                    domainUriPrefix = DOMAIN_URI_PREFIX

                    // Android package that opens the link
                    androidParameters(applicationId) {
                    }
                }
                // Both failure paths emit the same shared exception, so the underlying cause is
                // dropped.
                dynamicLinkTask.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null && task.result?.shortLink != null) {
                        val uri: Uri? = task.result?.shortLink
                        emitter.onSuccess(uri!!)
                    } else {
                        emitter.onError(FirebaseApiInvalidDynamicLinkException)
                    }
                }
            } catch (e: Exception) {
                emitter.onError(FirebaseApiInvalidDynamicLinkException)
            }
        }
    }
}
