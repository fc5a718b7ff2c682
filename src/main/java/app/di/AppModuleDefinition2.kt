/*
 * Fills a Koin module with view model definitions by hand. Each block builds a factory object that
 * holds the application, wraps it in a BeanDefinition keyed by the view model class, sets that
 * factory and the factory kind, adds the definition to the module with its own options, and flags
 * it as a view model. The class has the function type Module.() -> Unit, so an instance can serve
 * as the declaration body of a module. The factory objects are created once, while invoke runs;
 * the view models themselves are built later, each time one is requested.
 */
package app.di

import app.channel.handlers.ChannelViewModel
import app.calloverlay.CallOverlayViewModel
import app.mapping.SearchViewModel
import app.blacklist.viewmodel.BlacklistViewModel
import app.contacts.viewmodel.ContactsViewModel
import app.mapping.store.WhitelistViewModel
import app.settings.viewmodel.SettingsViewModel
import app.mapping.model.SettingsAreaCodesViewModel
import app.mapping.result.FavoritesViewModel
import app.association.sync.AssociationViewModel
import app.mapping.rx.OptInsViewModel
import app.zalleFen.ZalleFenViewModel
import app.zallefen.createdisplayname.CreateDisplayNameViewModel
import app.createteam.viewmodel.CreateTeamViewModel
import app.ui.editdisplayname.EditDisplayNameViewModel
import app.invite.flow.InviteViewModel
import app.leaderboard.LeaderboardViewModel
import app.news.viewmodel.NewsViewModel
import app.referrals.viewmodel.ReferralsViewModel
import app.errors.consumers.ZalleFenViewModel as ReportViewModel
import app.errors.legacy.GyftConfirmationViewModel
import app.crypto.details.CryptoDetailsViewModel
import crypto.list.CryptoListViewModel
import app.errors.primary.RedeemPointsViewModel
import app.errors.silent.MerchantDetailViewModel
import app.ixlenex.merchants.GyftMerchantListViewModel
import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import app.errors.fallback.GyftRegistrationViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

/**
 * The suppression sits on the class, so it covers every local in invoke and any member added
 * later.
 */
@Suppress("LocalVariableName")

/**
 * Dependency Injection graph
 */
