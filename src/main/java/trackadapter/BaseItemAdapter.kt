/*
 * Reuses the platform's one-line list row and only rewrites its text for each type of item. A
 * track with neither label nor language shows its 1-based position, and any other item shows its
 * toString.
 */
package trackadapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.google.android.exoplayer2.Tracks
import media.TrackEntry

/** The rows of a track dialog: an ExoPlayer track group or a MediaPlayer track, by its language. */
class BaseItemAdapter(context: Context, items: List<Any>) :
    ArrayAdapter<Any>(context, android.R.layout.simple_list_item_1, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply {
            text = when (val item = getItem(position)) {
                is Tracks.Group -> item.mediaTrackGroup.getFormat(0).run { label ?: language ?: "${position + 1}" }
                is TrackEntry -> item.info.language ?: "${position + 1}"
                else -> item.toString()
            }
        }
}
