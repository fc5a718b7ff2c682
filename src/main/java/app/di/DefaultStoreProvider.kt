/*
 * Always returns a new NullDeviceInfo. Because AppModuleDefinition registers it as a single, one
 * instance is shared app-wide.
 */
package app.di

import device.info.DeviceInfo
import device.info.NullDeviceInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DefaultStoreProvider : (Scope, DefinitionParameters) -> DeviceInfo {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DeviceInfo {
        return NullDeviceInfo()
    }
}
