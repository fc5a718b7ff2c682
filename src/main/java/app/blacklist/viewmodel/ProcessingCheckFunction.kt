/*
 * Appends a Boolean to an argument array telling whether its first element, cast to String, is
 * being deleted, so [n, contact] becomes [n, contact, true] while n is in the map.
 */
package app.blacklist.viewmodel

import io.reactivex.functions.Function

class ProcessingCheckFunction(
        private val processingItems: Map<String, Unit>
) : Function<Array<Any?>, Array<Any?>> {

    override fun apply(args: Array<Any?>): Array<Any?> {
        return args.plus(processingItems.containsKey(args[0] as String))
    }
}
