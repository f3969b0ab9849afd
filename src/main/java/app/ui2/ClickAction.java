/*
 * Zero-argument callback that forwards a genre's id to the stored onClick function and returns
 * Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.artist.Genre;

public final class ClickAction extends Lambda implements Function0 {
    public final Function1 onClick;
    public final Genre genre;
    public final int type;

    public ClickAction(Function1 onClick, Genre genre, int type) {
        super(0);
        this.type = type;
        this.onClick = onClick;
        this.genre = genre;
    }

    @Override
    public final Object invoke() {
        // type selects a branch, but both branches make the same onClick call with genre.id, so
        // every type value gives the same result.
        switch (this.type) {
            case 0:
                this.onClick.invoke(this.genre.id);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.genre.id);
                return Unit.INSTANCE;
        }
    }
}
