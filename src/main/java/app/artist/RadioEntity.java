/*
 * Immutable row of the radios table with id as primary key, a required name and an optional url;
 * equals, hashCode and toString are all based on these three fields.
 */
package app.artist;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "radios")
public final class RadioEntity {
    @PrimaryKey
    public final int id;
    @NonNull
    public final String name;
    public final String url;

    public RadioEntity(int id, String name, String url) {
        // A null name is rejected here, which lets hashCode call name.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(name, "name");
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
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field: (id*31 + name
        // hash)*31 + url hash, with 0 for a null url; for example id 1 gives a seed of 31.
        int seed = id * 31;
        int hash = (name.hashCode() + seed) * 31;
        String url = this.url;
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("RadioEntity(id=").append(id).append(", name=").append(name).append(", url=").append(url).append(")").toString();
    }
}
