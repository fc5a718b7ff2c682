/*
 * Registers two lazily created Koin singletons: Gson from GsonProvider and DeviceInfo from
 * DefaultStoreProvider, each built once and then shared.
 */
package app.di

import com.google.gson.Gson
import device.info.DeviceInfo
import kotlin.Unit
import org.koin.core.module.Module

object AppModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        module.single<Gson>(definition = GsonProvider)
        module.single<DeviceInfo>(definition = DefaultStoreProvider)
    }
}
