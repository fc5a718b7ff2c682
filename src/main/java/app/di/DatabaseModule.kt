/*
 * Registers with Koin the two Room databases, one user-generated and one pre-populated, together
 * with the DAO types grouped under each, all as singletons. Invoking the module with a Koin Module
 * adds one definition per type. Each definition is a function of scope and parameters that Koin
 * calls when the type is first requested, and the instance it returns is then reused for the life
 * of the Koin container.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association.AssociationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist.BlacklistDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode.BlockedAreaCodeDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist.WhitelistDao
import kotlin.Unit

/**
 * Implements Function1 over Module so an instance can be passed wherever Koin expects a module
 * declaration block. The application is kept only to construct the database definitions that need
 * it.
 */
class DatabaseModule(val application: MainApplication) : Function1<org.koin.core.module.Module, Unit> {
    override fun invoke(module: org.koin.core.module.Module) {

        // Only the two database definitions are constructed with the application; every DAO
        // definition below is referenced as is, without construction.
        val userGeneratedDatabase = UserGeneratedDatabaseDefinition(application)
        module.single<UserGeneratedDatabase>(definition = userGeneratedDatabase)

        val blacklist = BlacklistDaoDefinition
        module.single<BlacklistDao>(definition = blacklist)

        val whitelist = WhitelistDaoDefinition
        module.single<WhitelistDao>(definition = whitelist)

        val registration = RegistrationDaoProvider
        module.single<RegistrationDao>(definition = registration)

        val association = AssociationDaoProvider
        module.single<AssociationDao>(definition = association)

        val statistic = StatisticDaoProvider
        module.single<StatisticDao>(definition = statistic)

        val blockedAreaCode = BlockedAreaCodeDaoProvider
        module.single<BlockedAreaCodeDao>(definition = blockedAreaCode)

        val prePopulated = PrePopulatedDatabaseProvider2(application)
        module.single<PrePopulatedDatabase>(definition = prePopulated)

        // Koin creates singletons on first lookup, so listing these DAOs after the pre-populated
        // database does not by itself set the order in which they are created.
        val phoneLocation = PhoneLocationDaoProvider
        module.single<PhoneLocationDao>(definition = phoneLocation)

        val legalRecordingLocation = LegalRecordingLocationDaoDefinition
        module.single<LegalRecordingLocationDao>(definition = legalRecordingLocation)
    }
}
