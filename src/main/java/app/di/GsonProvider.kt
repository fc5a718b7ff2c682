package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.scope.Scope

object GsonProvider : (Scope, k.a.b.k.a) -> Gson {

	override fun invoke(scope: Scope, parameters: k.a.b.k.a): Gson {
		// Lenient parsing makes this Gson accept JSON that strict mode would reject.
		return GsonBuilder()
			.setLenient()
			.create()
	}
}
