/*
 * Binds plain Channel items into channel rows without guide data. It shows a one-based number and
 * highlights the row at selectedPosition in yellow. Favorite and hidden icons follow the channel's
 * nullable flags.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.extension.hide
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.ItemChannelBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.Channel

class ChannelAdapter(
    context: Context,
    items:List<Channel>
):BaseItemAdapter<Channel,ItemChannelBinding>(
    context,
    R.layout.item_channel,
    R.drawable.channel_selected,false,items
) {
    private val appContext=context
    @SuppressLint("ResourceAsColor")
    override fun bindItem(position: Int) {
        getItem(position).apply {
            binding.item=this
            // The displayed number is one-based, so the item at position 0 shows as 1.
            binding.position=position+1
            // No guide data reaches this adapter, so every bind sets the program title to the
            // no-information string.
            binding.programTitle.text=appContext.getString(R.string.no_informaiton)
            // The same colour goes to both name and number, so the two always match within a row.
            val color=if(selectedPosition==position) R.color.dark_main_yellow else R.color.white
            binding.channelName.setTextColor(appContext.getColor(color))
            binding.channelNumber.setTextColor(appContext.getColor(color))
            if (isFavorite==true)
                binding.favoriteIcon.show()
            else
                binding.favoriteIcon.hide()
            if (isHidden==true)
                binding.hiddenIcon.show()
            else
                binding.hiddenIcon.hide()
        }
    }
}
