/*
 * Starts the direct loading by reading the stored profile from shared preferences, decoding it
 * from JSON and sending it to the view model. The view model's state drives the loading text. Its
 * effects open the TV screen, show an error snackbar or write a log line.
 */
package com.jalvavia.mytv.ui.loading

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.getSharedPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.FragmentDirectLoadingBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.loading.viewmodel.DirectLoadingViewModel
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.DirectLoadingState
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.Effect
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.Intent
import kotlinx.coroutines.launch
import logging.Logger

/** The direct loading of a stored profile: its login, then the TV screen. */
class DirectLoadingFragment : BaseFragment<FragmentDirectLoadingBinding>(R.layout.fragment_direct_loading) {

    private val viewModel: DirectLoadingViewModel by viewModels()

    override fun onCreateViewExtra() {
        // Both collectors start before the intent below is sent. The effect flow keeps no past
        // values, so an effect emitted while nobody collects would be lost.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                val state = it.directLoadingState
                // Only ChangeLoadingText changes the view; the other states leave the last text
                // shown.
                if (state is DirectLoadingState.ChangeLoadingText) binding.loadingText.text = state.text
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is Effect.LoginSuccess -> navigate(R.id.action_directLoadingFragment_to_tvFragment)
                    is Effect.ShowSnackbar -> Snackbar.make(requireView(), effect.text, Snackbar.LENGTH_LONG).show()
                    is Effect.WriteLog -> if (Logger.count() > 0) Logger.debug(effect.text, null)
                }
            }
        }
        // The profile comes from the generalProfile preference, decoded with the shared json
        // instance; the login starts from this call.
        viewModel.setIntent(Intent.ChangeGeneralProfile(json.decodeFromString(requireContext().getSharedPreferences().getString("generalProfile", "")!!)))
    }
}
