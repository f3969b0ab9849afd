/*
 * Deferred call that re-enters ListSectionItems.show with every captured argument, plus the
 * composer passed in as the first argument.
 */
package app.cast.ui;

import A.i0_2;
import app.ui.list.ListSectionItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CastPanelContent extends Lambda implements Function2 {
    /**
     * Passed through P.q_2.W after bit 1 is OR-ed in, so changed = 6, for example, becomes 7
     * before W sees it. changedBits is passed on unchanged.
     */
    public final int changed;
    public final int changedBits;
    public final Function3 bottomBar;
    public final List items;
    public final Function2 leadingIcon;
    public final b0.o_2 modifier;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final i0_2 shape;
    public final String title;

    public CastPanelContent(String title, b0.o_2 modifier, Function2 leadingIcon, Function3 bottomBar, List items, Function0 onClick, Function0 onLongClick, Function0 onDismiss, i0_2 shape, int changed, int changedBits) {
        super(2);
        this.title = title;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.bottomBar = bottomBar;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        // The incoming change bits are only cast to Number and read, and show gets the stored
        // changed value instead. A non-Number second argument therefore fails the cast before show
        // runs.
        ListSectionItems.show(this.title, this.modifier, this.leadingIcon, this.bottomBar, this.items, this.onClick, this.onLongClick, this.onDismiss, this.shape, (P.p_2)obj, P.q_2.W(this.changed | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
