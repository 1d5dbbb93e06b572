package com.jalvavia.mytv

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import org.robolectric.RuntimeEnvironment
import com.jalvavia.extension.appPreferences
import com.jalvavia.extension.get
import com.jalvavia.extension.getFlag
import com.jalvavia.extension.getSharedPreferences
import com.jalvavia.extension.getSharedPrefs
import com.jalvavia.extension.navigate
import com.jalvavia.extension.navigateSafe
import com.jalvavia.extension.prefs
import com.jalvavia.extension.setShared
import com.jalvavia.extension.sharedPref
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.formula.general.R
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @After
    fun uproot() = Logger.uprootAll()

    @Test
    fun everyPreferenceAccessorReadsTheOneFile() {
        val context = RuntimeEnvironment.getApplication()
        sharedPreferences(context).edit().putString("generalProfile", "{\"id\":1}").apply()
        context.setShared("needRefresh", true)

        listOf(
            context.sharedPreferences(), context.sharedPrefs, context.sharedPrefs(), context.getSharedPreferences(),
            context.getSharedPrefs(), context.appPreferences(), context.prefs(), context.sharedPref(), get(context)
        ).forEach { assertEquals("{\"id\":1}", it.getString("generalProfile", "")) }
        assertTrue(getFlag(context, "needRefresh"))
    }

    @Test
    fun navigateFollowsTheGraphsActionAndNavigateSafeStaysOnAnUnknownOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = ViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val controller = NavController(activity).apply {
            navigatorProvider.addNavigator(DestinationOnlyNavigator())
            navigatorProvider.addNavigator("dialog", DestinationOnlyNavigator())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(screen.requireView(), controller)

        screen.navigate(R.id.action_formulaXtreamLoginFragment_to_loadingFragment)
        assertEquals(R.id.loadingFragment, controller.currentDestination!!.id)

        screen.navigateSafe(R.id.action_mainMenuFragment_to_tvFragment)
        assertEquals(R.id.loadingFragment, controller.currentDestination!!.id)
    }

    @Test
    fun loggerWritesOnlyToPlantedOutputs() {
        val lines = mutableListOf<String>()
        Logger.uprootAll()
        Logger.debug("unheard", null)
        assertEquals(0, Logger.count())

        Logger.plant { priority, tag, message, throwable -> lines += "$priority/$tag/$message/${throwable?.message}" }
        Logger.setTag("Tv")
        Logger.debug("first", null)
        val failure = IllegalStateException("broken")
        Logger.error(failure)
        Logger.logError("mapping", failure)

        assertEquals(1, Logger.count())
        assertEquals(listOf("${Log.DEBUG}/Tv/first/null", "${Log.ERROR}/null/broken/broken", "${Log.ERROR}/null/mapping/broken"), lines)
    }

    class ViewFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context)
    }

    /** Stands for the fragment and dialog navigators: moves between destinations without building screens. */
    @Navigator.Name("fragment")
    class DestinationOnlyNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }
}
