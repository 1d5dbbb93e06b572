package com.jalvavia.mytv.ui.movie

import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.customview.smartlistview.SmartListView

/** The movie screen's category list: a click marks the row and hands its position to [categorySelectedAction]. */
fun SmartListView.setup(adapter: BaseItemAdapter<*, *>, categorySelectedAction: (Int) -> Unit) =
    setup(adapter, onClick = categorySelectedAction, onFocused = {})
