package com.norratra.GabrielRobocallBlocker.service.interactor.swarm

import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi

import java.util.Locale

import io.reactivex.Single as t

import org.koin.core.KoinComponent as e
import org.koin.core.scope.Scope as a

class SwarmInteractor : e {

    // The root scope is taken at construction; the instance itself is resolved lazily on first use.
    private val localeApi: LocaleApi by getKoin().rootScope.let { scope: a ->
        lazy { scope.get<LocaleApi>(LocaleApi::class, null, null) }
    }

    fun isSwarmLocaleValidSingle(): t<Boolean> {
        return localeApi.languageSingle().map {
            // Locale.ROOT keeps lowercasing independent of the device locale. "EN" passes, but
            // "en-US" fails because the equality is exact.
            ALLOWED_LOCALE == it.lowercase(Locale.ROOT)
        }
    }

    companion object {
        /**
         * This is compared against an already lowercased value, so it must stay lowercase or
         * nothing will ever match.
         */
        const val ALLOWED_LOCALE = "en"
    }
}
