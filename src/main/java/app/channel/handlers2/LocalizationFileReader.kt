/*
 * Reads localizations.json from the app's private file storage in full and delivers the text
 * through a Single. Any failure is mapped to a single localization error.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadLocalizationFileException
import io.reactivex.SingleEmitter as t
import java.io.BufferedReader
import io.reactivex.SingleOnSubscribe

// Single source that reads the localization file and emits it as a String
class LocalizationFileReader(private val context: ChannelViewModel): SingleOnSubscribe<String>
{

    override fun subscribe(emitter: t<String>) {
        try {
            // use closes the reader after readText, even if reading throws. A missing file makes
            // openFileInput throw, which also ends in the catch.
            context.context
                .openFileInput("localizations.json")
                .bufferedReader()
                .use(BufferedReader::readText)
                .apply(emitter::onSuccess)
        } catch (e: Exception) {
            emitter.onError(MainViewModelBadLocalizationFileException)
        }
    }
}
