package app.classifier

import com.google.gson.Gson

/**
 * The JSON reader the message classifier parses its rules with. Koin binds it from GsonProvider
 * (app/di/AppModuleDefinition) and MessagesInteractorProvider hands it to MessagesInteractor where
 * a Gson is expected, so it is the app's one lenient Gson under the name its callers use.
 */
typealias ClassifierSource = Gson
