package app.ui2;

import app.artist.Genre;

public final class ClickAction extends Z4.k implements Y4.a_2 {
    public final Y4.c_2 onClick;
    public final Genre genre;
    public final int type;

    public ClickAction(Y4.c_2 onClick, Genre genre, int type) {
        super(0);
        this.type = type;
        this.onClick = onClick;
        this.genre = genre;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                this.onClick.c(this.genre.id);
                return L4.k.a;
            default:
                this.onClick.c(this.genre.id);
                return L4.k.a;
        }
    }
}
