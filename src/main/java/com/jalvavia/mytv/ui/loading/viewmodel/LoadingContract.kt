/*
 * Declares the intent, state and effect types of an MVI contract for a loading flow. Intents ask
 * to switch to a given Profile, reset it or refresh the list. State wraps one DirectLoadingState,
 * and effects are one-off outputs such as a snackbar text or a log line.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.mvi.MviEffect
import com.jalvavia.mvi.MviIntent
import com.jalvavia.mvi.MviState
import com.jalvavia.tvmanager.data.Profile

class LoadingContract {
    sealed class Intent : MviIntent {
        data class ChangeGeneralProfile(val profile: Profile) : Intent()
        object ResetProfile : Intent()
        object RefreshProfiles : Intent()
    }

    data class State(val directLoadingState: DirectLoadingState) : MviState

    sealed class DirectLoadingState() {
        object LoadingDirect : DirectLoadingState()
        object DoneDirect : DirectLoadingState()
        object IdleDirect : DirectLoadingState()
        /**
         * The only loading state that carries a value, a text string.
         */
        data class ChangeLoadingText(val text: String) : DirectLoadingState()
    }

    sealed class Effect : MviEffect {
        data class ShowSnackbar(val text: String) : Effect()
        /**
         * loginData is typed Any, so any consumer must cast it to the type it expects.
         */
        data class LoginSuccess(val loginData: Any) : Effect()
        data class WriteLog(val text: String) : Effect()
    }
}
