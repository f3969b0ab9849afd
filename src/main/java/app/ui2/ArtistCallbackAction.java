package app.ui2;

import app.artist.ArtistEntity;

public final class ArtistCallbackAction extends Z4.k implements Y4.a_2 {
    public final int kind;
    public final Y4.c_2 callback;
    public final ArtistEntity artist;

    public ArtistCallbackAction(Y4.c_2 function1, ArtistEntity artistEntity, int i) {
        super(0);
        this.kind = i;
        this.callback = function1;
        this.artist = artistEntity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Integer num = this.artist.id;
                this.callback.c(num);
                return L4.k.a;
            default:
                Integer num2 = this.artist.id;
                this.callback.c(num2);
                return L4.k.a;
        }
    }
}
