/*
 * Shows one channel's programme list, read from the EPG cache of the activity-scoped ChannelVM
 * that the TV screen shares; nothing is fetched here.
 */
package com.jalvavia.mytv.ui.tv.epg

import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.jalvavia.base.BaseFragment
import com.jalvavia.mytv.databinding.FragmentEpgBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.data.Channel
import org.threeten.bp.format.DateTimeFormatter

/** The programme guide of the channel in the "channel" argument, from the screen's EPG cache. */
class EpgFragment : BaseFragment<FragmentEpgBinding>(R.layout.fragment_epg) {
    private val channelVM by activityViewModels<ChannelVM>()

    override fun onCreateViewExtra() {
        val channel = requireArguments().getParcelable<Channel>("channel")
        binding.channelName.text = channel?.name
        val time = DateTimeFormatter.ofPattern("HH:mm")
        // Lines read start time, two spaces, title: 20:05 and News give "20:05  News". A missing
        // channel or cache entry gives no lines, so the no-information string is shown alone.
        val lines = channelVM.epgCache[channel?.id].orEmpty().map { "${it.startTime?.format(time) ?: ""}  ${it.title}" }
        binding.epgList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
            lines.ifEmpty { listOf(getString(R.string.no_informaiton)) })
    }
}
