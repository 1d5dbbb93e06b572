package model

import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.epg.ShortEpg

/** A row of the channel lists: the channel and its short EPG, current programme first. */
class ChannelEpgItem(val channel: Channel, var epgList: List<ShortEpg>?)
