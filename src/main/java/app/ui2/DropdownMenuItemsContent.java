/*
 * Three-argument menu-body lambda that reads a column scope, a composer and flags, then adds one
 * or two entries through N.d0_2.e. Kinds 0 and 1 come from the first constructor and build a
 * ResetFlagsAction over the radio entity and both states. Kind 2 comes from the second constructor
 * and builds two DismissAction objects, one per FileActionLauncher, both tied to selectionState.
 * Each action is cached through the composer and rebuilt only when g(source) returns true or P()
 * yields the P.l_2.a marker, then stored back with k0.
 */
package app.ui2;

import app.artist.RadioEntity;
import app.cast.ui.DismissAction;

public final class DropdownMenuItemsContent extends Z4.k implements Y4.f_2 {
    public final int kind;
    /**
     * invoke casts this by kind: to RadioEntity for kinds 0 and 1, and to Y4.a_2 and then
     * FileActionLauncher for any other kind.
     */
    public final Object source;
    public final P.Y_2 selectionState;
    /**
     * For kinds 0 and 1 this is the second P.Y_2 state passed into ResetFlagsAction. For kind 2 it
     * holds the second FileActionLauncher.
     */
    public final Object otherState;

    /**
     * Stores whatever int it is given as kind, and the radio entity as source.
     */
    public DropdownMenuItemsContent(int i, P.Y_2 mutableComposeState, P.Y_2 mutableComposeState2, RadioEntity radioEntity) {
        super(3);
        this.kind = i;
        this.source = radioEntity;
        this.selectionState = mutableComposeState;
        this.otherState = mutableComposeState2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                A.x_2 columnScope2 = (A.x_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Z4.j_2.f("$this$DropdownMenu", columnScope2);
                // Skip recomposition when nothing changed
                if ((intValue & 81) == 16 && composer.G()) {
                    composer.U();
                    return L4.k.a;
                }
                X.a_2 composableLambda = ThemeLambdas.bodyLambda;
                // Each branch wraps its cache lookup between Z with its own constant and t(false),
                // in that order.
                composer.Z(1176116156);
                RadioEntity radioEntity = (RadioEntity) this.source;
                boolean changed = composer.g(radioEntity);
                Object rememberedValue = composer.P();
                // A new ResetFlagsAction replaces the cached one when g reports the radio entity
                // as changed or P() returns the marker. Otherwise the same action object is reused
                // on later calls.
                if (changed || rememberedValue == P.l_2.a) {
                    rememberedValue = new ResetFlagsAction(0, this.selectionState, (P.Y_2) this.otherState, radioEntity);
                    composer.k0(rememberedValue);
                }
                Y4.a_2 function0 = (Y4.a_2) rememberedValue;
                composer.t(false);
                // The body lambda and the cached action go to N.d0_2.e with the trailing ints 6
                // and 508, which every entry in this class uses.
                N.d0_2.e(composableLambda, function0, null, null, null, false, null, null, null, composer, 6, 508);
                return L4.k.a;
            case 1:
                A.x_2 columnScope22 = (A.x_2) obj;
                P.p_2 composer2 = (P.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$DropdownMenu", columnScope22);
                if ((intValue2 & 81) == 16 && composer2.G()) {
                    composer2.U();
                    return L4.k.a;
                }
                // This branch matches kind 0 except for IconLambdas.cardLambda, its Z constant and
                // ResetFlagsAction kind 1.
                X.a_2 composableLambda2 = IconLambdas.cardLambda;
                composer2.Z(1733050725);
                RadioEntity radioEntity2 = (RadioEntity) this.source;
                boolean changed2 = composer2.g(radioEntity2);
                Object rememberedValue2 = composer2.P();
                if (changed2 || rememberedValue2 == P.l_2.a) {
                    rememberedValue2 = new ResetFlagsAction(1, this.selectionState, (P.Y_2) this.otherState, radioEntity2);
                    composer2.k0(rememberedValue2);
                }
                Y4.a_2 function02 = (Y4.a_2) rememberedValue2;
                composer2.t(false);
                N.d0_2.e(composableLambda2, function02, null, null, null, false, null, null, null, composer2, 6, 508);
                return L4.k.a;
            default:
                A.x_2 columnScope23 = (A.x_2) obj;
                P.p_2 composer3 = (P.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Z4.j_2.f("$this$DropdownMenu", columnScope23);
                if ((intValue3 & 81) == 16 && composer3.G()) {
                    composer3.U();
                    return L4.k.a;
                }
                // Kind 2 adds two entries in order: first the contentSlot entry with a
                // DismissAction of kind 3 over source, then the actionContent entry with kind 4
                // over otherState.
                X.a_2 composableLambda3 = SyncComposables.contentSlot;
                composer3.Z(-520601198);
                Y4.a_2 function03 = (Y4.a_2) this.source;
                boolean changed3 = composer3.g(function03);
                Object rememberedValue3 = composer3.P();
                // The marker and the state are read once and shared by both cache checks below.
                P.T_2 emptyComposeValue = P.l_2.a;
                P.Y_2 mutableComposeState = this.selectionState;
                if (changed3 || rememberedValue3 == emptyComposeValue) {
                    // The second constructor stores a FileActionLauncher in source, so this cast
                    // holds for objects built that way.
                    rememberedValue3 = new DismissAction((FileActionLauncher) function03, mutableComposeState, 3);
                    composer3.k0(rememberedValue3);
                }
                Y4.a_2 function04 = (Y4.a_2) rememberedValue3;
                composer3.t(false);
                N.d0_2.e(composableLambda3, function04, null, null, null, false, null, null, null, composer3, 6, 508);
                X.a_2 composableLambda4 = SyncComposables.actionContent;
                composer3.Z(-520592748);
                Y4.a_2 function05 = (Y4.a_2) this.otherState;
                // Caching is checked separately for the second launcher, so a change to one
                // launcher rebuilds only its own DismissAction.
                boolean changed4 = composer3.g(function05);
                Object rememberedValue4 = composer3.P();
                if (changed4 || rememberedValue4 == emptyComposeValue) {
                    rememberedValue4 = new DismissAction((FileActionLauncher) function05, mutableComposeState, 4);
                    composer3.k0(rememberedValue4);
                }
                Y4.a_2 function06 = (Y4.a_2) rememberedValue4;
                composer3.t(false);
                N.d0_2.e(composableLambda4, function06, null, null, null, false, null, null, null, composer3, 6, 508);
                return L4.k.a;
        }
    }

    /**
     * This constructor fixes kind to 2. The state argument comes last here but second in the other
     * constructor.
     */
    public DropdownMenuItemsContent(FileActionLauncher fileActionLauncher, FileActionLauncher fileActionLauncher2, P.Y_2 mutableComposeState) {
        super(3);
        this.kind = 2;
        this.source = fileActionLauncher;
        this.otherState = fileActionLauncher2;
        this.selectionState = mutableComposeState;
    }
}
