package com.talnevo.musicplayer

import app.di.AppContainer
import app.intent.PeriodicWarmupLoop
import kotlinx.coroutines.coroutineScope

// A held volume key: the streamer's volume steps now and every 150 ms until the key is released.
suspend fun AppContainer.adjustVolumeWithContinuation(direction: Int) = coroutineScope {
    with(PeriodicWarmupLoop(this@adjustVolumeWithContinuation, direction)) { run() }
}
