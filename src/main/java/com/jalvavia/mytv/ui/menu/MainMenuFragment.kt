/*
 * Builds the main menu screen: it fills labels from the injected device info and from a profile
 * stored as JSON in shared preferences, then wires click listeners that navigate to other screens.
 * The live TV and movie views each share one navigation action, and the back handler also goes to
 * the TV screen.
 */
package com.jalvavia.mytv.ui.menu

import android.annotation.SuppressLint
import app.ui.listener.SelectionClickListener
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.jalvavia.extension.json
import com.jalvavia.extension.navigateToDestination
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.FragmentMainMenuBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Profile
import dagger.hilt.android.AndroidEntryPoint
import app.device.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class MainMenuFragment : BaseNavigationFragment<FragmentMainMenuBinding>(R.layout.fragment_main_menu) {

    /**
     * Navigation action IDs for this screen, used by the click listeners and by the back handler.
     */
    private val _tvFragmentActionId = R.id.action_mainMenuFragment_to_tvFragment
    private val _movieFragmentActionId = R.id.action_mainMenuFragment_to_movieFragment
    val seriesFragmentActionId = R.id.action_mainMenuFragment_to_seriesFragment
    private val _loginFragmentActionId = R.id.action_mainMenuFragment_to_loginFragment
    private val _appSettingsFragmentActionId = R.id.action_mainMenuFragment_to_appSettingsFragment

    /**
     * Hilt fills this field, so it must be set before onCreateViewExtra reads the version and MAC.
     */
    @Inject
    lateinit var deviceInfo: DeviceInfo

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The labels are built by string concatenation in code rather than from resources, which is
     * what this lint suppression covers.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateViewExtra() {

        binding.versionTv.text = deviceInfo.versionName

        val macAddress = deviceInfo.macAddressOriginal
        binding.macTV.text = "Mac: $macAddress"

        val context = requireContext()
        val profileJson = context.sharedPrefs.getString("generalProfile", "")!!
        // Only endDate is read from the decoded Profile. Decoding throws if the stored text is not
        // valid Profile JSON.
        val profile = json.decodeFromString<Profile>(profileJson)
        binding.expireDateTV.text = "Expire date: " + profile.endDate


        // Dispatchers.Main posts the block instead of running it inline, so the focus request
        // happens after the rest of this setup has finished.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.liveTvTV.requestFocus()
        }

        // LiveTV actions
        binding.liveTvLayout.setOnClickListener { navigateToDestination(_tvFragmentActionId) }
        // The label, cards and list all use the same action, so a click anywhere on the live TV
        // block opens the TV screen.
        binding.liveTvTV.setOnClickListener { navigateToDestination(_tvFragmentActionId) }
        binding.tvCards.setOnClickListener { navigateToDestination(_tvFragmentActionId) }
        binding.recentLiveTvChannelsRecyclerView.setOnClickListener { navigateToDestination(_tvFragmentActionId) }
        // Movie actions
        binding.movieLayout.setOnClickListener { navigateToDestination(_movieFragmentActionId) }
        binding.movieTV.setOnClickListener { navigateToDestination(_movieFragmentActionId) }
        binding.movieCards.setOnClickListener { navigateToDestination(_movieFragmentActionId) }
        // Series action
        binding.seriesLayout.setOnClickListener(SelectionClickListener(5, this))





    }

    /**
     * A back press navigates to the TV screen instead of leaving this menu. The callback argument
     * is not used.
     */
    override fun navigateOnBack(callback: OnBackPressedCallback?) {
        navigateToDestination(_tvFragmentActionId)
    }





}
