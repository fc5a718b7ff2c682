/*
 * Builds a new lenient Gson each time Koin invokes this definition, ignoring the scope and
 * parameters it receives.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object GsonProvider : (Scope, DefinitionParameters) -> Gson {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): Gson {
		return GsonBuilder()
			.setLenient()
			.create()
	}
}
