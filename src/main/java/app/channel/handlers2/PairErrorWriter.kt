package app.channel.handlers2

/** The same reply as StorageWriteFallback: the error's simple class name as the code, then complete. */
typealias PairErrorWriter = StorageWriteFallback
