package trailer

/**
 * The info screen's listener of code 6 is the shared click listener's action 6: it plays the
 * episode to continue from its start.
 */
typealias TrailerClickListener = app.ui.listener.ActionClickListener
