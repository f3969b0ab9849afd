/*
 * Bundles two one-argument callbacks in one class, chosen by caseIndex, and reinterprets the six
 * Any? fields per branch. Branch 0 walks an array of t0.Q_2 and passes each entry to r_2.b,
 * together with the matching key list entry and shared values from the other fields. Every other
 * caseIndex builds item callbacks for a list read from a U0_2 and hands the count and those
 * callbacks to scope.f0.
 */
package app.ui.lambda

import A.r_2
import A.u_2
import P.U0_2
import inspector.CacheItemContent
import items.ItemKeyLambda
import store.CacheStore
import viewmodel.CacheViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One-argument lambda shared by several call sites; [caseIndex] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class LazyColumnLambda(
    @JvmField val source: Any?,
    @JvmField val key: Any?,
    @JvmField val content: Any?,
    @JvmField val state: Any?,
    @JvmField val density: Any?,
    @JvmField val theme: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as t0.P_2
                val placeables = source as Array<t0.Q_2?>
                var index = 0
                // key must hold at least as many entries as source, and a null array entry fails
                // the non-null cast.
                for (placeable in placeables) {
                    r_2.b(scope, placeable as t0.Q_2, (key as List<*>)[index] as t0.G_2, (content as t0.J_2).layoutDirection,
                        (state as Ref.IntRef).element, (density as Ref.IntRef).element, (theme as u_2).a)
                    index++
                }
                return Unit
            }
            else -> {
                val scope = p1 as B.h
                val items = (source as U0_2<*>).value as List<*>
                val size = items.size
                // The key and content-type callbacks both close over the same items list, read
                // once above.
                val itemKey = ItemKeyLambda(25, items)
                val itemContentType = ItemKeyLambda(26, items)
                val coroutineScope = state as o5.e_2
                val selectedId = key as Long?
                val onSelect = content as Function1<Any?, Any?>
                val viewModel = density as CacheViewModel
                val cacheStore = theme as CacheStore
                val itemContent = CacheItemContent(items, selectedId, onSelect, coroutineScope, viewModel, cacheStore)
                scope.f0(size, itemKey, itemContentType, X.a_2(-632812321, itemContent, true))
                return Unit
            }
        }
    }
}
