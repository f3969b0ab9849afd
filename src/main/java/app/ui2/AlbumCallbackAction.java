/*
 * Wraps a one-argument callback and an album into a no-argument action that passes the album's id
 * to the callback and returns Unit. The kind given at construction picks a switch branch, but
 * cases 0 to 2 and the default all do the same thing, so any int value gives the same behaviour.
 */
package app.ui2;

import app.artist.AlbumWithCover;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlbumCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AlbumWithCover album;

    public AlbumCallbackAction(Function1 function1, AlbumWithCover albumWithCover, int i) {
        super(0);
        this.kind = i;
        this.callback = function1;
        this.album = albumWithCover;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read from the album each time invoke runs. Being an Integer it may be
                // null, and it is handed to the callback unchanged. The callback's own result is
                // discarded.
                Integer num = this.album.id;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = this.album.id;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
            case 2:
                Integer num3 = this.album.id;
                this.callback.invoke(num3);
                return Unit.INSTANCE;
            default:
                Integer num4 = this.album.id;
                this.callback.invoke(num4);
                return Unit.INSTANCE;
        }
    }
}
