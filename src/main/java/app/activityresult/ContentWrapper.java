/*
 * Calls A3.f_2.a again with the captured flag, content and default flags, passing the Composer it
 * receives. The incoming changed argument is unboxed but not used. The captured changed flags are
 * used instead.
 */
package app.activityresult;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends Lambda implements Function2 {
    public final boolean flag;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentWrapper(boolean flag, Function0 content, int changedFlags, int defaultFlags) {
        super(2);
        this.flag = flag;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Number) changed).intValue();
        // Setting bit 0 makes 6 become 7, while 7 stays 7. The rest of the captured flags pass
        // through unchanged.
        int updatedChanged = changedFlags | 1;
        A3.f_2.a(flag, content, $composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
