/*
 * Immutable value for one menu entry: a title, a click callback, an enabled flag and an optional
 * title color, with equals, hashCode and toString over all four.
 */
package app.cast.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public final boolean enabled;
    public final Function0 onClick;
    public final Color titleColor;
    public final String title;

    /**
     * Bit 4 of i overrides z so that enabled becomes true: (z=false, i=4) gives an enabled item
     * and (z=false, i=0) a disabled one. titleColor is always null from this constructor, and only
     * onClick is null-checked.
     */
    public MenuItem(String str, Function0 function0, boolean z, int i) {
        Intrinsics.checkNotNullParameter(function0, "onClick");
        z = (i & 4) != 0 ? true : z;
        this.title = str;
        this.onClick = function0;
        this.enabled = z;
        this.titleColor = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) obj;
        // onClick is compared with its own equals, so two items differ whenever their callback
        // objects are unequal.
        if (!Intrinsics.areEqual(this.title, menuItem.title) || !Intrinsics.areEqual(this.onClick, menuItem.onClick) || this.enabled != menuItem.enabled || !Intrinsics.areEqual(this.titleColor, menuItem.titleColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (((this.onClick.hashCode() + (this.title.hashCode() * 31)) * 31) + (this.enabled ? 1231 : 1237)) * 31;
        Color color = this.titleColor;
        int colorHash;
        if (color == null) {
            colorHash = 0;
        } else {
            colorHash = color.hashCode();
        }
        return hashCode + colorHash;
    }

    @Override
    public final String toString() {
        return "MenuItem(title=" + this.title + ", onClick=" + this.onClick + ", enabled=" + this.enabled + ", titleColor=" + this.titleColor + ')';
    }
}
