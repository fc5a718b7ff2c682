package app.di

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

/**
 * Takes five modules and loads them, in constructor order, into the object given to invoke.
 */
class KoinModuleStarter(
    private val firstModule: Module,
    private val secondModule: Module,
    private val thirdModule: Module,
    private val fourthModule: Module,
    private val fifthModule: Module
) : Function1<KoinApplication, Unit> {
    override fun invoke(application: KoinApplication) {
        val modules = arrayOf(
            firstModule,
            secondModule,
            thirdModule,
            fourthModule,
            fifthModule
        ).asIterable()
        if (KoinApplication.logger.isAt(Level.INFO)) {
            // At INFO level loading is timed and definitions are counted; the results are not used
            // loadModulesAndScopes is private to Koin, so the load goes through modules(), which at
            // INFO also times, counts and logs it itself.
            val loading = { application.modules(modules.toList()) }
            System.nanoTime()
            loading.invoke()
            System.nanoTime()
            application.koin.rootScope.beanRegistry.size()
            val definitions = application.koin.scopeRegistry.getScopeSets()
            definitions.map { it.definitions.size }.sum()
        } else {
            // Below INFO, the same modules load directly, without timing or counting.
            application.modules(modules.toList())
        }
    }
}
