package app.calloverlay.di

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.core.KoinComponent as e_2

/**
 * Android view model of the call overlay; a Koin component.
 */
class CallOverlayAndroidViewModel(application: Application) : AndroidViewModel(application), e_2 {
}
