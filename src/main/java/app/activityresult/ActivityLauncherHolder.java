/*
 * Forwards a launch input to a launcher held in a mutable field that is set later, and throws
 * IllegalStateException while that field is still null.
 */
package app.activityresult;

import kotlin.Unit;

public final class ActivityLauncherHolder {
    public q3.a_2 launcher;

    public final void launch(Object input) {
        q3.a_2 current = this.launcher;
        Unit result = null;
        if (current != null) {
            current.N(input);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
