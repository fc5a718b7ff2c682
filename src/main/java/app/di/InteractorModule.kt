/*
 * Registers the app's interactor types with a Koin module in a single pass of invoke, one
 * definition per type. Each definition is either an object referenced as is or an instance built
 * around the application, and Koin calls it with the scope and any parameters when the type is
 * resolved. Singleton registrations are built once and shared by every consumer. The factory
 * registration yields a new instance on every lookup, so nothing held in it carries over from one
 * user to the next.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.blacklist.BlacklistInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.displayname.DisplayNameInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.marketsource.MarketSourceInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.MessagesInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.NotificationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purplealerts.PurpleAlertsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.redeem.RedeemInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine.RulesEngineInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.settings.SettingsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.start.StartInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.unassignedareacodes.UnassignedAreaCodesInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.whitelist.WhitelistInteractor
import kotlin.Unit
import org.koin.core.module.Module

/**
 * Dependency injection module for the interactors
 *
 * All of them are singletons except PurchaseInteractor, which is a factory
 */
class InteractorModule(val application: MainApplication) : Function1<org.koin.core.module.Module, Unit> {
    /**
     * Koin calls this with the module being declared. It only adds definitions and builds no
     * interactor itself; instances appear later, when a type is first resolved.
     */
    override fun invoke(module: Module) {
        // The local name differs from the type, but this definition is registered for
        // StartInteractor, and lookups must use that type.
        val stateInteractor = StartInteractorDef
        module.single<StartInteractor>(definition = stateInteractor)

        // This definition is constructed with the application, unlike the bare object reference
        // registered just above.
        val contactsInteractor = ContactsInteractorDefinition(application)
        module.single<ContactsInteractor>(definition = contactsInteractor)

        val playFabInteractor = PlayFabInteractorDefinition(application)
        module.single<PlayFabInteractor>(definition = playFabInteractor)

        val gyftInteractor = GyftInteractorProvider
        module.single<GyftInteractor>(definition = gyftInteractor)

        val notificationInteractor = NotificationsInteractorProvider(application)
        module.single<NotificationsInteractor>(definition = notificationInteractor)

        val associationInteractor = AssociationsInteractorProvider(application)
        module.single<AssociationsInteractor>(definition = associationInteractor)
        
        val deepLinkInteractor = DeepLinkInteractorProvider(application)
        module.single<DeepLinkInteractor>(definition = deepLinkInteractor)

        val whitelistInteractor = WhitelistInteractorProvider
        module.single<WhitelistInteractor>(definition = whitelistInteractor)

        val blacklistInteractor = BlacklistInteractorProvider
        module.single<BlacklistInteractor>(definition = blacklistInteractor)

        // PhoneStateInteractorDefinition builds the interactor from applicationContext and ignores
        // the scope and parameters.
        val phoneStateInteractor = PhoneStateInteractorDefinition(application)
        module.single<PhoneStateInteractor>(definition = phoneStateInteractor)

        val messagesInteractor = MessagesInteractorProvider(application)
        module.single<MessagesInteractor>(definition = messagesInteractor)

        val purpleAlertsInteractor = PurpleAlertsInteractorProvider
        module.single<PurpleAlertsInteractor>(definition = purpleAlertsInteractor)

        val settingsInteractor = SettingsInteractorProvider
        module.single<SettingsInteractor>(definition = settingsInteractor)

        // ItemProvider is registered for PurchaseInteractor through factory, so each get or inject
        // call runs it again and returns a separate instance.
        val purchaseInteractor = ItemProvider
        module.factory<PurchaseInteractor>(definition = purchaseInteractor)

        val searchInteractor = SearchInteractorProvider(application)
        module.single<SearchInteractor>(definition = searchInteractor)

        val rulesEngineInteractor = RulesEngineInteractorFactory(application)
        module.single<RulesEngineInteractor>(definition = rulesEngineInteractor)

        // Here the definition is the instance property of TeamInteractorFactory, not the name
        // itself as with the other object references.
        val teamInteractor = TeamInteractorFactory.instance
        module.single<TeamInteractor>(definition = teamInteractor)

        val dncInteractor = DncRpaRegistrationInteractorFactory(application)
        module.single<DncRpaRegistrationInteractor>(definition = dncInteractor)

        // Koin keys each registration by its type argument, so lookups ask for ErrorInteractor
        // whatever the local variable is called.
        val errorReportingInteractor = ErrorInteractorDef
        module.single<ErrorInteractor>(definition = errorReportingInteractor)

        val marketSourceInteractor = MarketSourceInteractorDef
        module.single<MarketSourceInteractor>(definition = marketSourceInteractor)

        // From ErrorInteractorDef to the end, only this definition is constructed with the
        // application; the rest are object references.
        val weeklyReportInteractor = WeeklyReportInteractorDef(application)
        module.single<WeeklyReportInteractor>(definition = weeklyReportInteractor)

        val unassignedAreaCodesInteractor = UnassignedAreaCodesInteractorDef
        module.single<UnassignedAreaCodesInteractor>(definition = unassignedAreaCodesInteractor)

        val downvoteInteractor = DownvoteInteractorDefinition
        module.single<DownvoteInteractor>(definition = downvoteInteractor)

        val displayNameInteractor = DisplayNameInteractorDefinition
        module.single<DisplayNameInteractor>(definition = displayNameInteractor)

        // Each of the 25 interactor types appears in exactly one registration. A new interactor
        // therefore needs its own type and one matching single or factory line here.
        val redeemInteractor = RedeemInteractorDefinition
        module.single<RedeemInteractor>(definition = redeemInteractor)
    }


}
