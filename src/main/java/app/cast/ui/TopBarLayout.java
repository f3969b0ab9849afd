/*
 * Three-argument composable content callback with two modes, picked by the constructor that built
 * it. Kind 0 fills the row given as the TopAppBar receiver. It runs optional content and an
 * optional leading button, then a button whose remembered BooleanSetter sets the expanded state to
 * true. Last comes d0_2.d, whose second remembered BooleanSetter sets that state back to false.
 * Kind 1 applies the incoming padding to a modifier and hands the captured state, value, callback,
 * scope, playback connection and container to B.l_2.a through A.t_2. The Object fields are shared
 * slots whose meaning depends on kind.
 */
package app.cast.ui;

import A.U_2;
import A.c0_2;
import N.d0_2;
import P.T_2;
import P.U0_2;
import P.Y_2;
import app.di.AppContainer;
import app.playback.PlaybackConnection;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TopBarLayout extends Lambda implements Function3 {
    /**
     * Field slots are reused between kinds. Kind 0 puts a Function3, a Function0, a Y_2, a List, a
     * Function0 and a Function0 into content, leading, selectedPlayer, backend, actions and
     * onSelect. Kind 1 puts a Y_2, a Long, a PlaybackConnection, an AppContainer, a Function1 and
     * an o5.e_2 into those same slots. invoke casts according to kind, so reading a slot with the
     * other kind's cast throws ClassCastException.
     */
    public final Function actions;
    public final Object backend;
    public final Object content;
    public final int kind;
    public final Object leading;
    public final Object onSelect;
    public final Object selectedPlayer;

    public TopBarLayout(Function3 content, Function0 leading, Y_2 selectedPlayer, List backend, Function0 actions, Function0 onSelect) {
        super(3);
        this.kind = 0;
        this.content = content;
        this.leading = leading;
        this.selectedPlayer = selectedPlayer;
        this.backend = backend;
        this.actions = actions;
        this.onSelect = onSelect;
    }

    public TopBarLayout(Y_2 state, Long leading, Function1 actions, o5.e_2 scope, PlaybackConnection playbackConnection, AppContainer appContainer) {
        super(3);
        this.kind = 1;
        this.content = state;
        this.leading = leading;
        this.actions = actions;
        this.onSelect = scope;
        this.selectedPlayer = playbackConnection;
        this.backend = appContainer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        P.p_2 composer;
        int changed;
        switch (this.kind) {
            case 0: {
                final c0_2 rowScope = (c0_2)obj;
                composer = (P.p_2)obj2;
                changed = ((Number)obj3).intValue();
                Intrinsics.f("$this$TopAppBar", rowScope);
                // When bits 0xE are clear, the receiver's contribution comes from composer.g: 4 if
                // it returns true, 2 otherwise. The skip test then needs changed & 0x5B to equal
                // 18. For example, changed = 16 with g false becomes 18 and may skip, while
                // changed = 0 becomes 2 and always composes.
                if ((changed & 0xE) == 0) {
                    changed |= composer.g(rowScope) ? 4 : 2;
                }
                if ((changed & 0x5B) == 18 && composer.G()) {
                    composer.U();
                } else {
                    composer.Z(1933740737);
                    final Function3 function3 = (Function3)this.content;
                    // Content and leading are both optional and a null one is skipped. Content
                    // receives only the receiver bits, changed & 0xE.
                    if (function3 != null) {
                        function3.invoke(rowScope, composer, changed & 0xE);
                    }
                    composer.t(false);
                    composer.Z(1933741707);
                    final Function0 onLeading = (Function0)this.leading;
                    if (onLeading != null) {
                        d0_2.h(onLeading, null, false, null, null, MenuRowLambdas.searchRowLambda, composer, 196608, 30);
                    }
                    // remembered callbacks are created only on the first composition
                    Object keyed = A.w_2.o(1933748456, composer, false);
                    final T_2 empty = P.l_2.a;
                    final Y_2 expanded = (Y_2)this.selectedPlayer;
                    if (keyed == empty) {
                        // Kind 0 writes true into expanded. It becomes the click action of the
                        // button built with MenuRowLambdas.moreRowLambda.
                        keyed = new BooleanSetter(expanded, 0);
                        composer.k0(keyed);
                    }
                    final Function0 onOpen = (Function0)keyed;
                    composer.t(false);
                    d0_2.h(onOpen, null, false, null, null, MenuRowLambdas.moreRowLambda, composer, 196614, 30);
                    // The current expanded value is read here and becomes the first argument of
                    // d0_2.d. The remembered kind 1 BooleanSetter, which writes false, becomes its
                    // second.
                    final boolean booleanValue = (Boolean)expanded.getValue();
                    composer.Z(1933755145);
                    Object rememberedValue = composer.P();
                    if (rememberedValue == empty) {
                        rememberedValue = new BooleanSetter(expanded, 1);
                        composer.k0(rememberedValue);
                    }
                    final Function0 onClose = (Function0)rememberedValue;
                    composer.t(false);
                    final List list = (List)this.backend;
                    final Function0 onAction = (Function0)this.actions;
                    final Function0 onSelected = (Function0)this.onSelect;
                    d0_2.d(booleanValue, onClose, null, 0L, null, null, X.f_2.b(composer, 1266220830, new C.L(list, onAction, onSelected, expanded, 3)), composer, 1572912);
                }
                return Unit.INSTANCE;
            }
            default: {
                final U_2 padding = (U_2)obj;
                composer = (P.p_2)obj2;
                changed = ((Number)obj3).intValue();
                Intrinsics.f("padding", padding);
                // dirty starts from changed and gets the same 4-or-2 contribution, here for
                // padding, then faces the same test that masked bits equal 18, as in kind 0.
                int dirty = changed;
                if ((changed & 0xE) == 0) {
                    dirty = changed | (composer.g(padding) ? 4 : 2);
                }
                if ((dirty & 0x5B) == 18 && composer.G()) {
                    composer.U();
                } else {
                    final b0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, padding);
                    // For these casts to pass, content must be both a U0_2 and a Y_2, and onSelect
                    // must be both a j5.C_2 and an o5.e_2.
                    final Y_2 state = (Y_2)(U0_2)this.content;
                    final o5.e_2 scope = (o5.e_2)(j5.C_2)this.onSelect;
                    final Long value = (Long)this.leading;
                    final Function1 onChange = (Function1)this.actions;
                    final PlaybackConnection playbackConnection = (PlaybackConnection)this.selectedPlayer;
                    final AppContainer appContainer = (AppContainer)this.backend;
                    B.l_2.a(modifier, null, null, false, null, null, null, false, new A.t_2(state, value, onChange, scope, playbackConnection, appContainer, 1), composer, 0, 254);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
