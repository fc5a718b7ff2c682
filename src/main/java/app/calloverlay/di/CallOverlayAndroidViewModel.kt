package app.calloverlay.di

import android.app.Application
import k.a.b.e_2

/**
 * Android view model of the call overlay; a Koin component.
 */
class CallOverlayAndroidViewModel(application: Application) : b.n.a(application), e_2 {
}
