package app.di

import app.channel.handlers.ChannelViewModel
import com.callblocker.app.ui.calloverlay.CallOverlayViewModel
import com.callblocker.app.ui.home.HomeViewModel
import app.mapping.SearchViewModel
import app.blacklist.viewmodel.BlacklistViewModel
import app.contacts.viewmodel.ContactsViewModel
import app.mapping.store.WhitelistViewModel
import app.settings.viewmodel.SettingsViewModel
import app.mapping.model.SettingsAreaCodesViewModel
import app.mapping.result.FavoritesViewModel
import app.association.sync.AssociationViewModel
import app.mapping.rx.OptInsViewModel
import com.callblocker.app.ui.social.ZalleFenViewModel
import app.zallefen.createdisplayname.CreateDisplayNameViewModel
import app.createteam.viewmodel.CreateTeamViewModel
import app.ui.editdisplayname.EditDisplayNameViewModel
import app.invite.flow.InviteViewModel
import app.leaderboard.LeaderboardViewModel
import app.news.viewmodel.NewsViewModel
import app.referrals.viewmodel.ReferralsViewModel
import com.callblocker.app.ui.social.report.ReportViewModel
import app.errors.legacy.GyftConfirmationViewModel
import app.crypto.details.CryptoDetailsViewModel
import crypto.list.CryptoListViewModel
import app.errors.primary.RedeemPointsViewModel
import app.errors.silent.MerchantDetailViewModel
import app.ixlenex.merchants.GyftMerchantListViewModel
import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import app.errors.fallback.GyftRegistrationViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication

/**
 * Turns off the local-variable naming inspection for everything in this class.
 */
@Suppress("LocalVariableName")

/**
 * Dependency Injection graph
 */
