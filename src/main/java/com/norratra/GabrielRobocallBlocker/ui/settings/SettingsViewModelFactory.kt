/*
 * Supplies SettingsViewModel as a no-argument function, so that SettingsActivity can pass it to
 * lazy and resolve the model only on first access.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings

import androidx.lifecycle.LifecycleOwner

import app.robocall.blocker.ui.settings.SettingsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the settings view model for [scope] through Koin.
 */
class SettingsViewModelFactory(
    private val scope: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition
) : () -> SettingsViewModel {

    /**
     * Forwards the lifecycle owner, the optional qualifier and the parameter definition unchanged
     * to Koin's getViewModel. The parameters lambda runs only during this call.
     */
    override fun invoke(): SettingsViewModel {
        return scope.getViewModel(SettingsViewModel::class, qualifier, parameters)
    }
}
