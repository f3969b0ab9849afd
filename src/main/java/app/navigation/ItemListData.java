/*
 * A one-argument navigation callback whose variant picks the route it builds. Variants 0 and 5 go
 * to album/, 1 and 6 to artist/, and 2 and any other value to genre/, each from an int id. Variant
 * 3 goes to playlist/ from a long id, and variant 4 goes to settings with an optional tab query.
 * NavGraphRoutes creates these per screen, bound to that screen's back stack entry and controller.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import androidx.lifecycle.Lifecycle;

import app.ui.lambda.ComposeFormat;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import migration.MigrationUtil;

public final class ItemListData extends Lambda implements Function1 {
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final int variant;

    /**
     * The variant fixes both the route and how invoke casts its argument. NavGraphRoutes builds
     * variants 0 to 4 for its first screen and 5 to 7 for the album list.
     */
    public ItemListData(NavBackStackEntry lifecycleOwner, NavController prefsProvider, int i) {
        super(1);
        this.variant = i;
        this.backStackEntry = lifecycleOwner;
        this.navController = prefsProvider;
    }

    // Each variant navigates only while this back stack entry is resumed.
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        NavBackStackEntry backStackEntry = this.backStackEntry;
        NavController navController = this.navController;
        switch (variant) {
            case 0: {
                // Any Number is accepted and truncated by intValue. A non-Number argument throws
                // ClassCastException.
                int id = ((Number) obj).intValue();
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    // Once navigation moves this entry out of RESUMED, later calls are ignored, so
                    // repeated taps do not push the same screen twice.
                    String route = MigrationUtil.withPrefix(id, "album/");
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int id = ((Number) obj).intValue();
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    String route = MigrationUtil.withPrefix(id, "artist/");
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int id = ((Number) obj).intValue();
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    String route = MigrationUtil.withPrefix(id, "genre/");
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Playlist ids are read as long rather than int, matching the toLongOrNull parse
                // in the playlist destination.
                long id = ((Number) obj).longValue();
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    String route = ComposeFormat.formatLong("playlist/", id);
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The argument is cast to Integer without unboxing so that a null tab is allowed.
                // For example, tab 2 gives settings?tab=2, while null gives settings.
                Integer tab = (Integer) obj;
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    String route = tab != null ? "settings?tab=" + tab : "settings";
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
            // Variants 5 to 7 repeat the routes of 0 to 2; they are the ones handed to the album
            // list screen.
            case 5: {
                int id = ((Number) obj).intValue();
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    String route = MigrationUtil.withPrefix(id, "album/");
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int id = ((Number) obj).intValue();
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    String route = MigrationUtil.withPrefix(id, "artist/");
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
            // Variant 7 and any value not matched above land here and open genre/.
            default: {
                int id = ((Number) obj).intValue();
                if (backStackEntry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    String route = MigrationUtil.withPrefix(id, "genre/");
                    navController.navigate(route);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