class AppModuleDefinition2(
    private val application: MainApplication
) : Function1<k.a.b.j.a, Unit> {

    /**
     * Registers 29 view models, each once, and every one goes through the same seven steps. When
     * adding a view model, copy a whole block, because each step sets a different part of the
     * definition.
     */
    override fun invoke(moduleDeclaration: k.a.b.j.a) {

        val module = moduleDeclaration

        // Every view model is registered as a factory definition that takes over the module's options
        val kind = k.a.b.g.b_2.Factory

        // Factory class names here do not follow the view model they build. The pairing in each
        // block (factory, type argument and KClass) is the only thing that links a factory to its
        // view model.
        val channelFactory = FlutterViewModelDef(application)
        // The type argument and the KClass must name the same view model. The two nulls are
        // identical in every block.
        val channelBean = k.a.b.g.a<ChannelViewModel>(null, null, ChannelViewModel::class)
        // The factory and kind are set before the definition is added, so module.a never holds a
        // half-filled entry.
        channelBean.c_5 = channelFactory
        channelBean.f = kind
        // Each definition gets its own copy of module.c and module.d, one field each, taken when
        // this line runs.
        val channelOptions = channelBean.d
        channelOptions.a_4 = module.c
        channelOptions.b = module.d
        module.a.add(channelBean)
        // Every block ends with this call on the finished definition after it is already in
        // module.a. Keep that order in new blocks.
        f.b.c0.a.B(channelBean)

        val callOverlayFactory = BlockedViewModelProvider(application)
        val callOverlayBean = k.a.b.g.a<CallOverlayViewModel>(null, null, CallOverlayViewModel::class)
        callOverlayBean.c_5 = callOverlayFactory
        callOverlayBean.f = kind
        val callOverlayOptions = callOverlayBean.d
        callOverlayOptions.a_4 = module.c
        callOverlayOptions.b = module.d
        module.a.add(callOverlayBean)
        f.b.c0.a.B(callOverlayBean)

        // SettingsViewModel is built by IntentViewModelDefinition. SettingsViewModelDef and
        // SettingsViewModelProvider, further down, serve CreateTeamViewModel and
        // BlacklistViewModel.
        val settingsFactory = IntentViewModelDefinition(application)
        val settingsBean = k.a.b.g.a<SettingsViewModel>(null, null, SettingsViewModel::class)
        settingsBean.c_5 = settingsFactory
        settingsBean.f = kind
        val settingsOptions = settingsBean.d
        settingsOptions.a_4 = module.c
        settingsOptions.b = module.d
        module.a.add(settingsBean)
        f.b.c0.a.B(settingsBean)

        val optInsFactory = ViewModelFactory(application)
        val optInsBean = k.a.b.g.a<OptInsViewModel>(null, null, OptInsViewModel::class)
        optInsBean.c_5 = optInsFactory
        optInsBean.f = kind
        val optInsOptions = optInsBean.d
        optInsOptions.a_4 = module.c
        optInsOptions.b = module.d
        module.a.add(optInsBean)
        f.b.c0.a.B(optInsBean)

        val areaCodesFactory = MainViewModelProvider(application)
        val areaCodesBean = k.a.b.g.a<SettingsAreaCodesViewModel>(null, null, SettingsAreaCodesViewModel::class)
        areaCodesBean.c_5 = areaCodesFactory
        areaCodesBean.f = kind
        val areaCodesOptions = areaCodesBean.d
        areaCodesOptions.a_4 = module.c
        areaCodesOptions.b = module.d
        module.a.add(areaCodesBean)
        f.b.c0.a.B(areaCodesBean)

        // IntentViewModelProvider builds ZalleFenViewModel. HomeViewModel uses the separate class
        // IntentViewModelProvider2.
        val zalleFenFactory = IntentViewModelProvider(
            application
        )
        val zalleFenBean = k.a.b.g.a<ZalleFenViewModel>(null, null, ZalleFenViewModel::class)
        zalleFenBean.c_5 = zalleFenFactory
        zalleFenBean.f = kind
        val zalleFenOptions = zalleFenBean.d
        zalleFenOptions.a_4 = module.c
        zalleFenOptions.b = module.d
        module.a.add(zalleFenBean)
        f.b.c0.a.B(zalleFenBean)

        val leaderboardFactory = SecondaryViewModelProvider(application)
        val leaderboardBean = k.a.b.g.a<LeaderboardViewModel>(null, null, LeaderboardViewModel::class)
        leaderboardBean.c_5 = leaderboardFactory
        leaderboardBean.f = kind
        val leaderboardOptions = leaderboardBean.d
        leaderboardOptions.a_4 = module.c
        leaderboardOptions.b = module.d
        module.a.add(leaderboardBean)
        f.b.c0.a.B(leaderboardBean)

        // ListViewModelProvider is paired with the Gyft merchant list, while the crypto list below
        // uses SubViewModelProvider.
        val merchantListFactory = ListViewModelProvider(application)
        val merchantListBean = k.a.b.g.a<GyftMerchantListViewModel>(null, null, GyftMerchantListViewModel::class)
        merchantListBean.c_5 = merchantListFactory
        merchantListBean.f = kind
        val merchantListOptions = merchantListBean.d
        merchantListOptions.a_4 = module.c
        merchantListOptions.b = module.d
        module.a.add(merchantListBean)
        f.b.c0.a.B(merchantListBean)

        val cryptoListFactory = SubViewModelProvider(application)
        val cryptoListBean = k.a.b.g.a<CryptoListViewModel>(null, null, CryptoListViewModel::class)
        cryptoListBean.c_5 = cryptoListFactory
        cryptoListBean.f = kind
        val cryptoListOptions = cryptoListBean.d
        cryptoListOptions.a_4 = module.c
        cryptoListOptions.b = module.d
        module.a.add(cryptoListBean)
        f.b.c0.a.B(cryptoListBean)

        val redeemPointsFactory = FeatureViewModelProvider(application)
        val redeemPointsBean = k.a.b.g.a<RedeemPointsViewModel>(null, null, RedeemPointsViewModel::class)
        redeemPointsBean.c_5 = redeemPointsFactory
        redeemPointsBean.f = kind
        val redeemPointsOptions = redeemPointsBean.d
        redeemPointsOptions.a_4 = module.c
        redeemPointsOptions.b = module.d
        module.a.add(redeemPointsBean)
        f.b.c0.a.B(redeemPointsBean)

        // CurrencyViewModelProvider builds the crypto details view model, and
        // MerchantViewModelProvider builds the merchant detail one.
        val cryptoDetailsFactory = CurrencyViewModelProvider(application)
        val cryptoDetailsBean = k.a.b.g.a<CryptoDetailsViewModel>(null, null, CryptoDetailsViewModel::class)
        cryptoDetailsBean.c_5 = cryptoDetailsFactory
        cryptoDetailsBean.f = kind
        val cryptoDetailsOptions = cryptoDetailsBean.d
        cryptoDetailsOptions.a_4 = module.c
        cryptoDetailsOptions.b = module.d
        module.a.add(cryptoDetailsBean)
        f.b.c0.a.B(cryptoDetailsBean)

        val merchantDetailFactory = MerchantViewModelProvider(
            application
        )
        val merchantDetailBean = k.a.b.g.a<MerchantDetailViewModel>(null, null, MerchantDetailViewModel::class)
        merchantDetailBean.c_5 = merchantDetailFactory
        merchantDetailBean.f = kind
        val merchantDetailOptions = merchantDetailBean.d
        merchantDetailOptions.a_4 = module.c
        merchantDetailOptions.b = module.d
        module.a.add(merchantDetailBean)
        f.b.c0.a.B(merchantDetailBean)

        // This factory reads a GyftPurchase from the resolution parameters, so callers must pass
        // one when they ask for this view model.
        val purchaseSummaryFactory = GyftPurchaseViewModelFactory(
            application
        )
        val purchaseSummaryBean = k.a.b.g.a<GyftPurchaseSummaryViewModel>(null, null, GyftPurchaseSummaryViewModel::class)
        purchaseSummaryBean.c_5 = purchaseSummaryFactory
        purchaseSummaryBean.f = kind
        val purchaseSummaryOptions = purchaseSummaryBean.d
        purchaseSummaryOptions.a_4 = module.c
        purchaseSummaryOptions.b = module.d
        module.a.add(purchaseSummaryBean)
        f.b.c0.a.B(purchaseSummaryBean)

        // GyftRecipientViewModelFactory builds GyftConfirmationViewModel. It reads a recipient
        // with a() and a purchase with b(1), so callers must pass both in the positions those
        // reads expect.
        val confirmationFactory = GyftRecipientViewModelFactory(
            application
        )
        val confirmationBean = k.a.b.g.a<GyftConfirmationViewModel>(null, null, GyftConfirmationViewModel::class)
        confirmationBean.c_5 = confirmationFactory
        confirmationBean.f = kind
        val confirmationOptions = confirmationBean.d
        confirmationOptions.a_4 = module.c
        confirmationOptions.b = module.d
        module.a.add(confirmationBean)
        f.b.c0.a.B(confirmationBean)

        // GyftRegistrationViewModel is built by CallDeclineViewModelDef.
        val registrationFactory = CallDeclineViewModelDef(
            application
        )
        val registrationBean = k.a.b.g.a<GyftRegistrationViewModel>(null, null, GyftRegistrationViewModel::class)
        registrationBean.c_5 = registrationFactory
        registrationBean.f = kind
        val registrationOptions = registrationBean.d
        registrationOptions.a_4 = module.c
        registrationOptions.b = module.d
        module.a.add(registrationBean)
        f.b.c0.a.B(registrationBean)

        val createTeamFactory = SettingsViewModelDef(
            application
        )
        val createTeamBean = k.a.b.g.a<CreateTeamViewModel>(null, null, CreateTeamViewModel::class)
        createTeamBean.c_5 = createTeamFactory
        createTeamBean.f = kind
        val createTeamOptions = createTeamBean.d
        createTeamOptions.a_4 = module.c
        createTeamOptions.b = module.d
        module.a.add(createTeamBean)
        f.b.c0.a.B(createTeamBean)

        // ReportViewModelDef builds ReportViewModel. ReportViewModelProvider, further down, builds
        // NewsViewModel instead.
        val reportFactory = ReportViewModelDef(
            application
        )
        val reportBean = k.a.b.g.a<ReportViewModel>(null, null, ReportViewModel::class)
        reportBean.c_5 = reportFactory
        reportBean.f = kind
        val reportOptions = reportBean.d
        reportOptions.a_4 = module.c
        reportOptions.b = module.d
        module.a.add(reportBean)
        f.b.c0.a.B(reportBean)

        // ContactsViewModelDef builds CreateDisplayNameViewModel. ContactsViewModelDefinition
        // builds InviteViewModel, and ContactsViewModel itself uses WhitelistViewModelProvider.
        val createDisplayNameFactory = ContactsViewModelDef(
            application
        )
        val createDisplayNameBean = k.a.b.g.a<CreateDisplayNameViewModel>(null, null, CreateDisplayNameViewModel::class)
        createDisplayNameBean.c_5 = createDisplayNameFactory
        createDisplayNameBean.f = kind
        val createDisplayNameOptions = createDisplayNameBean.d
        createDisplayNameOptions.a_4 = module.c
        createDisplayNameOptions.b = module.d
        module.a.add(createDisplayNameBean)
        f.b.c0.a.B(createDisplayNameBean)

        // EditDisplayNameViewModel is built by ContactDetailViewModelDef.
        val editDisplayNameFactory = ContactDetailViewModelDef(
            application
        )
        val editDisplayNameBean = k.a.b.g.a<EditDisplayNameViewModel>(null, null, EditDisplayNameViewModel::class)
        editDisplayNameBean.c_5 = editDisplayNameFactory
        editDisplayNameBean.f = kind
        val editDisplayNameOptions = editDisplayNameBean.d
        editDisplayNameOptions.a_4 = module.c
        editDisplayNameOptions.b = module.d
        module.a.add(editDisplayNameBean)
        f.b.c0.a.B(editDisplayNameBean)

        val associationFactory = ApplicationViewModelDefinition(
            application
        )
        val associationBean = k.a.b.g.a<AssociationViewModel>(null, null, AssociationViewModel::class)
        associationBean.c_5 = associationFactory
        associationBean.f = kind
        val associationOptions = associationBean.d
        associationOptions.a_4 = module.c
        associationOptions.b = module.d
        module.a.add(associationBean)
        f.b.c0.a.B(associationBean)

        val favoritesFactory = PrimaryViewModelDefinition(
            application
        )
        val favoritesBean = k.a.b.g.a<FavoritesViewModel>(null, null, FavoritesViewModel::class)
        favoritesBean.c_5 = favoritesFactory
        favoritesBean.f = kind
        val favoritesOptions = favoritesBean.d
        favoritesOptions.a_4 = module.c
        favoritesOptions.b = module.d
        module.a.add(favoritesBean)
        f.b.c0.a.B(favoritesBean)

        // SearchViewModel is built by RedeemViewModelDefinition, while RedeemPointsViewModel uses
        // FeatureViewModelProvider above.
        val searchFactory = RedeemViewModelDefinition(
            application
        )
        val searchBean = k.a.b.g.a<SearchViewModel>(null, null, SearchViewModel::class)
        searchBean.c_5 = searchFactory
        searchBean.f = kind
        val searchOptions = searchBean.d
        searchOptions.a_4 = module.c
        searchOptions.b = module.d
        module.a.add(searchBean)
        f.b.c0.a.B(searchBean)

        val inviteFactory = ContactsViewModelDefinition(
            application
        )
        val inviteBean = k.a.b.g.a<InviteViewModel>(null, null, InviteViewModel::class)
        inviteBean.c_5 = inviteFactory
        inviteBean.f = kind
        val inviteOptions = inviteBean.d
        inviteOptions.a_4 = module.c
        inviteOptions.b = module.d
        module.a.add(inviteBean)
        f.b.c0.a.B(inviteBean)

        // WhitelistViewModel is built by PlayFabViewModelDefinition.
        val whitelistFactory = PlayFabViewModelDefinition(
            application
        )
        val whitelistBean = k.a.b.g.a<WhitelistViewModel>(null, null, WhitelistViewModel::class)
        whitelistBean.c_5 = whitelistFactory
        whitelistBean.f = kind
        val whitelistOptions = whitelistBean.d
        whitelistOptions.a_4 = module.c
        whitelistOptions.b = module.d
        module.a.add(whitelistBean)
        f.b.c0.a.B(whitelistBean)

        val blacklistFactory = SettingsViewModelProvider(application)
        val blacklistBean = k.a.b.g.a<BlacklistViewModel>(null, null, BlacklistViewModel::class)
        blacklistBean.c_5 = blacklistFactory
        blacklistBean.f = kind
        val blacklistOptions = blacklistBean.d
        blacklistOptions.a_4 = module.c
        blacklistOptions.b = module.d
        module.a.add(blacklistBean)
        f.b.c0.a.B(blacklistBean)

        val homeFactory = IntentViewModelProvider2(
            application
        )
        val homeBean = k.a.b.g.a<HomeViewModel>(null, null, HomeViewModel::class)
        homeBean.c_5 = homeFactory
        homeBean.f = kind
        val homeOptions = homeBean.d
        homeOptions.a_4 = module.c
        homeOptions.b = module.d
        module.a.add(homeBean)
        f.b.c0.a.B(homeBean)

        val newsFactory = ReportViewModelProvider(
            application
        )
        val newsBean = k.a.b.g.a<NewsViewModel>(null, null, NewsViewModel::class)
        newsBean.c_5 = newsFactory
        newsBean.f = kind
        val newsOptions = newsBean.d
        newsOptions.a_4 = module.c
        newsOptions.b = module.d
        module.a.add(newsBean)
        f.b.c0.a.B(newsBean)

        val contactsFactory = WhitelistViewModelProvider(
            application
        )
        val contactsBean = k.a.b.g.a<ContactsViewModel>(null, null, ContactsViewModel::class)
        contactsBean.c_5 = contactsFactory
        contactsBean.f = kind
        val contactsOptions = contactsBean.d
        contactsOptions.a_4 = module.c
        contactsOptions.b = module.d
        module.a.add(contactsBean)
        f.b.c0.a.B(contactsBean)

        // ReferralsViewModel is built by CallLogViewModelProvider. This is the last block, and
        // nothing follows the final registration.
        val referralsFactory = CallLogViewModelProvider(
            application
        )
        val referralsBean = k.a.b.g.a<ReferralsViewModel>(null, null, ReferralsViewModel::class)
        referralsBean.c_5 = referralsFactory
        referralsBean.f = kind
        val referralsOptions = referralsBean.d
        referralsOptions.a_4 = module.c
        referralsOptions.b = module.d
        module.a.add(referralsBean)
        f.b.c0.a.B(referralsBean)

    }
}
