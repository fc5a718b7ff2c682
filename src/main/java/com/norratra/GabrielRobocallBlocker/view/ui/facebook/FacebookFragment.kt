/*
 * Shows or hides the error and loading layouts from the view model's layout states. Two streams,
 * layoutStates and layoutStateUpdates, drive the same two views the same way, so whichever emits
 * last decides what is visible. Subscriptions start in onViewCreated and are cleared in
 * onDestroyView, so they live only as long as the view.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import blocker.app.core.ui.screen.facebook.RobocallViewModel

import com.norratra.GabrielRobocallBlocker.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.fragment_facebook.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class FacebookFragment : Fragment() {

    private val viewModel: RobocallViewModel by viewModel()

    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_facebook, container, false)
    }

    override fun onDestroyView() {
        // Cleared here rather than in onDestroy because the synthetic layout references belong to
        // the view being torn down, and later emissions would write to views that no longer exist.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disposables.add(
                viewModel
                        .layoutStates
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The state carries visibility values that are applied as they are,
                            // with no mapping.
                            errorLayout.visibility = it.errorVisibility
                            loadingLayout.visibility = it.loadingVisibility
                        }
        )

        // Handled exactly like layoutStates, so a later update overrides an earlier state.
        disposables.add(
                viewModel
                        .layoutStateUpdates
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            errorLayout.visibility = it.errorVisibility
                            loadingLayout.visibility = it.loadingVisibility
                        }
        )
    }

}
