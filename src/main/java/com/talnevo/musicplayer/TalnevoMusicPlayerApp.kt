/*
 * Creates one AppContainer in onCreate and returns it from appContainer(); reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package com.talnevo.musicplayer

import android.app.Application
import app.di.AppContainer

class TalnevoMusicPlayerApp : Application() {
    lateinit var appContainer: AppContainer

    override fun onCreate() {
        super.onCreate()
        appContainer = AppContainer(this)
    }

    fun appContainer(): AppContainer = appContainer
}