class AppModuleDefinition2(
    private val application: MainApplication
) : Function1<Module, Unit> {

    /**
     * Registers 28 view models, each once, and every one goes through the same six steps. When
     * adding a view model, copy a whole block, because each step sets a different part of the
     * definition.
     */
    override fun invoke(moduleDeclaration: Module) {

        // Every block below adds to this same module; nothing is registered anywhere else.
        val module = moduleDeclaration

        // Every view model is registered as a factory definition that takes over the module's options
        val kind = Kind.Factory

        // The factory object is built here, once, and stored in the definition below, so every
        // ChannelViewModel requested later comes from this same object and the same application.
        // Factory class names do not follow the view models they build, so find a factory by the
        // block that uses it, not by its name. For example, CallDeclineViewModelDef further down
        // backs GyftRegistrationViewModel.
        val channelFactory = FlutterViewModelDef(application)
        // The two nulls give the definition no qualifier and no scope name, so it is matched by
        // the class alone. Another unqualified definition for ChannelViewModel, here or in a
        // module loaded with this one, would compete for the same key.
        val channelBean = BeanDefinition<ChannelViewModel>(null, null, ChannelViewModel::class)
        // The factory and kind are set before the definition is added, so the module's definitions
        // never hold a half-filled entry.
        channelBean.definition = channelFactory
        // Kind.Factory makes the container call the factory again on every resolve instead of
        // keeping the first instance. The factory receives the scope and any parameters the caller
        // passed with that request.
        channelBean.kind = kind
        // Each definition has its own options; declareDefinition merges the module's
        // isCreatedAtStart and override flags into them when it adds the definition.
        val channelOptions = channelBean.options
        // declareDefinition is the step that puts the definition into the module; without it the
        // view model cannot be resolved, whatever the other steps set.
        module.declareDefinition(channelBean, channelOptions)
        // Every block ends with this call on the finished definition after it is already in the
        // module. Keep that order in new blocks.
        channelBean.setIsViewModel()

        // Each block builds its own factory object, so no factory object is shared between two
        // definitions.
        val callOverlayFactory = IntentViewModelProvider2(application)
        val callOverlayBean = BeanDefinition<CallOverlayViewModel>(null, null, CallOverlayViewModel::class)
        callOverlayBean.definition = callOverlayFactory
        callOverlayBean.kind = kind
        val callOverlayOptions = callOverlayBean.options
        module.declareDefinition(callOverlayBean, callOverlayOptions)
        callOverlayBean.setIsViewModel()

        // IntentViewModelDefinition builds SettingsViewModel. SettingsViewModelDef and
        // SettingsViewModelProvider back CreateTeamViewModel and BlacklistViewModel further down.
        val settingsFactory = IntentViewModelDefinition(application)
        val settingsBean = BeanDefinition<SettingsViewModel>(null, null, SettingsViewModel::class)
        settingsBean.definition = settingsFactory
        settingsBean.kind = kind
        val settingsOptions = settingsBean.options
        module.declareDefinition(settingsBean, settingsOptions)
        settingsBean.setIsViewModel()

        // ViewModelFactory resolves to a class in this package, since nothing is imported under
        // that name. Like every other factory here, it must be a function of scope and parameters
        // returning the view model, or the assignment below would not compile.
        val optInsFactory = ViewModelFactory(application)
        val optInsBean = BeanDefinition<OptInsViewModel>(null, null, OptInsViewModel::class)
        optInsBean.definition = optInsFactory
        optInsBean.kind = kind
        val optInsOptions = optInsBean.options
        module.declareDefinition(optInsBean, optInsOptions)
        optInsBean.setIsViewModel()

        val areaCodesFactory = MainViewModelProvider(application)
        val areaCodesBean = BeanDefinition<SettingsAreaCodesViewModel>(null, null, SettingsAreaCodesViewModel::class)
        areaCodesBean.definition = areaCodesFactory
        areaCodesBean.kind = kind
        val areaCodesOptions = areaCodesBean.options
        module.declareDefinition(areaCodesBean, areaCodesOptions)
        areaCodesBean.setIsViewModel()

        // IntentViewModelProvider builds ZalleFenViewModel. CallOverlayViewModel uses the separate
        // class IntentViewModelProvider2.
        val zalleFenFactory = IntentViewModelProvider(
            application
        )
        // This ZalleFenViewModel is the class from app.zalleFen. The app.errors.consumers class of
        // the same simple name is imported as ReportViewModel and registered separately further
        // down, so the two definitions have different keys.
        val zalleFenBean = BeanDefinition<ZalleFenViewModel>(null, null, ZalleFenViewModel::class)
        zalleFenBean.definition = zalleFenFactory
        zalleFenBean.kind = kind
        val zalleFenOptions = zalleFenBean.options
        module.declareDefinition(zalleFenBean, zalleFenOptions)
        zalleFenBean.setIsViewModel()

        val leaderboardFactory = SecondaryViewModelProvider(application)
        val leaderboardBean = BeanDefinition<LeaderboardViewModel>(null, null, LeaderboardViewModel::class)
        leaderboardBean.definition = leaderboardFactory
        leaderboardBean.kind = kind
        val leaderboardOptions = leaderboardBean.options
        module.declareDefinition(leaderboardBean, leaderboardOptions)
        leaderboardBean.setIsViewModel()

        val merchantListFactory = ListViewModelProvider(application)
        val merchantListBean = BeanDefinition<GyftMerchantListViewModel>(null, null, GyftMerchantListViewModel::class)
        merchantListBean.definition = merchantListFactory
        merchantListBean.kind = kind
        val merchantListOptions = merchantListBean.options
        module.declareDefinition(merchantListBean, merchantListOptions)
        merchantListBean.setIsViewModel()

        val cryptoListFactory = SubViewModelProvider(application)
        val cryptoListBean = BeanDefinition<CryptoListViewModel>(null, null, CryptoListViewModel::class)
        cryptoListBean.definition = cryptoListFactory
        cryptoListBean.kind = kind
        val cryptoListOptions = cryptoListBean.options
        module.declareDefinition(cryptoListBean, cryptoListOptions)
        cryptoListBean.setIsViewModel()

        val redeemPointsFactory = FeatureViewModelProvider(application)
        val redeemPointsBean = BeanDefinition<RedeemPointsViewModel>(null, null, RedeemPointsViewModel::class)
        redeemPointsBean.definition = redeemPointsFactory
        redeemPointsBean.kind = kind
        val redeemPointsOptions = redeemPointsBean.options
        module.declareDefinition(redeemPointsBean, redeemPointsOptions)
        redeemPointsBean.setIsViewModel()

        val cryptoDetailsFactory = CurrencyViewModelProvider(application)
        val cryptoDetailsBean = BeanDefinition<CryptoDetailsViewModel>(null, null, CryptoDetailsViewModel::class)
        cryptoDetailsBean.definition = cryptoDetailsFactory
        cryptoDetailsBean.kind = kind
        val cryptoDetailsOptions = cryptoDetailsBean.options
        module.declareDefinition(cryptoDetailsBean, cryptoDetailsOptions)
        cryptoDetailsBean.setIsViewModel()

        val merchantDetailFactory = MerchantViewModelProvider(
            application
        )
        val merchantDetailBean = BeanDefinition<MerchantDetailViewModel>(null, null, MerchantDetailViewModel::class)
        merchantDetailBean.definition = merchantDetailFactory
        merchantDetailBean.kind = kind
        val merchantDetailOptions = merchantDetailBean.options
        module.declareDefinition(merchantDetailBean, merchantDetailOptions)
        merchantDetailBean.setIsViewModel()

        // This factory needs request parameters: it reads a GyftPurchase from the first one, so
        // this view model can only be requested with that purchase passed in.
        val purchaseSummaryFactory = GyftPurchaseViewModelFactory(
            application
        )
        val purchaseSummaryBean = BeanDefinition<GyftPurchaseSummaryViewModel>(null, null, GyftPurchaseSummaryViewModel::class)
        purchaseSummaryBean.definition = purchaseSummaryFactory
        purchaseSummaryBean.kind = kind
        val purchaseSummaryOptions = purchaseSummaryBean.options
        module.declareDefinition(purchaseSummaryBean, purchaseSummaryOptions)
        purchaseSummaryBean.setIsViewModel()

        // GyftRecipientViewModelFactory reads two parameters by position, a GyftRecipient first
        // and a GyftPurchase second, so callers must pass both in that order.
        val confirmationFactory = GyftRecipientViewModelFactory(
            application
        )
        val confirmationBean = BeanDefinition<GyftConfirmationViewModel>(null, null, GyftConfirmationViewModel::class)
        confirmationBean.definition = confirmationFactory
        confirmationBean.kind = kind
        val confirmationOptions = confirmationBean.options
        module.declareDefinition(confirmationBean, confirmationOptions)
        confirmationBean.setIsViewModel()

        val registrationFactory = CallDeclineViewModelDef(
            application
        )
        val registrationBean = BeanDefinition<GyftRegistrationViewModel>(null, null, GyftRegistrationViewModel::class)
        registrationBean.definition = registrationFactory
        registrationBean.kind = kind
        val registrationOptions = registrationBean.options
        module.declareDefinition(registrationBean, registrationOptions)
        registrationBean.setIsViewModel()

        val createTeamFactory = SettingsViewModelDef(
            application
        )
        val createTeamBean = BeanDefinition<CreateTeamViewModel>(null, null, CreateTeamViewModel::class)
        createTeamBean.definition = createTeamFactory
        createTeamBean.kind = kind
        val createTeamOptions = createTeamBean.options
        module.declareDefinition(createTeamBean, createTeamOptions)
        createTeamBean.setIsViewModel()

        val reportFactory = ReportViewModelDef(
            application
        )
        // ReportViewModel is only this file's import alias. The definition's key is
        // app.errors.consumers.ZalleFenViewModel, and code elsewhere must request it under that
        // name.
        val reportBean = BeanDefinition<ReportViewModel>(null, null, ReportViewModel::class)
        reportBean.definition = reportFactory
        reportBean.kind = kind
        val reportOptions = reportBean.options
        module.declareDefinition(reportBean, reportOptions)
        reportBean.setIsViewModel()

        // ContactsViewModelDef backs CreateDisplayNameViewModel here, while the similarly named
        // ContactsViewModelDefinition, further down, backs InviteViewModel; keep the two apart
        // when editing either block.
        val createDisplayNameFactory = ContactsViewModelDef(
            application
        )
        val createDisplayNameBean = BeanDefinition<CreateDisplayNameViewModel>(null, null, CreateDisplayNameViewModel::class)
        createDisplayNameBean.definition = createDisplayNameFactory
        createDisplayNameBean.kind = kind
        val createDisplayNameOptions = createDisplayNameBean.options
        module.declareDefinition(createDisplayNameBean, createDisplayNameOptions)
        createDisplayNameBean.setIsViewModel()

        val editDisplayNameFactory = ContactDetailViewModelDef(
            application
        )
        val editDisplayNameBean = BeanDefinition<EditDisplayNameViewModel>(null, null, EditDisplayNameViewModel::class)
        editDisplayNameBean.definition = editDisplayNameFactory
        editDisplayNameBean.kind = kind
        val editDisplayNameOptions = editDisplayNameBean.options
        module.declareDefinition(editDisplayNameBean, editDisplayNameOptions)
        editDisplayNameBean.setIsViewModel()

        val associationFactory = ApplicationViewModelDefinition(
            application
        )
        val associationBean = BeanDefinition<AssociationViewModel>(null, null, AssociationViewModel::class)
        associationBean.definition = associationFactory
        associationBean.kind = kind
        val associationOptions = associationBean.options
        module.declareDefinition(associationBean, associationOptions)
        associationBean.setIsViewModel()

        val favoritesFactory = PrimaryViewModelDefinition(
            application
        )
        val favoritesBean = BeanDefinition<FavoritesViewModel>(null, null, FavoritesViewModel::class)
        favoritesBean.definition = favoritesFactory
        favoritesBean.kind = kind
        val favoritesOptions = favoritesBean.options
        module.declareDefinition(favoritesBean, favoritesOptions)
        favoritesBean.setIsViewModel()

        // RedeemViewModelDefinition backs SearchViewModel. RedeemPointsViewModel comes from
        // FeatureViewModelProvider above, not from this class.
        val searchFactory = RedeemViewModelDefinition(
            application
        )
        val searchBean = BeanDefinition<SearchViewModel>(null, null, SearchViewModel::class)
        searchBean.definition = searchFactory
        searchBean.kind = kind
        val searchOptions = searchBean.options
        module.declareDefinition(searchBean, searchOptions)
        searchBean.setIsViewModel()

        val inviteFactory = ContactsViewModelDefinition(
            application
        )
        val inviteBean = BeanDefinition<InviteViewModel>(null, null, InviteViewModel::class)
        inviteBean.definition = inviteFactory
        inviteBean.kind = kind
        val inviteOptions = inviteBean.options
        module.declareDefinition(inviteBean, inviteOptions)
        inviteBean.setIsViewModel()

        // PlayFabViewModelDefinition backs WhitelistViewModel, while WhitelistViewModelProvider,
        // further down, backs ContactsViewModel.
        val whitelistFactory = PlayFabViewModelDefinition(
            application
        )
        val whitelistBean = BeanDefinition<WhitelistViewModel>(null, null, WhitelistViewModel::class)
        whitelistBean.definition = whitelistFactory
        whitelistBean.kind = kind
        val whitelistOptions = whitelistBean.options
        module.declareDefinition(whitelistBean, whitelistOptions)
        whitelistBean.setIsViewModel()

        val blacklistFactory = SettingsViewModelProvider(application)
        val blacklistBean = BeanDefinition<BlacklistViewModel>(null, null, BlacklistViewModel::class)
        blacklistBean.definition = blacklistFactory
        blacklistBean.kind = kind
        val blacklistOptions = blacklistBean.options
        module.declareDefinition(blacklistBean, blacklistOptions)
        blacklistBean.setIsViewModel()


        // ReportViewModelProvider backs NewsViewModel; ReportViewModel itself is built by
        // ReportViewModelDef above.
        val newsFactory = ReportViewModelProvider(
            application
        )
        val newsBean = BeanDefinition<NewsViewModel>(null, null, NewsViewModel::class)
        newsBean.definition = newsFactory
        newsBean.kind = kind
        val newsOptions = newsBean.options
        module.declareDefinition(newsBean, newsOptions)
        newsBean.setIsViewModel()

        val contactsFactory = WhitelistViewModelProvider(
            application
        )
        val contactsBean = BeanDefinition<ContactsViewModel>(null, null, ContactsViewModel::class)
        contactsBean.definition = contactsFactory
        contactsBean.kind = kind
        val contactsOptions = contactsBean.options
        module.declareDefinition(contactsBean, contactsOptions)
        contactsBean.setIsViewModel()

        val referralsFactory = CallLogViewModelProvider(
            application
        )
        val referralsBean = BeanDefinition<ReferralsViewModel>(null, null, ReferralsViewModel::class)
        referralsBean.definition = referralsFactory
        referralsBean.kind = kind
        val referralsOptions = referralsBean.options
        module.declareDefinition(referralsBean, referralsOptions)
        // After this last block all 28 definitions are in the module. Nothing here checks that a
        // factory can produce its view model, so a failing factory shows up only when that view
        // model is first requested.
        referralsBean.setIsViewModel()

    }
}
