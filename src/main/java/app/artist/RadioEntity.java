package app.artist;

public final class RadioEntity {
    public final int id;
    public final String name;
    public final String url;

    public RadioEntity(int id, String name, String url) {
        Z4.j_2.f("name", name);
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RadioEntity)) return false;
        RadioEntity that = (RadioEntity) other;
        int otherId = that.id;
        if (this.id != otherId) return false;
        if (!Z4.j_2.a(name, that.name)) return false;
        if (!Z4.j_2.a(url, that.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = id * 31;
        int hash = app.ui.lambda.ComposeFormat.hashWith(name, seed, 31);
        String url = this.url;
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        return X0.e_2.A(new StringBuilder("RadioEntity(id=").append(id).append(", name=").append(name).append(", url="), url, ")");
    }
}
