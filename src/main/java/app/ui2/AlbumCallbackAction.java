package app.ui2;

import app.artist.AlbumWithCover;

public final class AlbumCallbackAction extends Z4.k implements Y4.a_2 {
    public final int kind;
    public final Y4.c_2 callback;
    public final AlbumWithCover album;

    public AlbumCallbackAction(Y4.c_2 function1, AlbumWithCover albumWithCover, int i) {
        super(0);
        this.kind = i;
        this.callback = function1;
        this.album = albumWithCover;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Integer num = this.album.id;
                this.callback.c(num);
                return L4.k.a;
            case 1:
                Integer num2 = this.album.id;
                this.callback.c(num2);
                return L4.k.a;
            case 2:
                Integer num3 = this.album.id;
                this.callback.c(num3);
                return L4.k.a;
            default:
                Integer num4 = this.album.id;
                this.callback.c(num4);
                return L4.k.a;
        }
    }
}
