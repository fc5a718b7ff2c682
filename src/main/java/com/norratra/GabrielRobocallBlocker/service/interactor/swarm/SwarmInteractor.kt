package com.norratra.GabrielRobocallBlocker.service.interactor.swarm

import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi

import java.util.Locale

import r0.a.t

import v0.a.b.e
import v0.a.b.n.a

class SwarmInteractor : e {

    // The root scope is taken at construction; the instance itself is resolved lazily on first use.
    private val localeApi: LocaleApi by getKoin().b.let { scope: a ->
        lazy { scope.b<LocaleApi>(LocaleApi::class, null, null) }
    }

    fun isSwarmLocaleValidSingle(): t<Boolean> {
        return localeApi.languageSingle().n {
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
