/*
 * Turns milliseconds into clock text. Hours appear only when they are above zero, and integer
 * division drops the leftover milliseconds, so 999 ms gives 00:00.
 */
package controls

/** Formats a player's time for its labels. */
interface TimeFormatter {
    companion object {
        /** 65_000 ms gives "01:05", 3_725_000 ms gives "1:02:05". */
        fun format(ms: Long): String {
            val seconds = ms / 1000
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
        }
    }
}
