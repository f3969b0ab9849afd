/*
 * Publishes the database holder's readState result as the produced boolean state value.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.di.AppContainer

internal suspend fun readState(container: AppContainer, producer: ProduceStateScope<Boolean>) {
    val holder = container.dbHolder
    producer.value = holder.readState()
}
