/*
 * An overlay frame that inflates a brand header (hidden at first) and the info bar layout into
 * itself, wires the info bar's buttons to an action handler, and hides itself on a timer. There
 * are two hide paths. AutoHide is a main-thread handler that hides the view on message 2.
 * hideTimer is restarted by each showWithTimeout call. Until bind runs, the buttons have no click
 * listeners.
 */
package com.jalvavia.customview.infobar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalvavia.mytv.databinding.ChannelActionsBinding;
import com.jalvavia.mytv.databinding.FragmentHeaderBinding;
import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.mytv.network.NetworkViewModel;
import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction;

import java.lang.ref.WeakReference;

import infobar.InfoBarActionHandler;

/**
 * The TV screen's info bar: the playing channel (layout_infobar), the brand header, and its
 * buttons, which hand their actions on. It hides itself hideDelay ms after it is shown.
 */
public class InfoBarView extends FrameLayout {
    public final ChannelActionsBinding binding;
    public final Header headerBinding;
    /**
     * Holds the view weakly, so a message still queued after the view is gone neither keeps the
     * view alive nor touches it.
     */
    public final AutoHide autoHide = new AutoHide(this, 5000L);

    /** The brand header over the info bar. */
    public static class Header {
        public final FragmentHeaderBinding brandLayout;

        Header(FragmentHeaderBinding brandLayout) {
            this.brandLayout = brandLayout;
        }
    }

    /** Message 2 to [handler] hides the view. */
    public static class AutoHide {
        public final WeakReference<View> viewRef;
        public final long hideDelay;
        /**
         * Bound to the main looper, so the hide runs on the UI thread whichever thread sends the
         * message. Other message numbers are ignored.
         */
        public final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                View view = viewRef.get();
                if (msg.what == 2 && view != null) view.setVisibility(View.GONE);
            }
        };

        AutoHide(View view, long hideDelay) {
            this.viewRef = new WeakReference<>(view);
            this.hideDelay = hideDelay;
        }
    }

    public InfoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this frame first, so the info bar inflated next is drawn above the header.
        FragmentHeaderBinding header = DataBindingUtil.inflate(inflater, R.layout.fragment_header, this, true);
        header.getRoot().setVisibility(View.GONE);
        headerBinding = new Header(header);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_infobar, this, true);
    }

    /** The modern screen's hide countdown; showWithTimeout starts it. */
    public CountDownTimer hideTimer = new CountDownTimer(0L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    };

    public void showWithTimeout(int millis) {
        // Cancelling first means only the newest timer can hide the view; an older timer would
        // otherwise fire in the middle of a fresh display.
        hideTimer.cancel();
        setVisibility(View.VISIBLE);
        // The interval equals the duration, so the timer ticks at most once and onFinish hides the
        // view after millis ms. For example, 3000 hides it three seconds after the latest call.
        hideTimer = new CountDownTimer(millis, millis) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // This setVisibility is the InfoBarView's own, since CountDownTimer has no such
                // method.
                setVisibility(View.GONE);
            }
        }.start();
    }

    public void setFavoriteText(String text) {
        binding.favorite.setText(text);
    }

    public ChannelActionsBinding getBinding() {
        return binding;
    }

    /** Hands the buttons' actions to [handler]; without network the button text says so. */
    public void bind(NetworkViewModel networkViewModel, InfoBarActionHandler handler) {
        // Each button gets a lambda that captures its own action. channels and channelsButton
        // share UI_MODE, epg and epgButton share VIDEO_INFO, and lock and unlock share LOCK.
        on(binding.settings, handler, ModernInfobarAction.SETTINGS);
        on(binding.channels, handler, ModernInfobarAction.UI_MODE);
        on(binding.channelsButton, handler, ModernInfobarAction.UI_MODE);
        on(binding.epg, handler, ModernInfobarAction.VIDEO_INFO);
        on(binding.epgButton, handler, ModernInfobarAction.VIDEO_INFO);
        on(binding.actions, handler, ModernInfobarAction.NEXT_CHANNEL);
        on(binding.favorite, handler, ModernInfobarAction.FAVOURITE);
        on(binding.lock, handler, ModernInfobarAction.LOCK);
        on(binding.unlock, handler, ModernInfobarAction.LOCK);
        on(binding.hide, handler, ModernInfobarAction.HIDE_CHANNEL);
        on(binding.search, handler, ModernInfobarAction.SEARCH);
        on(binding.addCategory, handler, ModernInfobarAction.ADD_CATEGORY);
        // The connection state is read once, when bind runs; the text does not follow later
        // connection changes.
        binding.buttonText.setText(networkViewModel.isConnected() ? "" : getContext().getString(R.string.no_connection));
    }

    private static void on(View button, InfoBarActionHandler handler, ModernInfobarAction action) {
        // setOnClickListener replaces any earlier listener, so calling bind again points every
        // button at the new handler.
        button.setOnClickListener(v -> handler.onAction(action));
    }
}
