/*
 * Resets a pair of MutableState objects as a no-argument callback, with classId choosing the
 * values written. The constructor takes state first and flag second. Every variant writes state
 * before flag. Variants 2 and 3 behave identically, as do 4 to 6. The default covers 7 and any
 * other id.
 */
package app.cast.ui;

import java.io.File;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateResetter extends Lambda implements Function0 {
    public final int classId;
    public final MutableState flag;
    public final MutableState state;

    public StateResetter(MutableState mutableState, MutableState mutableState2, int i) {
        super(0);
        this.classId = i;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.state.setValue(false);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1: {
                // State must hold a File whose parent exists. A bare name such as "a.txt" has no
                // parent, so checkNotNull throws a NullPointerException before flag changes. For
                // "/x/y/z.mp3", flag becomes "/x/y".
                File parentFile = ((File) this.state.getValue()).getParentFile();
                Intrinsics.checkNotNull(parentFile);
                this.flag.setValue(parentFile.getAbsolutePath());
                return Unit.INSTANCE;
            }
            case 2:
                // Clears state to an empty string and sets flag to TRUE.
                this.state.setValue("");
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue("");
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // Nulls state and writes the float 0.0 into flag, so in these variants flag holds
                // a number rather than a Boolean.
                this.state.setValue(null);
                this.flag.setValue(0.0F);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                this.flag.setValue(0.0F);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                this.flag.setValue(0.0F);
                return Unit.INSTANCE;
            default:
                // Both states end FALSE, covering classId 7 and any value outside 0 to 6.
                this.state.setValue(Boolean.FALSE);
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
