package app.playback

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource

/**
 * AppContainer.dataSourceProvider: the data sources the service's ExoPlayer reads streams through
 * (HTTP, files, content URIs). The audio cache wraps this factory when it lands.
 */
class DataSourceProvider {
    fun createFactory(context: Context): DataSource.Factory = DefaultDataSource.Factory(context)
}
