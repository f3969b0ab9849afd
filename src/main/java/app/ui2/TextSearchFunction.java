/*
 * Groups four behaviors chosen by caseIndex. Cases 0 and 1 are composable content: a playlist
 * title, and a queue row with an optional casting icon and track number. Case 2 and every other
 * value are search helpers over a CharSequence. Each returns a Pair of match position and matched
 * length, or null when nothing matches. In the searches, the first invoke argument is the text,
 * the second is the start index, payload holds what to look for and enabled is the ignore-case
 * flag.
 */
package app.ui2;

import app.artist.PlaylistEntity;
import app.canvas.ColorUtils;
import app.composable.ComposableContent;
import app.core.Pair;
import app.core.Unit;
import app.diagnostics.IconView;
import app.diagnostics.LabeledButton;
import app.diagnostics.LocalColorScheme;
import app.diagnostics.LocalTextStyle;
import app.diagnostics.TextStyleTheme;
import app.diagnostics.ThemeColors;
import app.functions.Function2;
import app.internal.Intrinsics;
import app.internal.KotlinLambda;
import app.layout.Alignments;
import app.layout.EmptyModifier;
import app.layout.UiModifier;
import app.layout.VerticalAlignment;
import app.measure.LayoutContent;
import app.measure.LayoutPolicy;
import app.node.KeyHashUpdate;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.node.UiNode;
import app.playback.QueueItem;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.LocalScope;
import app.runtime.NodeApplier;
import app.runtime.UpdaterScope;
import app.split.StringExtensionsKt;
import app.split.StringsKt;
import app.support.Support;
import app.textformat.TextAttribute;
import app.typography.TextAppearance;
import app.ui.lambda.AlignmentDefaults;
import app.ui.lambda.RowLayout;
import app.uihelpers.UiHelpers;
import app.compose.util.ComposeHelpers;
import app.vector.VectorIcon;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TextSearchFunction extends KotlinLambda implements Function2 {
    public final int caseIndex;
    public final Object payload;
    public final boolean enabled;

    /**
     * The payload type must fit the case: PlaylistEntity for 0, QueueItem for 1, char[] for 2 and
     * a List of String otherwise. The enabled flag chooses highlighting in the UI cases and
     * ignoring case in the searches.
     */
    public TextSearchFunction(int caseIndex, Object payload, boolean enabled) {
        super(2);
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Shortcut for the queue-row case 1.
     */
    public TextSearchFunction(boolean enabled, QueueItem item) {
        this(1, item, enabled);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Pair pair;
        switch (caseIndex) {
            case 1: {
                Composer composer = (Composer) o1;
                // The whole row is skipped when the second argument masked with 11 equals 2 and
                // the composer is skipping.
                if ((((Number) o2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment alignment = Alignments.vertical;
                    EmptyModifier modifier = EmptyModifier.instance;
                    float spacing = 2;
                    // The spacing value 2 goes into a_2.j to derive the row's modifier and is
                    // reused for the spacer's modifier below.
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing, 0.0F, 2);
                    // The row is set up like the column in ListItemsContent: a measure policy from
                    // RowLayout with vertical alignment, then a node group with its key hash and
                    // locals captured.
                    composer.startReplaceableGroup(693286680);
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(AlignmentDefaults.rowDefault, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hashCode2 = composer.compoundKeyHash;
                    LocalScope locals2 = composer.currentCompositionLocalScope();
                    UiNode.companion.getClass();
                    NodeFactory factory2 = NodeOps.create;
                    ComposableContent content2 = LayoutContent.materializerOf(paddedModifier);
                    // Only a NodeApplier can hold this node. Any other applier is handed to
                    // failInvalidApplier.
                    if (!(composer.applier instanceof NodeApplier)) {
                        Composables.failInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // The node is created on first insertion. Otherwise it is reused and only the
                    // updates below are applied.
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(composer, NodeOps.setPolicy, rowPolicy);
                    Composables.updateNode(composer, NodeOps.setLocals, locals2);
                    KeyHashUpdate setCompositeKeyHash = NodeOps.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                        ComposeHelpers.applyKeyHash(hashCode2, composer, hashCode2, setCompositeKeyHash);
                    }
                    ComposeHelpers.invokeContent(0, content2, new UpdaterScope(composer), composer, 2058660585);
                    // Each optional part is wrapped in its own replaceable group with a distinct
                    // key, opened and closed around its conditional.
                    composer.startReplaceableGroup(2129945075);
                    QueueItem item = (QueueItem) payload;
                    if (enabled) {
                        VectorIcon castingIcon = Support.castingIcon();
                        long tint = ColorUtils.color(4283215696L);
                        int castingIconInt = 3504;
                        IconView.render(castingIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 10), tint, composer, castingIconInt, 0);
                        // The spacer only separates the icon from the track number, so it is added
                        // only when a track number will follow.
                        if (item.trackNumber != null) {
                            UiHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing));
                        }
                    }
                    composer.end(false);
                    composer.startReplaceableGroup(2129966402);
                    // Without a track number the row shows at most the casting icon. The number is
                    // printed with String.valueOf, so 7 becomes "7".
                    Integer trackNum = item.trackNumber;
                    if (trackNum != null) {
                        String trackStr = String.valueOf(trackNum);
                        TextAppearance style = ((TextStyleTheme) composer.consume(LocalTextStyle.local)).labelStyle;
                        TextAttribute textAlign = TextAttribute.highlighted;
                        LabeledButton.render(trackStr, null, ((ThemeColors) composer.consume(LocalColorScheme.local)).secondaryColor, 0L, null, textAlign, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                    }
                    // This closes the row node and groups opened above. The final end(false) then
                    // closes the outer group opened before the measure policy.
                    ComposeHelpers.endLayout(composer, false, false, true, false);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            // Single-character search: finds where indexOfAny locates a char of payload at or
            // after the start index, with enabled as its ignore-case flag.
            case 2: {
                CharSequence charSequence = (CharSequence) o1;
                int index = ((Number) o2).intValue();
                Intrinsics.f("$this$$receiver", charSequence);
                index = StringExtensionsKt.indexOfAny(charSequence, (char[]) this.payload, index, this.enabled);
                // A negative index means no match and yields null. Otherwise the length is always
                // 1, because a single char matched.
                pair = index < 0 ? null : new Pair(index, 1);
                return pair;
            }
            case 0: {
                Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = ((PlaylistEntity) payload).title;
                    long color;
                    // Color and style are both chosen by enabled. Each read sits in its own
                    // replaceable group with its own key, so the two branches keep distinct
                    // groups.
                    if (enabled) {
                        composer.startReplaceableGroup(-1720136872);
                        color = ((ThemeColors) composer.consume(LocalColorScheme.local)).selectedColor;
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1720135622);
                        color = ((ThemeColors) composer.consume(LocalColorScheme.local)).defaultColor;
                        composer.end(false);
                    }
                    TextAppearance style;
                    if (enabled) {
                        composer.startReplaceableGroup(-1720133252);
                        style = ((TextStyleTheme) composer.consume(LocalTextStyle.local)).selectedStyle;
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1720131910);
                        style = ((TextStyleTheme) composer.consume(LocalTextStyle.local)).bodyStyle;
                        composer.end(false);
                    }
                    LabeledButton.render(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            // Multi-string search: finds the earliest position at or after the start where any
            // string in payload matches. It returns Pair(position, length of that string), or
            // null.
            default: {
                CharSequence charSequence = (CharSequence) o1;
                int index = ((Number) o2).intValue();
                Intrinsics.f("$this$$receiver", charSequence);
                pair = null;
                List strings = (List) payload;
                boolean ignoreCase = enabled;
                Pair match;
                search: {
                    // Fast path: a case-sensitive search for exactly one string goes straight to
                    // indexOf.
                    if (!ignoreCase && strings.size() == 1) {
                        int size = strings.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String singleString = (String) strings.get(0);
                        index = StringExtensionsKt.indexOf(charSequence, singleString, index, false, 4);
                        match = index < 0 ? null : new Pair(index, singleString);
                    } else {
                        // A negative start is raised to 0. The range runs up to length()
                        // inclusive, so the position equal to the length is also tried.
                        IntProgression range = new IntRange(index = index < 0 ? 0 : index, charSequence.length(), 1);
                        // String receivers are checked with StringsKt.a0 and other CharSequences
                        // with regionMatchesImpl. Both receive the candidate, the position, the
                        // candidate's length and ignoreCase.
                        boolean isStringOrArrayProgression = charSequence instanceof String;
                        int increment = range.step;
                        int end = range.last;
                        if (isStringOrArrayProgression) {
                            // A start past the end makes the range empty, so the result is null
                            // without any candidate being checked.
                            if ((increment > 0 && index <= end) || (increment < 0 && end <= index)) {
                                while (true) {
                                    // first candidate that matches at the current position
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String candidateString;
                                    String string;
                                    // At each position the list is scanned in order and the first
                                    // candidate that matches wins, so list order breaks ties. For
                                    // example, if both "cd" and "c" match at position 2, "cd" is
                                    // taken because it comes first, giving Pair(2, 2).
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        candidateString = (String) candidate;
                                        string = (String) charSequence;
                                    } while (!StringsKt.a0(0, index, candidateString.length(), candidateString, string, ignoreCase));
                                    String foundString = (String) candidate;
                                    // A null means no candidate matched at this position. The loop
                                    // stops after trying end; otherwise it steps forward by the
                                    // range's step of 1.
                                    if (foundString != null) {
                                        match = new Pair(index, foundString);
                                        break search;
                                    }
                                    if (index == end) {
                                        break;
                                    }
                                    index += increment;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if ((increment > 0 && index <= end) || (increment < 0 && end <= index)) {
                            // Same scan as the String branch, but each candidate is compared
                            // through regionMatchesImpl.
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object candidate;
                                String candidateString;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    candidateString = (String) candidate;
                                } while (!StringExtensionsKt.regionMatchesImpl(candidateString, 0, charSequence, index, candidateString.length(), ignoreCase));
                                String foundString = (String) candidate;
                                if (foundString != null) {
                                    match = new Pair(index, foundString);
                                    break search;
                                }
                                if (index == end) {
                                    break;
                                }
                                index += increment;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // report the position together with the matched length
                if (match != null) {
                    pair = new Pair(match.first, ((String) match.second).length());
                }
                // An empty list returns null. Outside the one-string fast path, so does a start
                // beyond the text's length.
                return pair;
            }
        }
    }
}
