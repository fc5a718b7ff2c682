package app.channel.handlers2

import android.net.Uri
import app.channel.handlers.ChannelViewModel
import java.io.BufferedInputStream
import java.io.IOException
import io.reactivex.functions.Function

class UriBytesReader(val component: ChannelViewModel) : Function<Any, Any?> {

    // Returns the whole content behind the uri, or null when it cannot be opened
    @Throws(IOException::class)
    override fun apply(t: Any): Any? {
        val uri = t as Uri
        // use closes the stream even if readBytes throws; a null stream skips the block.
        component.application.contentResolver.openInputStream(uri)?.buffered()?.use {
            // The whole content is read into memory at once.
            return it.readBytes()
        }
        return null
    }
}
