/*
 * Runnable with two uses, chosen by the constructor. The PlaybackHost form updates the playback
 * service's flag and posts a FlagEvent only when the value changes. The View form asks for the
 * soft keyboard on that view. When success is true it first tries an InsetsController, found by
 * walking the context chain to an Activity window below API 30 or through InsetsHelper from API 30
 * on. If none is found, or success is false, it falls back to InputMethodManager.showSoftInput.
 */
package app.audio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import app.common.Platform;
import app.content.ServiceLocator;
import app.media.PlaybackHost;
import app.player.PlaybackBinding;
import app.player.PlaybackService;
import app.state.FlagEvent;
import app.view.InsetsController;
import app.view.InsetsHelper;
import app.view.WindowFields;

public final class ShowSoftInputTask implements Runnable {
    public final int variant;
    public final boolean success;
    public final Object target;

    public ShowSoftInputTask(PlaybackHost playbackHost, boolean z) {
        this.variant = 0;
        this.target = playbackHost;
        this.success = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InsetsController insetsController;
        boolean z = this.success;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                PlaybackHost playbackHost = (PlaybackHost) obj;
                playbackHost.getClass();
                int i = Platform.SDK_INT;
                PlaybackService playbackService = ((PlaybackBinding) playbackHost.playbackBridge).playbackService;
                // Comparing first means that a repeated call with the same value posts nothing; a
                // change posts a FlagEvent of kind 5 under key 23.
                if (playbackService.playbackFlag != z) {
                    playbackService.playbackFlag = z;
                    FlagEvent flagEvent = new FlagEvent(5, z);
                    playbackService.eventBus.post(23, flagEvent);
                    return;
                }
                return;
            default:
                View view = (View) obj;
                if (z) {
                    Field field = WindowFields.isMac;
                    // Below API 30 the controller is built from the hosting Activity's window and
                    // the view.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk up the wrapped contexts to the hosting activity's window.
                        Context context = view.getContext();
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (!(context instanceof Activity)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insetsController = new InsetsController(window, view);
                                    break;
                                }
                            }
                            // Reached when the chain ends at a context that is not a
                            // ContextWrapper, or when the Activity has no window; in both cases
                            // the fallback below is used.
                            insetsController = null;
                            break;
                        }
                    } else {
                        insetsController = InsetsHelper.getInsetsController(view);
                    }
                    if (insetsController != null) {
                        insetsController.impl.showKeyboard();
                        return;
                    }
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ServiceLocator.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }

    /**
     * success is fixed to false, so run on this form always skips the insets path and calls
     * showSoftInput directly.
     */
    public ShowSoftInputTask(View view) {
        this.variant = 1;
        this.target = view;
        this.success = false;
    }
}
