/*
 * Registers the app's repository interfaces in a Koin module. Each API type is bound to a
 * definition object that builds it, and many of those objects are handed the MainApplication.
 * Every binding is a single, so Koin keeps one instance per type. The exception is BillingApi,
 * which is a factory. Because the class's type is a function of Module, an instance fits where
 * Koin takes a Module.() -> Unit module body.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.billing.BillingApi
import com.norratra.GabrielRobocallBlocker.service.repository.classifier.ClassifierApi
import com.norratra.GabrielRobocallBlocker.service.repository.firebase.FirebaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.geocoder.GeocoderApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.location.LocationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.mediarecorder.MediaRecorderApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import org.koin.core.module.Module

/**
 * The application is captured once here and passed into every definition below that needs an
 * Android context, so the definitions never look it up themselves.
 */
class AppModule(private val application : MainApplication) : (Module) -> Unit {
    /**
     * Only the definition objects are constructed while this runs. Koin invokes a single's
     * definition on the first request for its type, not at registration.
     */
    override fun invoke(module: Module) {
        with(module) {

            // The generic type given to single is the lookup key, so callers must ask for
            // PermissionsApi, not the provider's own type.
            single<PermissionsApi>(definition = PermissionsApiProvider(application))

            /*
             * PlayFab
             */

            single<PlayFabApi>(definition = PlayFabApiFactory.instance)


            single<TelephonyApi>(definition = TelephonyApiFactory(application))

            /*
             * Firebase
             */

            single<FirebaseApi>(definition = FirebaseApiFactory.instance)


            single<ContactsApi>(definition = ContactsApiDef(application))


            single<CallLogsApi>(definition = CallLogsApiDef(application))

            // Object definitions like this one take no application, so anything they build comes
            // from the scope they are invoked with or from nothing.
            single<MediaRecorderApi>(definition = MediaRecorderApiDef)

            single<ClassifierApi>(definition = ClassifierApiDef)

            single<LocaleApi>(definition = LocaleApiDef)

            single<LocationApi>(definition = LocationApiProvider(application))

            single<GeocoderApi>(definition = GeocoderApiDefinition(application))

            single<SharedPreferencesApi>(definition = SharedPreferencesDefinition(application))


            // As a factory, every injection of BillingApi runs the provider again and yields a
            // fresh instance, so billing state is not shared between callers through Koin.
            factory<BillingApi>(definition = BillingApiProvider(application))


            single<NotificationApi>(definition = NotificationApiProvider(application))


            single<UserGeneratedDatabaseApi>(definition = UserGeneratedDatabaseProvider)


            single<PrePopulatedDatabaseApi>(definition = PrePopulatedDatabaseProvider)


        }
    }
}
