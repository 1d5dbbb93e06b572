/*
 * Key listener for a TvSettingsFragment view. It logs each key event when at least one logger is
 * registered. On a DPAD center key-down, it flips the checked flag of the item at the fragment's
 * selected position and redraws the whole adapter. It returns false in every case, so the view's
 * own key handling still runs afterwards.
 */
package com.jalvavia.mytv.ui.tv.settings;

import android.view.KeyEvent;
import android.view.View;

import logging.Logger;
import com.jalvavia.tvmanager.data.Category;

public final class TvSettingsKeyListener implements View.OnKeyListener {
    public final TvSettingsFragment fragment;

    public TvSettingsKeyListener(TvSettingsFragment tvSettingsFragment) {
        this.fragment = tvSettingsFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        TvSettingsFragment tvSettingsFragment = this.fragment;
        // Skips building the event string when no logger would receive it.
        if (Logger.loggerCount() > 0) {
            Logger.log(String.valueOf(keyEvent), null);
        }
        // Center pressed: toggle the selected item
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Uses the fragment's stored selection rather than the view passed in, so the listener
            // is correct only while selectedPosition is a valid adapter index.
            int position = tvSettingsFragment.selectedPosition;
            Category item = tvSettingsFragment.getSettingsAdapter().getItem(position);
            // Reading through Boolean.TRUE.equals treats a null flag as unchecked: null becomes
            // true, true becomes false, and false becomes true.
            tvSettingsFragment.getSettingsAdapter().getItems().get(position).checked = !Boolean.TRUE.equals(item.checked);
            tvSettingsFragment.getSettingsAdapter().notifyDataSetChanged();
            return false;
        }
        return false;
    }
}
