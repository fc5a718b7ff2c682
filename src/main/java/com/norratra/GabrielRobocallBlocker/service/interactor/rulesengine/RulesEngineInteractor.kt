/*
 * Fetches the rules-engine vocabulary text from PlayFab title data and writes it to a private app
 * file. Nothing runs until the returned Completable is subscribed. The write starts only after the
 * fetch succeeds, and each refresh replaces the stored contents.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine

import android.content.Context

import com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine.exception.RulesEngineInteractorUnableToRefreshFileException
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import io.reactivex.Completable

import org.koin.core.KoinComponent
import org.koin.core.inject

import kotlin.io.use

class RulesEngineInteractor(
        val context: Context
) : KoinComponent {

    private val playFabApi: PlayFabApi by inject()

    fun refreshRulesEngine(): Completable {
        return playFabApi
                .titleDataRulesEngineVocabularySingle()
                .flatMapCompletable { rulesEngineVocabularyInput ->
                    Completable.create { emitter ->
                        try {
                            // MODE_PRIVATE truncates any existing file, so a refresh fully
                            // replaces it; use closes the stream even if write throws, and
                            // toByteArray encodes as UTF-8.
                            context.openFileOutput(
                                    FILE_RULES_ENGINE,
                                    Context.MODE_PRIVATE
                            ).use {
                                it.write(rulesEngineVocabularyInput.toByteArray())
                            }

                            emitter.onComplete()
                        } catch (exception: Exception) {
                            // The caught exception is dropped, so subscribers only see this shared
                            // error, while fetch failures pass through unwrapped.
                            emitter.onError(RulesEngineInteractorUnableToRefreshFileException)
                        }
                    }
                }
    }

    companion object {
        private const val FILE_RULES_ENGINE = "rules_engine.json"
    }
}
