/*
 * Two state flows carry the screen's data: state starts at IdleLoading, and only loginSucceeded
 * moves it to LoginSuccessLoading with the login data. effect holds one pending effect, which
 * setIntent or setEffect overwrites. Login and live-category requests go straight to
 * XstreamRepository and return what it returns.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import android.content.Context
import com.jalvavia.base.BaseVM
import com.jalvavia.device.repository.DeviceRepository
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingScreenContract.Effect
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingScreenContract.Intent
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingScreenContract.LoadingState
import com.jalvavia.xstream.repository.XstreamRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The loading screen's model on [LoadingScreenContract]: it hands out the login flows of the
 * stored profile, turns intents into effects and holds whether the login is through.
 */
class LoadingViewModel(
    private val context: Context,
    val xstreamRepository: XstreamRepository,
    val deviceRepository: DeviceRepository
) : BaseVM() {

    private val _state = MutableStateFlow(LoadingScreenContract.State(LoadingState.IdleLoading))
    val state: StateFlow<LoadingScreenContract.State> = _state

    /** The latest effect; the screen acts on it and sends ResetEffect back. */
    private val _effect = MutableStateFlow<Effect>(Effect.ResetEffect)
    /**
     * StateFlow skips a value equal to the one it already holds, so resetting between effects lets
     * the same effect be seen a second time.
     */
    val effect: StateFlow<Effect> = _effect

    /** The screen sends ShowLoadingScreen alone. */
    fun setIntent(intent: Intent) {
        // Any other intent is ignored; the text comes from the loading_login string resource.
        if (intent is Intent.ShowLoadingScreen) _effect.value = Effect.ChangeLoadingText(context.getString(R.string.loading_login))
    }

    fun setEffect(effect: Effect) {
        _effect.value = effect
    }

    fun loginSucceeded(loginData: Any) {
        _state.value = LoadingScreenContract.State(LoadingState.LoginSuccessLoading(loginData))
    }

    /**
     * The retry count the repository receives is MAX_RETRIES, which is 2.
     */
    fun login(url: String, username: String, password: String) = xstreamRepository.login(url, username, password, MAX_RETRIES)

    /**
     * The server action name selects the live categories.
     */
    fun liveCategories(url: String, username: String, password: String) =
        xstreamRepository.getCategories(url, username, password, "get_live_categories")

    companion object {
        const val MAX_RETRIES = 2
    }
}
