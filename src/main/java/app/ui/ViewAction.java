/*
 * One-argument action bound to a ComposeContainer, itself an Android View, with the kind picking
 * the event it handles: parent coordinates, a popup content size, or a block to run on the view's
 * handler thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.Coordinates;

import units.PopupSize;

public final class ViewAction extends Lambda implements Function1 {
    public final int kind;
    public final ComposeContainer view;

    public ViewAction(ComposeContainer composeView, int i) {
        super(1);
        this.kind = i;
        this.view = composeView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Coordinates parent = ((Coordinates) obj).parentCoordinates();
                // checkNotNull throws when the coordinates have no parent, so the view is never
                // handed null.
                Intrinsics.checkNotNull(parent);
                this.view.onParentCoordinates(parent);
                return Unit.INSTANCE;
            case 1:
                long j = ((PopupSize) obj).packedValue;
                // The packed long is wrapped in a fresh PopupSize, which is stored before
                // reposition is called.
                PopupSize popupSize = new PopupSize(j);
                ComposeContainer container = this.view;
                container.setPopupContentSize_fhxjrPA(popupSize);
                container.reposition();
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) obj;
                View hostView = this.view;
                Handler handler = hostView.getHandler();
                // Runs the block inline when the caller is on the looper of the view's handler;
                // otherwise it posts the block wrapped in PostedAction. getHandler is null while
                // the view is detached. In that case the block is dropped, unless the caller also
                // has no looper: then both sides are null and the block runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = hostView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostedAction(function0, 0));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
