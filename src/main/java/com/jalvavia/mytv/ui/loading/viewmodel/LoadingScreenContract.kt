/*
 * Declares a second MVI contract, with intents to show or hide a loading screen and to change or
 * insert a Profile. State holds one LoadingState. Unlike LoadingContract, the loading text travels
 * here as a one-off Effect rather than as part of the state.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.mvi.MviEffect
import com.jalvavia.mvi.MviIntent
import com.jalvavia.mvi.MviState
import com.jalvavia.tvmanager.data.Profile

class LoadingScreenContract {
    sealed class Intent : MviIntent {
        object ShowLoadingScreen : Intent()
        object HideLoadingScreen : Intent()
        data class ChangeGeneralProfile(val profile: Profile) : Intent()
        data class InsertProfile(val profile: Profile) : Intent()
    }

    data class State(
        val loadingState: LoadingState,
    ) : MviState

    sealed class LoadingState {
        object IdleLoading : LoadingState()
        /**
         * loginData is typed Any, so any consumer must cast it before use.
         */
        data class LoginSuccessLoading(val loginData: Any) : LoadingState()
    }

    sealed class Effect : MviEffect {
        data class ShowSnackbar(val text: String) : Effect()
        data class ChangeLoadingText(val text: String) : Effect()
        data class WriteLog(val text: String) : Effect()
        /**
         * ResetEffect and DismissEffect carry no data, so each is a single shared object instance.
         */
        object ResetEffect : Effect()
        object DismissEffect : Effect()
    }
}
