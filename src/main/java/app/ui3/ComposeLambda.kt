/*
 * Runs the bodies of several composable functions from one class, choosing the body by kind: a
 * lazy-layout item host, a text-field cursor modifier, a snackbar fade-and-scale wrapper, three
 * menu or column bodies, a player picker, and an animated content child. Each body casts its three
 * call arguments to a receiver or content, a ComposerImpl and an Int of changed flags. It then
 * reads the four captured fields as whatever that branch needs. Remembered values follow one
 * pattern: open a replaceable group, read rememberedValue, rebuild and store the value when the
 * slot is Composer.Empty or a tracked input changed, then end the group. Every path must therefore
 * open and close groups in matching order.
 */
package app.ui3

import actions.PrimaryAction
import actions.SecondaryAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import animation.AnimatedContentTransitionScopeImpl
import animation.AnimatedVisibilityScope
import animation.AnimatedVisibilityScopeImpl
import animation.ContentScope
import animation.NodeUpdates
import animationcore.Animatable
import animationcore.Animatables
import animationcore.Easings
import animationcore.GroupStart
import animationcore.TweenSpec
import callbacks.StateCallbackLambda
import coroutines.ContextScope
import devices.Device
import foundation.Arrangement
import foundation.BoxLayouts
import foundation.ColumnScope
import foundation.ContentLambda
import foundation.MultiCaptureLambda
import graphics.Brush
import graphics.Colors
import graphics.SolidColor
import input.OffsetMapping
import input.TextFieldValue
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import lazy.CapturingLambda
import lazy.LazyListState
import lazy.LazyLists
import lazy.StateReaderLambda
import lazyitems.LazyLayoutItemReusePolicy
import lazyitems.LazyLayoutPrefetchState
import material3.ColorLocals
import material3.ColorPalette
import material3.FadeEffectLambda
import material3.FadeInFadeOutState
import material3.MenuItemColorDefaults
import material3.MenuItemColors
import material3.Menus
import material3.ScaleEffectLambda
import material3.SemanticsLambda
import material3.SnackbarData
import material3.TextComposables
import material3.TypeStyleLocals
import material3.TypeStyles
import navigation.NavigationController
import node.ComposeUiNode
import overflow.OverflowMenuItems
import playback.SelectPlayerCallback
import player.ActionMenuTexts
import player.LabelLambda
import player.MenuActionLambda
import player.MenuEntry
import player.PlayerPickerIcons
import player.SelectionLambda
import prefetch.Prefetcher
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.SkippableUpdater
import saveable.SaveableStateHolder
import semantics.SemanticsModifiers
import snapshots.SnapshotStateList
import text.CursorBlinkLambda
import text.CursorDrawLambda
import text.TextFieldState
import ui.Alignment
import ui.Modifier
import uilayout.Layouts
import uilayout.SubcomposeLayoutState
import uitext.TextRange

