/*
 * Checks the generated binding code with real inflation under Robolectric. Variables reach their
 * views after executePendingBindings, and an included layout gets a nested binding.
 * DataBinderMapperImpl refuses a root whose tag names another layout or is missing. Layouts are
 * inflated through a context themed with AppTheme so themed attributes resolve.
 */
package com.jalvavia.mytv.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalvavia.mytv.DataBinderMapperImpl
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts inflated through DataBindingUtil, which finds their binding classes through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * A null parent with attachToRoot false gives a detached root that the returned binding owns.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun channelRowShowsItsChannelAndNumber() {
        val binding = inflate<ItemChannelBinding>(R.layout.item_channel)
        binding.item = Channel(name = "News 24")
        binding.position = 7
        // Bindings otherwise apply on the next frame; this runs them now so the text can be read
        // at once.
        binding.executePendingBindings()
        assertEquals("News 24", binding.channelName.text.toString())
        // The Int position shows as its decimal text, 7 giving "7".
        assertEquals("7", binding.channelNumber.text.toString())
    }

    @Test
    fun includedLayoutsGetTheirOwnBindings() {
        val movies = inflate<FragmentMovieBinding>(R.layout.fragment_movie)
        // Confirms the mapper returned the generated implementation, not just a value of the
        // abstract binding type.
        assertTrue(movies is FragmentMovieBindingImpl)
        movies.setCategory(Category(name = "Drama"))
        movies.executePendingBindings()
        // The category set on the outer binding shows in the included header's title, so the outer
        // binding hands its variable down.
        assertEquals("Drama", movies.header.titleText.text.toString())
        // The generated field is the very View found in the tree by its id.
        assertSame(movies.movieGrid, movies.root.findViewById<View>(R.id.movie_grid))

        val vlc = inflate<PlayerVlcLoadingBinding>(R.layout.fragment_series_vlc_player)
        // An included layout's binding root is its container's first child.
        assertSame(vlc.controller.root, vlc.contentLayout.getChildAt(0))
    }

    @Test
    fun aRootTagOfAnotherLayoutIsRefused() {
        // Plain inflation still leaves the layout tag on the root, here naming item_channel, and
        // the mapper reads that tag.
        val row = inflater.inflate(R.layout.item_channel, null)
        val mapper = DataBinderMapperImpl()
        // A view tagged for item_channel and asked to bind as item_profile must fail instead of
        // binding mismatched views.
        val e = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, row, R.layout.item_profile) }
        assertEquals("The tag for item_profile is invalid. Received: layout/item_channel_0", e.message)
        // With the tag cleared, the mapper cannot tell the layout at all.
        row.tag = null
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, row, R.layout.item_channel) }.message)
        // convertBrIdToString maps a generated BR id back to its variable name; this pins the name
        // given to 8.
        assertEquals("connectionVM", DataBindingUtil.convertBrIdToString(8))
    }
}
