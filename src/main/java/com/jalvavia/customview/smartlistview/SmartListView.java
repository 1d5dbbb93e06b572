package com.jalvavia.customview.smartlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app's focusable list of rows (categories, channels, settings, tracks).
 */
public class SmartListView extends ListView {
    public SmartListView(Context context) {
        super(context);
    }

    public SmartListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
