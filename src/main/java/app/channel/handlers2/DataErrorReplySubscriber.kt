package app.channel.handlers2

/** The same reply as DataErrorEmitter: the error's simple class name as the code, then complete. */
typealias DataErrorReplySubscriber = DataErrorEmitter
