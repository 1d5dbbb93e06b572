/*
 * Binds ChannelEpgItem wrappers into classic channel rows. Each row shows the wrapped channel, a
 * one-based number, and a guide title and progress bar taken from EpgHelper applied to the item's
 * epgList. The row at selectedPosition is yellow. Favorite and hidden icons read the channel's
 * flags, where null counts as false.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.extension.hide
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.ItemChannelClassicBinding
import com.jalvavia.mytv.formula.general.R
import model.ChannelEpgItem
import epgtools.EpgHelper
import java.util.ArrayList

class ClassicChannelAdapter(
    context: Context,
    items:ArrayList<ChannelEpgItem>
):BaseItemAdapter<ChannelEpgItem,ItemChannelClassicBinding>(
    context,
    R.layout.item_channel_classic,
    R.drawable.channel_selected,false,items
) {
    private val appContext=context
    @SuppressLint("ResourceAsColor")
    override fun bindItem(position: Int) {
        getItem(position).apply {
            binding.item=channel
            binding.position=position+1
            // When currentEpg yields null, the title falls back to the no-information string and
            // progress receives that same null.
            val epg=EpgHelper.currentEpg(epgList)
            binding.programTitle.text=epg?.title ?: appContext.getString(R.string.no_informaiton)
            // Passing true asks the progress indicator to animate the change rather than jump.
            binding.programProgress.setProgressCompat(EpgHelper.progress(epg),true)
            binding.channelName.setTextColor(
                appContext.getColor(
                    if (selectedPosition==position)
                        R.color.dark_main_yellow
                    else R.color.white
                )
            )
            // This repeats the selection test above, so the name and the number get the same
            // colour.
            val color=if(selectedPosition==position) R.color.dark_main_yellow else R.color.white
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
