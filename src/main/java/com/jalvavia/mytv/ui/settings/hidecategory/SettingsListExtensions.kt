package com.jalvavia.mytv.ui.settings.hidecategory

import com.jalvavia.customview.smartlistview.SmartListView

/** A hide list keyed by the profile's portal id: moving the selection calls [onSelected]. */
@JvmName("setupForPortal")
fun SmartListView.setup(onSelected: (Int) -> Unit, portalId: String?) = setup(onSelect = onSelected, profileId = portalId.toString())
