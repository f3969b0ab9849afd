package app.ui2

import B.H_2
import C.j_2
import D.D_2
import P.d0_2
import w.e0_2

private suspend fun loadSettingsCoroutine(settingsStore: H_2, settingsSource: D_2) {
    val index = (settingsSource.e.c as d0_2).i()
    val scrollScope = settingsStore.d
    (scrollScope.u as H_2).d(e0_2.Default, j_2(index, settingsStore.h, scrollScope, 0, null))
}
