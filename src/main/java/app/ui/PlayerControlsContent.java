/*
 * Two-argument composable content whose kind picks what to draw from one shared state. Kinds 0 and
 * 2 call the composable function stored in that state. Kind 1 wraps a remembered kind 0 instance
 * in a box carrying a semantics element. The remaining kinds read a PlaybackUiState and draw a
 * play/pause, shuffle or repeat icon. The state must therefore hold a Function2 for kinds 0 to 2
 * and a PlaybackUiState for the others. Every kind first checks whether the composer may skip the
 * group, and draws nothing when it does.
 */
package app.ui;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import glyphs.PlayIcon;

import graphics.ColorValue;

import app.ui.util.UiHelpers;

import icons.PauseIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambdas;

import material.ContentLocals;
import material.IconViews;
import material.SchemeLocals;
import app.diagnostics.ThemeColors;

import modifiers.EmptyModifier;

import pictograms.RepeatOneIcon;

import app.playback.PlaybackUiState;

import reflect.ListSectionItems;

import runtime.MutableComposeState;
import runtime.ProvidedLocal;
import runtime.StateFlowRef;
import runtime.UiComposer;

import symbols.ShuffleIcon;

import vectors.VectorIcon;

public final class PlayerControlsContent extends Lambda implements Function2 {
    public final int kind;
    /**
     * Held as a StateFlowRef but supplied as a MutableComposeState; kind 1 relies on that when it
     * casts the state back for the inner instance.
     */
    public final StateFlowRef playing;

    public PlayerControlsContent(MutableComposeState playing, int kind) {
        super(2);
        this.kind = kind;
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Locals shared by all branches; only kinds 5 and 7 use the modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        StateFlowRef playing = this.playing;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // Skip rule repeated in every kind: when the changed bits masked with 11 equal 2
                // and the composer reports it can skip, the group is skipped and the state is not
                // read. E.g. changed 6 gives 6 & 11 = 2 and may skip, while changed 3 gives 3 and
                // always draws.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ((Function2) playing.getValue()).invoke(composer, 0);
                }

                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ViewActions semanticsAction = ViewActions.noOpAction;
                    // Wraps content built by ComposableLambdas.remember, under a fixed key, around
                    // a new kind 0 instance over the same state, inside a box whose semantics
                    // element is built from noOpAction. The inner instance reads the state's
                    // function when it runs.
                    UiHelpers.box(new AppendedSemanticsElement(semanticsAction, false),
                            ComposableLambdas.remember(composer, -533674951, new PlayerControlsContent((MutableComposeState) playing, 0)),
                            composer, 48);
                }

                return unit;
            }
            // Kind 2 draws exactly as kind 0 does.
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidedLocal local = LookupRequest.LOCAL;
                    ((Function2) playing.getValue()).invoke(composer, 0);
                }

                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // While playing, shows the Pause icon with the description Pause; otherwise it
                    // shows the Play icon with Play.
                    IconViews.icon(((PlaybackUiState) playing.getValue()).isPlaying ? PauseIcon.icon() : PlayIcon.icon(),
                            ((PlaybackUiState) playing.getValue()).isPlaying ? "Pause" : "Play", null, 0L, composer, 0, 12);
                }

                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon icon = ShuffleIcon.icon();
                    long tint;
                    // Each branch opens its own replace group with its own key before reading a
                    // composition local. The single end(false) after the if closes whichever group
                    // was opened, so adding or removing a start without its end unbalances the
                    // groups.
                    if (((PlaybackUiState) playing.getValue()).shuffleEnabled) {
                        composer.startReplaceGroup(606945243);
                        // The tint is the scheme's primary colour when shuffle is on, otherwise
                        // the current content colour.
                        tint = ((ThemeColors) composer.consume(SchemeLocals.colorScheme)).primary;
                    } else {
                        composer.startReplaceGroup(606946235);
                        tint = ((ColorValue) composer.consume(ContentLocals.contentColor)).value;
                    }

                    composer.end(false);
                    IconViews.icon(icon, "Shuffle", null, tint, composer, 48, 4);
                }

                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 5 and 7 draw the same play/pause icon as kind 3 but pass the modifier
                    // through c_2.j, with 40 here and 48 in kind 7.
                    IconViews.icon(((PlaybackUiState) playing.getValue()).isPlaying ? PauseIcon.icon() : PlayIcon.icon(),
                            ((PlaybackUiState) playing.getValue()).isPlaying ? "Pause" : "Play",
                            androidx.compose.foundation.layout.c_2.j(modifier, 40), 0L, composer, 384, 8);
                }

                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // repeatMode 1 picks the repeat-one icon and any other value the plain repeat
                    // icon, while any nonzero mode gets the primary tint. E.g. mode 0 gives the
                    // plain icon in content colour, mode 1 repeat-one in primary, and mode 2 the
                    // plain icon in primary.
                    VectorIcon icon = ((PlaybackUiState) playing.getValue()).repeatMode == 1 ? RepeatOneIcon.icon() : ListSectionItems.repeatIcon();
                    long tint;
                    if (((PlaybackUiState) playing.getValue()).repeatMode != 0) {
                        composer.startReplaceGroup(607003099);
                        tint = ((ThemeColors) composer.consume(SchemeLocals.colorScheme)).primary;
                    } else {
                        composer.startReplaceGroup(607004091);
                        tint = ((ColorValue) composer.consume(ContentLocals.contentColor)).value;
                    }

                    composer.end(false);
                    IconViews.icon(icon, "Repeat", null, tint, composer, 48, 4);
                }

                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.icon(((PlaybackUiState) playing.getValue()).isPlaying ? PauseIcon.icon() : PlayIcon.icon(),
                            ((PlaybackUiState) playing.getValue()).isPlaying ? "Pause" : "Play",
                            androidx.compose.foundation.layout.c_2.j(modifier, 48), 0L, composer, 384, 8);
                }

                return unit;
            }
            // Kind 8 repeats kind 4 with different group keys, and the default kind repeats kind 6
            // in the same way.
            case 8: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon icon = ShuffleIcon.icon();
                    long tint;
                    if (((PlaybackUiState) playing.getValue()).shuffleEnabled) {
                        composer.startReplaceGroup(-169288036);
                        tint = ((ThemeColors) composer.consume(SchemeLocals.colorScheme)).primary;
                    } else {
                        composer.startReplaceGroup(-169287044);
                        tint = ((ColorValue) composer.consume(ContentLocals.contentColor)).value;
                    }

                    composer.end(false);
                    IconViews.icon(icon, "Shuffle", null, tint, composer, 48, 4);
                }

                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon icon = ((PlaybackUiState) playing.getValue()).repeatMode == 1 ? RepeatOneIcon.icon() : ListSectionItems.repeatIcon();
                    long tint;
                    if (((PlaybackUiState) playing.getValue()).repeatMode != 0) {
                        composer.startReplaceGroup(-169267908);
                        tint = ((ThemeColors) composer.consume(SchemeLocals.colorScheme)).primary;
                    } else {
                        composer.startReplaceGroup(-169266916);
                        tint = ((ColorValue) composer.consume(ContentLocals.contentColor)).value;
                    }

                    composer.end(false);
                    IconViews.icon(icon, "Repeat", null, tint, composer, 48, 4);
                }

                return unit;
            }
        }
    }
}
