/*
 * Logs each view holder that the recommendation RecyclerView recycles.
 */
package com.jalvavia.mytv.ui.movie.player;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

public final class MovieRecommendRecyclerListener implements RecyclerView.RecyclerListener {
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Builds and logs the message only when at least one log tree is planted.
        if (Logger.treeCount() > 0) {
            StringBuilder sb = new StringBuilder("recommendRecycler -> ");
            sb.append(viewHolder);
            String message = sb.toString();
            Logger.debug(message, null);
        }
    }
}
