/*
 * Drives the direct loading through a state flow and an effect flow. setIntent starts a login
 * coroutine, and each login result moves the state and may emit a one-off effect for the fragment.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalvavia.base.BaseVM
import com.jalvavia.data.Status
import com.jalvavia.extension.json
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.DirectLoadingState
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.Effect
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.Intent
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.repository.XstreamRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * The direct loading's model on [LoadingContract]: the stored profile logs in to its Xtream
 * server and its account is stored ("xstreamAuth"), without reloading categories and channels.
 */
class DirectLoadingViewModel(private val context: Context, private val xstreamRepository: XstreamRepository) : BaseVM() {

    /**
     * Starts idle, so a collector sees IdleDirect until a login begins.
     */
    private val _state = MutableStateFlow(LoadingContract.State(DirectLoadingState.IdleDirect))
    val state: StateFlow<LoadingContract.State> = _state

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * effect, and an effect emitted while nobody collects is dropped.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    fun setIntent(intent: Intent) {
        // Other intents are ignored; each ChangeGeneralProfile starts its own login coroutine.
        if (intent is Intent.ChangeGeneralProfile) login(intent.profile)
    }

    private fun login(profile: Profile) = viewModelScope.launch {
        // The login text is set before the request so the fragment shows it. A LOADING result then
        // replaces the state with LoadingDirect, which the fragment does not turn into text, so
        // the login text stays on screen.
        _state.value = LoadingContract.State(DirectLoadingState.ChangeLoadingText(context.getString(R.string.loading_login)))
        xstreamRepository.login(profile.url.toString(), profile.username.toString(), profile.password.toString(), LoadingViewModel.MAX_RETRIES)
            .collect { result ->
                when (result.status) {
                    Status.LOADING -> _state.value = LoadingContract.State(DirectLoadingState.LoadingDirect)
                    Status.SUCCESS -> {
                        // The account is stored before DoneDirect and the LoginSuccess effect, so
                        // the TV screen opened by that effect can already read xstreamAuth.
                        sharedPreferences(context).edit().putString("xstreamAuth", json.encodeToString(result.data)).apply()
                        _state.value = LoadingContract.State(DirectLoadingState.DoneDirect)
                        _effect.emit(Effect.LoginSuccess(result.data!!))
                    }
                    Status.ERROR -> {
                        // A failure returns to IdleDirect, so the fragment keeps its last text
                        // while the snackbar carries the error message.
                        _state.value = LoadingContract.State(DirectLoadingState.IdleDirect)
                        _effect.emit(Effect.ShowSnackbar(result.message.toString()))
                    }
                }
            }
    }
}
