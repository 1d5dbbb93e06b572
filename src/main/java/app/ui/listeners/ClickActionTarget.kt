/*
 * Gives DispatchClickListener a single method to click a target without knowing the target's type.
 */
package app.ui.listeners

/** What DispatchClickListener's action 0 clicks. */
interface ClickActionTarget {
    fun performClick(): Boolean
}
