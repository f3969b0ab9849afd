/*
 * Zero-argument navigation action for a back stack entry. Variant 0 navigates to the search route,
 * and every other variant pops the back stack. NavGraphRoutes builds variant 0 as the first
 * screen's search action, and variants 1 to 6 as the back actions of the album list and the four
 * detail screens.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScreenModelRef extends Lambda implements Function0 {
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final int variant;

    /**
     * The variant ties each instance to the screen that created it. Variants 1 to 6 behave the
     * same but stay distinct values.
     */
    public ScreenModelRef(NavBackStackEntry lifecycleOwner, NavController prefsProvider, int i) {
        super(0);
        this.variant = i;
        this.backStackEntry = lifecycleOwner;
        this.navController = prefsProvider;
    }

    // Each variant acts only while this back stack entry is resumed.
    @Override
    public final Object invoke() {
        int variant = this.variant;
        NavBackStackEntry backStackEntry = this.backStackEntry;
        NavController navController = this.navController;
        switch (variant) {
            case 0:
                // Once navigation moves this entry out of RESUMED, further calls are ignored, so
                // repeated taps do not push search twice.
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    navController.navigate("search");
                }
                return Unit.INSTANCE;
            case 1:
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // Popping only from the resumed entry stops a late back tap from removing a
                    // screen other than the one this action belongs to.
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 2:
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 3:
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 4:
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            case 5:
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            // Variant 6 and any unlisted value fall here.
            default:
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
