package media

import android.media.MediaPlayer

/** A MediaPlayer track with its index, the number selectTrack takes. */
data class TrackEntry(val index: Int, val info: MediaPlayer.TrackInfo)
