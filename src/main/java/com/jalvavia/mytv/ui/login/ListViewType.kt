/*
 * Names the two layouts for the saved profiles; the default layout is the horizontal row.
 */
package com.jalvavia.mytv.ui.login

/** How the login screen lists the saved profiles: ordinal 0 a horizontal row, 1 a grid. */
enum class ListViewType { HORIZONTAL, GRID }

object ListViewTypes {
    val DEFAULT = ListViewType.HORIZONTAL
}
