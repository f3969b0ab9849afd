/*
 * Adapts a one-argument callback plus an artist into a no-argument action: invoking it hands the
 * artist's id to the callback and returns Unit. Both the case-0 branch and the default do this, so
 * kind does not change the outcome.
 */
package app.ui2;

import app.artist.ArtistEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArtistCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ArtistEntity artist;

    public ArtistCallbackAction(Function1 function1, ArtistEntity artistEntity, int i) {
        super(0);
        this.kind = i;
        this.callback = function1;
        this.artist = artistEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The boxed id goes to the callback as is, null included, and whatever the
                // callback returns is dropped.
                Integer num = this.artist.id;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.artist.id;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
