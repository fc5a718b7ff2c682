/*
 * Returns the zipped result array unchanged, as the zip combiner.
 */
package app.zalleFen

import io.reactivex.functions.Function

object ArrayIdentityMapper : Function<Array<Any?>, Array<Any?>> {
    override fun apply(t: Array<Any?>): Array<Any?> = t
}
