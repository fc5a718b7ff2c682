/*
 * Wraps reads of the default JVM locale's language and country codes in RxJava Singles. Each read
 * happens lazily on subscription. Any thrown exception is reported as the shared
 * LocaleApiInvalidLanguageException rather than propagating.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.locale

import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.exception.LocaleApiInvalidLanguageException

import io.reactivex.Single

import java.util.Locale

class LocaleApi {
    fun languageSingle(): Single<String> {
        return Single
            .create {
                try {
                    it.onSuccess(Locale.getDefault().language)
                } catch (exception: Exception) {
                    it.onError(LocaleApiInvalidLanguageException)
                }
            }
    }

    fun countrySingle(): Single<String> {
        return Single
            .create {
                try {
                    // Failures here emit the same exception object as languageSingle, so the error
                    // type does not show which read failed.
                    it.onSuccess(Locale.getDefault().country)
                } catch (exception: Exception) {
                    it.onError(LocaleApiInvalidLanguageException)
                }
            }
    }
}
