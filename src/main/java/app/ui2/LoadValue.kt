package app.ui2

import app.di.AppContainer

internal suspend fun loadValue(container: AppContainer, id: Long, producer: P.l0_2) {
    val dao = container.database.musicDao()
    val result = dao.awaitValue(id)
    producer.setValue(result)
}
