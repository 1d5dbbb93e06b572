/*
 * Binds ChannelEpgItem wrappers into the same row layout that ChannelAdapter uses. It passes the
 * inner channel as the row item and fills the title and progress from the current guide entry.
 * Selection colour and the favorite and hidden icons work as in the other channel adapters.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.extension.hide
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.ItemChannelBinding
import com.jalvavia.mytv.formula.general.R
import model.ChannelEpgItem
import epgtools.EpgHelper

class EpgChannelAdapter(
    context: Context,
    items:List<ChannelEpgItem>
):BaseItemAdapter<ChannelEpgItem,ItemChannelBinding>(
    context,
    R.layout.item_channel,
    R.drawable.channel_selected,false,items
) {
    private val appContext=context
    @SuppressLint("ResourceAsColor")
    override fun bindItem(position: Int) {
        getItem(position).apply {
            // The layout's item variable receives the wrapped channel, not the wrapper, which lets
            // this layout be shared with ChannelAdapter.
            binding.item=this.channel
            binding.position=position+1
            // A null result leaves the no-information title, and EpgHelper.progress is still
            // called with that null.
            val epg=EpgHelper.currentEpg(this.epgList)
            binding.programTitle.text=epg?.title ?: appContext.getString(R.string.no_informaiton)
            binding.programProgress.setProgressCompat(EpgHelper.progress(epg),true)
            val color=if(selectedPosition==position) R.color.dark_main_yellow else R.color.white
            binding.channelName.setTextColor(appContext.getColor(color))
            binding.channelNumber.setTextColor(appContext.getColor(color))
            if (channel.isFavorite==true)
                binding.favoriteIcon.show()
            else
                binding.favoriteIcon.hide()
            if (channel.isHidden==true)
                binding.hiddenIcon.show()
            else
                binding.hiddenIcon.hide()
        }
    }
}
