/*
 * Provides the app's shared objects by hand through three cooperating components. AppComponent
 * builds the database, the API client and the repositories lazily and hands them out by class
 * through get. ViewModelFactory calls get once per constructor parameter. ActivityComponent gives
 * Hilt a builder that wraps each fragment in a FragmentInjector, and that injector sets the few
 * fields some fragments need, taking them from AppComponent.
 */
package com.jalvavia.mytv.di

import androidx.room.Room
import api.XstreamApi
import com.jalvavia.device.repository.DeviceRepository
import com.jalvavia.tvmanager.database.AppDatabase
import com.jalvavia.tvmanager.database.dao.MovieDao
import com.jalvavia.tvmanager.repository.FavouriteRepository
import com.jalvavia.tvmanager.repository.MovieRepository
import com.jalvavia.tvmanager.repository.ProfileRepository
import com.jalvavia.tvmanager.repository.WatchHistoryRepository
import com.jalvavia.xstream.repository.XstreamRepository
import android.app.Application
import app.device.DeviceInfoProvider
import com.jalvavia.mytv.ui.login.CodeLoginFragment
import com.jalvavia.mytv.ui.login.CodeLoginFragmentInjector
import com.jalvavia.mytv.ui.login.FormulaXtreamLoginFragment
import com.jalvavia.mytv.ui.login.FormulaXtreamLoginFragmentInjector
import com.jalvavia.mytv.ui.login.LoginFragment
import com.jalvavia.mytv.ui.login.LoginFragmentInjector
import com.jalvavia.mytv.ui.menu.BaseNavigationFragment
import com.jalvavia.mytv.ui.menu.MainMenuFragment
import com.jalvavia.mytv.ui.menu.NavigationFragmentInjector
import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import com.jalvavia.mytv.ui.movie.MovieFragmentInjector
import com.jalvavia.mytv.ui.movie.info.MovieInfoFragmentInjector
import com.jalvavia.mytv.ui.movie.player.*
import com.jalvavia.stalker.repository.StalkerRepository
import smartplayer.SmartExoPlayer

/**
 * The app's own component, written by hand in place of Hilt's generated one: it holds what the
 * screens are injected with and what the view models are built from.
 */
class AppComponent(val application: Application) : GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * An empty set supplies no value for Hilt's fragment getContext flag, so Hilt's default
     * behaviour applies.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * The database is built on first use and then reused, so every repository made in get shares
     * one database, stored in the file tvmanager.db.
     */
    private val database by lazy { Room.databaseBuilder(application, AppDatabase::class.java, "tvmanager.db").build() }
    private val xstreamApi by lazy { XstreamApi.create() }
    private val xstreamRepository by lazy { XstreamRepository(xstreamApi) }
    private val deviceRepository by lazy { DeviceRepository() }
    /**
     * One device info object is created on the first injection that reads it and is then shared by
     * every fragment injected with it.
     */
    val deviceInfo by lazy { DeviceInfoProvider.provide(application) }

    /** The instance of [type] that a view model's constructor asks for. */
    fun get(type: Class<*>): Any = when (type) {
        // Application and Context both map to the application, so NetworkViewModel, which asks for
        // a Context, gets the application. The API, the Xtream and device repositories and the DAO
        // are single instances. Each repository built in the lines below is a new object on every
        // call, working over the shared database's DAOs. A class with no case throws
        // IllegalArgumentException, which fails the view model's creation.
        Application::class.java, Context::class.java -> application
        AppDatabase::class.java -> database
        XstreamApi::class.java -> xstreamApi
        XstreamRepository::class.java -> xstreamRepository
        DeviceRepository::class.java -> deviceRepository
        MovieDao::class.java -> database.movieDao
        MovieRepository::class.java -> MovieRepository(database.movieDao)
        WatchHistoryRepository::class.java -> WatchHistoryRepository(database.watchHistoryDao)
        FavouriteRepository::class.java -> FavouriteRepository(database.seriesFavouriteDao)
        ProfileRepository::class.java -> ProfileRepository(database.profileDao)
        StalkerRepository::class.java -> StalkerRepository()
        else -> throw IllegalArgumentException("Nothing provides $type")
    }
}

/** The host activity's component: it builds each fragment's component. */
class ActivityComponent(private val app: AppComponent) : GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * A new builder is made on each call. build reads the fragment set through fragment(), so
     * calling build first throws UninitializedPropertyAccessException.
     */
    override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
        private lateinit var fragment: Fragment

        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

        override fun build(): FragmentComponent = FragmentInjector(app, fragment)
    }
}

/** A fragment's component: the Hilt bases cast it to their fragment's injector. */
class FragmentInjector(private val app: AppComponent, private val fragment: Fragment) : FragmentComponent, GeneratedComponent,
    FormulaXtreamLoginFragmentInjector, LoginFragmentInjector, CodeLoginFragmentInjector, NavigationFragmentInjector,
    MovieFragmentInjector, MovieInfoFragmentInjector, MoviePlayerChoiceFragmentInjector, MoviePlayerFragmentInjector,
    MovieAndroidPlayerFragmentInjector,
    com.jalvavia.mytv.ui.userinfo.UserInfoFragmentInjector, com.jalvavia.mytv.ui.tv.settings.TvSettingsFragmentInjector,
    com.jalvavia.mytv.ui.userinfo.StalkerUserInfoFragmentInjector,
    com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragmentInjector {

    /**
     * Only this fragment and the main menu receive the shared device info; the empty inject
     * methods below leave their fragments untouched.
     */
    override fun inject(fragment: FormulaXtreamLoginFragment) {
        fragment.deviceInfo = app.deviceInfo
    }

    override fun inject(fragment: LoginFragment) {}

    override fun inject(fragment: CodeLoginFragment) {}

    /**
     * Every navigation fragment comes through here, but only a MainMenuFragment gets the device
     * info; the others keep their fields as they were.
     */
    override fun inject(fragment: BaseNavigationFragment<*>) {
        if (fragment is MainMenuFragment) fragment.deviceInfo = app.deviceInfo
    }

    override fun injectMovieFragment() {}
    override fun injectMovieInfoFragment() {}
    override fun injectMoviePlayerChoiceFragment() {}
    /**
     * Each injection builds a new SmartExoPlayer from the fragment's context, so players are not
     * shared between fragments. requireContext throws IllegalStateException if the fragment has no
     * context yet.
     */
    override fun injectMoviePlayerFragment(fragment: MoviePlayerFragment) {
        fragment.smartExoPlayer = SmartExoPlayer(fragment.requireContext())
    }
    override fun injectMovieAndroidPlayerFragment(fragment: MovieAndroidPlayerFragment) {}
    override fun injectUserInfoFragment(fragment: com.jalvavia.mytv.ui.userinfo.UserInfoFragment) {}
    override fun injectTvSettingsFragment(fragment: com.jalvavia.mytv.ui.tv.settings.TvSettingsFragment) {}
    override fun injectStalkerUserInfoFragment(fragment: com.jalvavia.mytv.ui.userinfo.StalkerUserInfoFragment) {}
    override fun injectSeriesCategoryHideListFragment(fragment: com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragment) {}
}
