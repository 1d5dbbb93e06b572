/*
 * Keeps the entries whose info reports the given track type, in their original order; with no
 * match the list is empty.
 */
package selection

import media.TrackEntry

object TrackFilter {
    /** The tracks of one MediaPlayer.TrackInfo type (2 audio, 3 timed text). */
    @JvmStatic
    fun filterByType(type: Int, tracks: List<TrackEntry>): List<TrackEntry> = tracks.filter { it.info.trackType == type }
}
