/*
 * Adapter whose N forwards the input to ActivityLauncherHolder.launch, so it throws until the
 * holder's launcher is set. Its b0 always throws UnsupportedOperationException.
 */
package app.activityresult;

public final class LauncherRegistration extends q3.a_2 {
    public final ActivityLauncherHolder holder;

    public LauncherRegistration(ActivityLauncherHolder activityLauncherHolder) {
        this.holder = activityLauncherHolder;
    }

    @Override
    public final void N(Object obj) {
        this.holder.launch(obj);
    }

    @Override
    public final void b0() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