/**
 * Composable lambda bodies taking (receiver or content, composer, changed flags); [kind] selects
 * which body runs and the four captured values mean something different for each body.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Switches on kind, and any value other than 0 to 6 falls to the animated content branch.
     * Branch 1 returns a Modifier and every other branch returns Unit, so callers of kind 1 must
     * use the result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Base of the modifier chains built below. Branch 1 returns it unchanged when no cursor is
        // drawn.
        val emptyModifier: Modifier = Modifier
        // Sentinel that rememberedValue yields for a slot that was never written. Each remember
        // block compares against it by identity (===).
        val empty = Composer.Empty
        return when (kind) {
            // Hosts lazy layout items. first is an optional LazyLayoutPrefetchState, second the
            // layout Modifier, third the two-argument measure policy and fourth the MutableState
            // handed to the item provider. p1 is the SaveableStateHolder.
            0 -> {
                val stateHolder = p1 as SaveableStateHolder
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // First slot holds the item content factory. No input is compared, so it is built
                // once per call site and keeps the state holder and provider it was first given.
                composer.startReplaceableGroup(-492369756)
                var factory = composer.rememberedValue()
                if (factory === empty) {
                    val itemProviderState = fourth as MutableState<*>
                    val itemProvider = StateReaderLambda(itemProviderState, 1)
                    // The factory pairs the state holder from p1 with a provider lambda over the
                    // fourth field's MutableState.
                    factory = LazyLayoutItemContentFactory(stateHolder, itemProvider)
                    composer.updateRememberedValue(factory)
                }
                composer.end(false)
                val itemContentFactory = factory as LazyLayoutItemContentFactory
                // Second slot holds the SubcomposeLayoutState. Its reuse policy gets the same
                // factory and an empty per-type count map, and it too is built only once.
                composer.startReplaceableGroup(-492369756)
                var layoutState = composer.rememberedValue()
                // Because the factory slot above never rebuilds, the factory stored in this policy
                // stays the same instance that later steps compare.
                if (layoutState === empty) {
                    val reusePolicy = LazyLayoutItemReusePolicy()
                    reusePolicy.factory = itemContentFactory
                    reusePolicy.countPerType = LinkedHashMap()
                    layoutState = SubcomposeLayoutState(reusePolicy)
                    composer.updateRememberedValue(layoutState)
                }
                composer.end(false)
                val subcomposeLayoutState = layoutState as SubcomposeLayoutState
                // Prefetching runs only when a prefetch state was captured. The group still opens
                // and closes when it is null, so the slots after it keep the same position in both
                // cases.
                composer.startReplaceableGroup(-1523807258)
                val prefetchState = first as LazyLayoutPrefetchState?
                if (prefetchState != null) {
                    Prefetcher.lazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState, composer, 576)
                }
                composer.end(false)
                // The wrapped measure policy is rebuilt when the factory or the captured policy
                // changes. The non-short-circuit or makes both changed calls run, so each input's
                // slot is recorded on every pass.
                composer.startReplaceableGroup(511388516)
                val factoryChanged = composer.changed(itemContentFactory)
                val measurePolicy = third as Function2<*, *, *>
                val invalid = factoryChanged or composer.changed(measurePolicy)
                var policy = composer.rememberedValue()
                if (invalid || policy === empty) {
                    policy = BoundLambda(itemContentFactory, 1, measurePolicy)
                    composer.updateRememberedValue(policy)
                }
                composer.end(false)
                val layoutPolicy = policy as Function2<*, *, *>
                // Places the layout with the remembered state, the captured modifier from second
                // and the wrapped policy.
                Layouts.subcomposeLayout(subcomposeLayoutState, second as Modifier, layoutPolicy, composer, 8)
                Unit
            }
            // Builds the cursor modifier. p1 is the Modifier to extend, first the cursor Brush,
            // second the TextFieldState, third the current TextFieldValue and fourth the
            // OffsetMapping.
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Number).toInt()
                // Opens two groups and reads the slot in the inner one. The alpha Animatable
                // starts at 1 and is created once. The two end calls in this branch close these
                // groups, the inner one just below and the outer one just before the result.
                var alpha = GroupStart.rememberedAfterGroups(composer, 1634330012, -492369756)
                if (alpha === empty) {
                    alpha = Animatables.animatable(1.0f)
                    composer.updateRememberedValue(alpha)
                }
                composer.end(false)
                val cursorAlpha = alpha as Animatable
                val brush = first as Brush
                // A brush counts as unspecified only when it is a SolidColor whose value is
                // Colors.UNSPECIFIED. Any other brush, including any non-solid brush, allows
                // drawing.
                val isBrushSpecified = !(brush is SolidColor && brush.value == Colors.UNSPECIFIED)
                var result: Modifier = emptyModifier
                // A cursor is drawn only with focus, a collapsed selection and a specified brush.
                // If any of these fails, result stays emptyModifier rather than p1.
                if ((second as TextFieldState).hasFocus()) {
                    val value = third as TextFieldValue
                    if (TextRange.collapsed(value.selection) && isBrushSpecified) {
                        val selection = value.selection
                        val selectionKey = TextRange(selection)
                        val blink = CursorBlinkLambda(cursorAlpha, null)
                        // The blink effect is keyed on the annotated text and a TextRange built
                        // from the selection, and it receives the same alpha Animatable the draw
                        // lambda reads.
                        RuntimeFunctions.launchedEffect(value.annotatedString, selectionKey, blink, composer)
                        val state = second as TextFieldState
                        val cursorBrush = first as Brush
                        val offsetMapping = fourth as OffsetMapping
                        val currentValue = third as TextFieldValue
                        // The draw lambda gets the alpha, offset mapping, current value, state and
                        // brush. The casts are re-read here from the fields even though the same
                        // objects were cast above.
                        result = modifier.drawWithContent(
                            CursorDrawLambda(cursorAlpha, offsetMapping, currentValue, state, cursorBrush, 0)
                        )
                    }
                }
                composer.end(false)
                result
            }
            // Wraps one snackbar item. p1 is its content, first this item's key, second the
            // currently shown SnackbarData or null, third a list of keys and fourth the
            // FadeInFadeOutState.
            2 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as ComposerImpl
                var dirty = (p3 as Number).toInt()
                // When the caller sent no flag for content (bits 2 and 4 both clear), the instance
                // is compared here and 2 (same) or 4 (changed) is or-ed in. For example, dirty 0
                // with an unchanged lambda becomes 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (!composer.changedInstance(content)) 2 else 4)
                }
                // The body is skipped only when masking with 0x13 leaves exactly 18 and the
                // composer is skipping. That means bits 2 and 16 are set and bit 1 is clear. Dirty
                // 2 alone masks to 2, so the caller must also have set 16.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val current = second as SnackbarData?
                    val key = first as SnackbarData?
                    val isVisible = key == current
                    val duration: Int
                    // An item becoming visible animates over 150. One leaving animates over 75.
                    if (isVisible) {
                        duration = 150
                    } else {
                        duration = 75
                    }
                    val delay: Int
                    // An entering item waits 75 unless exactly one non-null key is listed. For
                    // example, [a, null] gives one key and delay 0, while [a, b] or an empty list
                    // gives 75. That equals the 75 a leaving item takes.
                    if (isVisible) {
                        val keys = third as List<*>
                        val nonNullKeys = ArrayList<Any>(keys.size)
                        val count = keys.size
                        for (i in 0 until count) {
                            val item = keys[i]
                            if (item != null) {
                                nonNullKeys.add(item)
                            }
                        }
                        if (nonNullKeys.size != 1) {
                            delay = 75
                        } else {
                            delay = 0
                        }
                    } else {
                        // Leaving items never wait, so their fade starts at once.
                        delay = 0
                    }
                    val opacitySpec = TweenSpec(duration, delay, Easings.LinearEasing)
                    // The finish callback is rebuilt when the key or the state instance changes.
                    // Only the opacity effect receives it, so the scale animation has no
                    // completion hook.
                    composer.startReplaceableGroup(870026295)
                    val keyChanged = composer.changed(key)
                    val state = fourth as FadeInFadeOutState
                    val finishInvalid = keyChanged or composer.changedInstance(state)
                    var finish = composer.rememberedValue()
                    if (finishInvalid || finish === empty) {
                        finish = StateCallbackLambda(key, 6, state)
                        composer.updateRememberedValue(finish)
                    }
                    val onAnimationFinish = finish as Function0<*>
                    composer.end(false)
                    // The opacity Animatable starts at 0 for an entering item and 1 for a leaving
                    // one. It is created once and never rebuilt, so a later flip of isVisible does
                    // not reset its starting value.
                    composer.startReplaceableGroup(1431889134)
                    composer.startReplaceableGroup(1730440772)
                    var opacity = composer.rememberedValue()
                    if (opacity === empty) {
                        opacity = Animatables.animatable(if (!isVisible) 1.0f else 0.0f)
                        composer.updateRememberedValue(opacity)
                    }
                    val opacityAnimatable = opacity as Animatable
                    composer.end(false)
                    composer.startReplaceableGroup(1730440850)
                    // All four changed calls run because or does not short-circuit. A new effect
                    // block is stored when the Animatable, visibility, spec or finish callback
                    // changes.
                    val opacityInvalid = composer.changedInstance(opacityAnimatable) or composer.changed(isVisible) or
                            composer.changedInstance(opacitySpec) or composer.changed(onAnimationFinish)
                    var opacityEffect = composer.rememberedValue()
                    if (opacityInvalid || opacityEffect === empty) {
                        opacityEffect = FadeEffectLambda(opacityAnimatable, isVisible, opacitySpec, onAnimationFinish, null)
                        composer.updateRememberedValue(opacityEffect)
                    }
                    val opacityBlock = opacityEffect as Function2<*, *, *>
                    composer.end(false)
                    // Starts the fade effect keyed on isVisible alone.
                    RuntimeFunctions.launchedEffectSingleKey(composer, opacityBlock, isVisible)
                    val opacityState = opacityAnimatable.internalState
                    composer.end(false)
                    // Scale uses the same duration and delay with a FastOutSlowIn curve. It starts
                    // at 0.8 when entering and at 1 when leaving, and its Animatable is also
                    // created once.
                    val scaleSpec = TweenSpec(duration, delay, Easings.FastOutSlowInEasing)
                    composer.startReplaceableGroup(1966809761)
                    composer.startReplaceableGroup(-92311588)
                    var scale = composer.rememberedValue()
                    if (scale === empty) {
                        scale = Animatables.animatable(if (!isVisible) 1.0f else 0.8f)
                        composer.updateRememberedValue(scale)
                    }
                    val scaleAnimatable = scale as Animatable
                    composer.end(false)
                    composer.startReplaceableGroup(-92311508)
                    // Same rebuild rule as opacity, minus the finish callback, which scale never
                    // receives.
                    val scaleInvalid = composer.changedInstance(scaleAnimatable) or composer.changed(isVisible) or
                            composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleInvalid || scaleEffect === empty) {
                        scaleEffect = ScaleEffectLambda(scaleAnimatable, isVisible, scaleSpec, null)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    val scaleBlock = scaleEffect as Function2<*, *, *>
                    composer.end(false)
                    RuntimeFunctions.launchedEffectSingleKey(composer, scaleBlock, isVisible)
                    val scaleState = scaleAnimatable.internalState
                    composer.end(false)
                    // Both scale axes read the one scale value and alpha reads the opacity value.
                    // Each is read as a Number and converted to Float, so the layer shows the
                    // current animated frame.
                    val layerModifier = emptyModifier.graphicsLayer(
                        scaleX = (scaleState.valueState.value as Number).toFloat(),
                        scaleY = (scaleState.valueState.value as Number).toFloat(),
                        alpha = (opacityState.valueState.value as Number).toFloat()
                    )
                    // The semantics lambda is rebuilt only when the key changes, and it is applied
                    // on top of the graphics layer modifier.
                    composer.startReplaceableGroup(870027225)
                    val semanticsChanged = composer.changed(key)
                    var semanticsValue = composer.rememberedValue()
                    if (semanticsChanged || semanticsValue === empty) {
                        semanticsValue = SemanticsLambda(key, 0)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    val semanticsBlock = semanticsValue as Function1<*, *>
                    composer.end(false)
                    val boxModifier = SemanticsModifiers.semantics(layerModifier, false, semanticsBlock)
                    // Box layout with the content inside
                    composer.startReplaceableGroup(733328855)
                    // The box measure policy uses TopStart alignment.
                    val boxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val constructor = ComposeUiNode.Constructor
                    val skippableContent = Layouts.materializerOf(boxModifier)
                    // A composer whose applier is not an Applier is reported before any node is
                    // created.
                    if (composer.applier !is Applier<*>) {
                        RuntimeFunctions.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting. Otherwise the node already in
                    // this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and resolved composition locals are pushed to the node
                    // through updaters on each pass.
                    RuntimeFunctions.setUpdater(composer, ComposeUiNode.SetMeasurePolicy, boxMeasurePolicy)
                    RuntimeFunctions.setUpdater(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insertion, or when the value in the slot differs
                    // from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdates.materializeAndStartGroup(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
                    // Content receives only dirty masked with 0xe, which keeps its own changed
                    // bits computed above and drops bit 16 and the others.
                    content.invoke(composer, dirty and 0xe)
                    composer.end(false)
                    // The end(true) closes the node started by startReusableNode. The false ends
                    // on either side close the groups opened after and before it, in reverse
                    // order.
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
                Unit
            }
            // Builds the menu body. first is the MenuEntry list, second and third the two fixed
            // actions, and fourth the expanded state that every click lambda captures.
            3 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(717908404)
                    val entries = first as List<*>
                    val expanded = fourth as MutableState<*>
                    // Each entry gets a text lambda, a click lambda rebuilt only when that entry
                    // changes, and a menu item enabled by entry.enabled. All rows use the same
                    // group keys, so slots line up by list position.
                    entries.forEachIndexed { index, item ->
                        val entry = item as MenuEntry
                        val entryText = ComposableLambdas.composableLambda(composer, -367202637, ContentLambda(9, entry))
                        composer.startReplaceableGroup(-189043802)
                        val entryChanged = composer.changed(entry)
                        var entryClick = composer.rememberedValue()
                        if (entryChanged || entryClick === empty) {
                            entryClick = StateCallbackLambda(entry, 10, expanded)
                            composer.updateRememberedValue(entryClick)
                        }
                        val onEntryClick = entryClick as Function0<*>
                        composer.end(false)
                        Menus.dropdownMenuItem(entryText, onEntryClick, null, null, null, entry.enabled, null, null, null, composer, 6, 476)
                        composer.startReplaceableGroup(717932504)
                        // A divider follows the first entry only when that entry is disabled.
                        // Later disabled entries get none.
                        if (index == 0 && !entry.enabled) {
                            Menus.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                        }
                        composer.end(false)
                    }
                    composer.end(false)
                    composer.startReplaceableGroup(717936853)
                    // The isEmpty check guards last(). An empty list gets no trailing divider, and
                    // a non-empty one gets it only when its last entry is enabled.
                    if (!entries.isEmpty() && (entries.last() as MenuEntry).enabled) {
                        Menus.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    }
                    composer.end(false)
                    // Both fixed items pass false in the argument slot where entries pass their
                    // enabled flag. Each click lambda is rebuilt only when its action changes.
                    val firstText = ActionMenuTexts.firstItem
                    composer.startReplaceableGroup(717944611)
                    val firstAction = second as Function0<*>
                    val firstChanged = composer.changed(firstAction)
                    var firstClick = composer.rememberedValue()
                    if (firstChanged || firstClick === empty) {
                        firstClick = MenuActionLambda(firstAction, expanded, 0)
                        composer.updateRememberedValue(firstClick)
                    }
                    val onFirstClick = firstClick as Function0<*>
                    composer.end(false)
                    Menus.dropdownMenuItem(firstText, onFirstClick, null, null, null, false, null, null, null, composer, 6, 508)
                    val secondText = ActionMenuTexts.secondItem
                    composer.startReplaceableGroup(717952245)
                    val secondAction = third as Function0<*>
                    val secondChanged = composer.changed(secondAction)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        secondClick = MenuActionLambda(secondAction, expanded, 1)
                        composer.updateRememberedValue(secondClick)
                    }
                    val onSecondClick = secondClick as Function0<*>
                    composer.end(false)
                    Menus.dropdownMenuItem(secondText, onSecondClick, null, null, null, false, null, null, null, composer, 6, 508)
                }
                Unit
            }
            // Builds the player picker. first is the SelectPlayerCallback, second the selected id
            // or null, third the Device list and fourth the expanded state.
            4 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Title text takes its style from the type styles local and its colour from
                    // the palette's accent, with 16 dp horizontal and 8 dp vertical padding,
                    // followed by a divider.
                    val titleStyle = (composer.consume(TypeStyleLocals.LocalTypeStyles) as TypeStyles).titleStyle
                    val titleModifier = emptyModifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    val paletteLocal = ColorLocals.LocalPalette
                    TextComposables.text(
                        "Select Player", titleModifier, (composer.consume(paletteLocal) as ColorPalette).accent, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528
                    )
                    Menus.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    val selectedId = second as String?
                    val noneText = ComposableLambdas.composableLambda(composer, 1885645108, LabelLambda(selectedId, 2))
                    composer.startReplaceableGroup(1579428750)
                    val onSelect = first as Function1<*, *>
                    // The none-click lambda is rebuilt only when the callback changes. expanded is
                    // captured but not compared.
                    val selectChanged = composer.changed(onSelect)
                    var noneClick = composer.rememberedValue()
                    val expanded = fourth as MutableState<*>
                    if (selectChanged || noneClick === empty) {
                        val callback = onSelect as SelectPlayerCallback
                        noneClick = SelectionLambda(callback, expanded, 0)
                        composer.updateRememberedValue(noneClick)
                    }
                    val onNoneClick = noneClick as Function0<*>
                    composer.end(false)
                    val noneIcon = PlayerPickerIcons.noneIcon
                    val noneColors: MenuItemColors
                    // The none row is highlighted only when nothing is selected. Each colour
                    // branch opens a group with its own key, so switching between highlighted and
                    // default replaces that group's slots rather than reusing the other branch's.
                    if (selectedId == null) {
                        composer.startReplaceableGroup(1717910373)
                        noneColors = MenuItemColorDefaults.highlightedColors((composer.consume(paletteLocal) as ColorPalette).accent, composer)
                    } else {
                        composer.startReplaceableGroup(1579440899)
                        noneColors = MenuItemColorDefaults.defaultColors(composer)
                    }
                    composer.end(false)
                    Menus.dropdownMenuItem(noneText, onNoneClick, null, noneIcon, null, false, noneColors, null, null, composer, 3078, 436)
                    // Device rows follow list order, and all of them share the same group keys, so
                    // their slots are matched by position. Reordering the list recompares each row
                    // against a different device.
                    for (item in third as List<*>) {
                        val device = item as Device
                        val deviceText = ComposableLambdas.composableLambda(composer, -84093386, BoundLambda(device, 16, selectedId))
                        composer.startReplaceableGroup(516329917)
                        // The click lambda for a device is rebuilt when the callback or that
                        // device changes, and captures callback, device and expanded.
                        val deviceChanged = composer.changed(onSelect) or composer.changed(device)
                        var deviceClick = composer.rememberedValue()
                        if (deviceChanged || deviceClick === empty) {
                            val callback = onSelect as SelectPlayerCallback
                            deviceClick = CapturingLambda(callback, device, expanded, 5)
                            composer.updateRememberedValue(deviceClick)
                        }
                        val onDeviceClick = deviceClick as Function0<*>
                        composer.end(false)
                        val deviceIcon = PlayerPickerIcons.deviceIcon
                        val deviceColors: MenuItemColors
                        // A device row is highlighted when its id equals the selected id, using
                        // the same separate-group-key scheme as the none row.
                        if (selectedId == device.id) {
                            composer.startReplaceableGroup(-1173351874)
                            deviceColors = MenuItemColorDefaults.highlightedColors(
                                (composer.consume(ColorLocals.LocalPalette) as ColorPalette).accent, composer
                            )
                        } else {
                            composer.startReplaceableGroup(516343298)
                            deviceColors = MenuItemColorDefaults.defaultColors(composer)
                        }
                        composer.end(false)
                        Menus.dropdownMenuItem(deviceText, onDeviceClick, null, deviceIcon, null, false, deviceColors, null, null, composer, 3078, 436)
                    }
                }
                Unit
            }
            // Column body holding a lazy column that fills the space, is centred horizontally and
            // has 4 dp spacing. first is the LazyListState, and the item lambda captures the
            // destinations from second, the navigator from third and the scope from fourth.
            5 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize()
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val arrangement = Arrangement.spacedBy(4.dp)
                    val navigator = third as NavigationController
                    val scope = fourth as ContextScope
                    val destinations = second as List<*>
                    val items = MultiCaptureLambda(destinations, navigator, scope, 15)
                    LazyLists.lazyColumn(
                        fillModifier, first as LazyListState, null, false, arrangement, horizontalAlignment, null, false, items,
                        composer, 221190, 204
                    )
                }
                Unit
            }
            // Overflow menu with three fixed items, each with its own text and icon. first, second
            // and third are the actions and fourth is the expanded state.
            6 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstText = OverflowMenuItems.firstText
                    composer.startReplaceableGroup(-717871351)
                    val firstAction = first as Function0<*>
                    val firstChanged = composer.changed(firstAction)
                    var firstClick = composer.rememberedValue()
                    val expanded = fourth as MutableState<*>
                    if (firstChanged || firstClick === empty) {
                        // The narrower casts to PrimaryAction, SecondaryAction and CapturingLambda
                        // run only when a click lambda is rebuilt. A mismatched type fails on
                        // first composition or after a change, not on passes that reuse the slot.
                        val action = firstAction as PrimaryAction
                        firstClick = MenuActionLambda(action, expanded, 5)
                        composer.updateRememberedValue(firstClick)
                    }
                    val onFirstClick = firstClick as Function0<*>
                    composer.end(false)
                    Menus.dropdownMenuItem(firstText, onFirstClick, null, OverflowMenuItems.firstIcon, null, false, null, null, null, composer, 3078, 500)
                    val secondText = OverflowMenuItems.secondText
                    composer.startReplaceableGroup(-717859031)
                    val secondAction = second as Function0<*>
                    val secondChanged = composer.changed(secondAction)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        val action = secondAction as SecondaryAction
                        secondClick = MenuActionLambda(action, expanded, 6)
                        composer.updateRememberedValue(secondClick)
                    }
                    val onSecondClick = secondClick as Function0<*>
                    composer.end(false)
                    Menus.dropdownMenuItem(secondText, onSecondClick, null, OverflowMenuItems.secondIcon, null, false, null, null, null, composer, 3078, 500)
                    val thirdText = OverflowMenuItems.thirdText
                    composer.startReplaceableGroup(-717846383)
                    val thirdAction = third as Function0<*>
                    val thirdChanged = composer.changed(thirdAction)
                    var thirdClick = composer.rememberedValue()
                    if (thirdChanged || thirdClick === empty) {
                        val action = thirdAction as CapturingLambda
                        thirdClick = MenuActionLambda(action, expanded, 7)
                        composer.updateRememberedValue(thirdClick)
                    }
                    val onThirdClick = thirdClick as Function0<*>
                    composer.end(false)
                    Menus.dropdownMenuItem(thirdText, onThirdClick, null, OverflowMenuItems.thirdIcon, null, false, null, null, null, composer, 3078, 500)
                }
                Unit
            }
            else -> {
                // Hosts an animated content child; any kind outside 0 to 6 lands here. first is
                // the AnimatedContentTransitionScopeImpl, second this child's key, third the
                // SnapshotStateList of visible states and fourth a four-argument content lambda.
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as ComposerImpl
                var dirty = (p3 as Number).toInt()
                // With no caller flag for the scope, it is compared here and 4 (changed) or 2
                // (same) is or-ed in.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(visibilityScope)) 4 else 2)
                }
                // 0x5b keeps bits 1, 2, 8, 16 and 64, and skipping needs the result to be exactly
                // 18. A changed scope sets 4 and so always recomposes.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleStates = third as SnapshotStateList
                    val transitionScope = first as AnimatedContentTransitionScopeImpl
                    // The disposable effect is keyed on the visibility scope and captures the
                    // visible-state list, this child's key and the transition scope.
                    RuntimeFunctions.disposableEffect(visibilityScope, MultiCaptureLambda(visibleStates, second, transitionScope, 18), composer)
                    val targetSizeMap = transitionScope.targetSizeMap
                    // Records this child's target size under its key on every pass that is not
                    // skipped. The cast assumes the scope is an AnimatedVisibilityScopeImpl.
                    targetSizeMap.put(second, (visibilityScope as AnimatedVisibilityScopeImpl).targetSize)
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    // ContentScope is created once per call site. It is passed to content with the
                    // key and flags 0, which by the checks above leaves content to compare its own
                    // inputs.
                    if (remembered === empty) {
                        remembered = ContentScope()
                        composer.updateRememberedValue(remembered)
                    }
                    composer.end(false)
                    val contentScope = remembered as ContentScope
                    (fourth as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope, second, composer, 0)
                }
                Unit
            }
        }
    }
}
