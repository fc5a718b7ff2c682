/*
 * Identity mapping for argument arrays, shared through a single reusable instance.
 */
package app.purchase

import io.reactivex.functions.Function

class ArgsPassthrough : Function<Array<Any>, Array<Any>> {
	override fun apply(args: Array<Any>) = args

	companion object {
		val INSTANCE = ArgsPassthrough()
	}
}
