package app.ui2

import app.di.AppContainer

internal suspend fun readState(container: AppContainer, producer: P.l0_2) {
    val holder = container.dbHolder
    producer.setValue(holder.readState())
}
