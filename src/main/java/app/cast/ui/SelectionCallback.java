/*
 * Binds a StreamerDevice to a two-argument action as a no-argument callback, passing a Boolean
 * fixed by classId. Variant 0 passes FALSE and any other value passes TRUE. PageListContent
 * creates variant 0 as a row's click handler.
 */
package app.cast.ui;

import app.streamer.StreamerDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallback extends Lambda implements Function0 {
    public final int classId;
    public final Function2 action;
    public final StreamerDevice item;

    public SelectionCallback(Function2 action, StreamerDevice item, int classId) {
        super(0);
        this.classId = classId;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0, not only 1, sends TRUE.
        switch (this.classId) {
            case 0:
                this.action.invoke(this.item, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.item, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
