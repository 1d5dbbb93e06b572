/*
 * Runs the full loading as one coroutine job and reacts to the view model through two flows. The
 * job reads the stored profile, authenticates a portal profile first, logs in to the Xtream server
 * and loads live categories and channels. It then clears the needRefresh flag and reports success
 * with the stored auth. Effects change the loading text, and the state collector opens the TV
 * screen once the state reaches LoginSuccessLoading. The filter classes receive this fragment and
 * so have access to its public fields.
 */
package com.jalvavia.mytv.ui.loading

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.getSharedPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.setShared
import com.jalvavia.mytv.databinding.FragmentLoadingBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingScreenContract.Effect
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingScreenContract.Intent
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingScreenContract.LoadingState
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingViewModel
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import com.jalvavia.tvmanager.mapper.CustomCategoryId
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.jalvavia.xstream.api.model.auth.Auth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The full loading: the stored profile logs in (a FORMULA profile at its portal first, then the
 * Xtream server), the live categories and channels are stored, and the TV screen opens. A refused
 * login goes back to login (the filter collectors do that).
 */
class LoadingFragment : BaseFragment<FragmentLoadingBinding>(R.layout.fragment_loading) {

    /**
     * These are the credentials that the Xtream login and category calls use; they stay empty
     * until the job copies them from the profile.
     */
    var url = ""
    var username = ""
    var password = ""
    lateinit var loginJob: Job
    /**
     * Read at the end of the job; it is only set outside this class, and reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var auth: Auth

    private val categoryVM: CategoryVM by viewModels()
    /**
     * Scoped to the activity, so the channels loaded here are still there for the TV screen after
     * navigation.
     */
    private val channelViewModel: ChannelVM by activityViewModels()
    private val loadingViewModel: LoadingViewModel by viewModels()

    fun getCategoryViewModel() = categoryVM

    override fun onCreateViewExtra() {
        viewLifecycleOwner.lifecycleScope.launch {
            loadingViewModel.effect.collect { effect ->
                if (effect is Effect.ChangeLoadingText) binding.tvLoading.text = effect.text
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadingViewModel.state.collect {
                if (it.loadingState is LoadingState.LoginSuccessLoading) navigate(R.id.action_loadingFragment_to_tvFragment)
            }
        }
        loadingViewModel.setIntent(Intent.ShowLoadingScreen)
        // Each step collects to completion before the next starts, so categories are loaded only
        // after the login flows end, and channels only after the categories.
        loginJob = fragmentScope.launch {
            val profile = json.decodeFromString<Profile>(requireContext().getSharedPreferences().getString("generalProfile", "")!!)
            url = profile.url.toString()
            username = profile.username.toString()
            password = profile.password.toString()
            // A portal profile first gets its Xtream account from the portal (url, username and
            // password are then read back from the stored profile).
            if (profile.type == ProfileType.FORMULA) {
                LoadingAuthFilter(loadingViewModel.deviceRepository.authenticate(profile), this@LoadingFragment).collect()
            }
            LoadingXstreamFilter(loadingViewModel.login(url, username, password), this@LoadingFragment).collect()
            loadingViewModel.liveCategories(url, username, password)
                .collect(LoadingCategoryFilterCollector(FlowCollector {}, this@LoadingFragment))
            // The text changes through the effect flow that the first collector reads.
            loadingViewModel.setEffect(Effect.ChangeLoadingText(getString(R.string.loading_channels)))
            channelViewModel.fetchChannels()
            channelViewModel.loadChannels(Category(id = CustomCategoryId.TV_ALL, type = CategoryType.TV))
            // needRefresh is cleared only after the channels are loaded; if an earlier step
            // throws, the flag keeps its previous value.
            requireContext().setShared("needRefresh", false)
            loadingViewModel.loginSucceeded(auth)
        }
    }
}
