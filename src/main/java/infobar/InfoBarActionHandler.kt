/*
 * One callback per pressed info bar button, carrying its ModernInfobarAction.
 */
package infobar

import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction

/** Takes the info bar's button actions. */
interface InfoBarActionHandler {
    fun onAction(action: ModernInfobarAction)
}
