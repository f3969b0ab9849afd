package com.talnevo.musicplayer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }
    private val volumeKeyEvents = MutableStateFlow<Intent?>(null)
    val intentEvents: MutableStateFlow<Intent?> get() = volumeKeyEvents
    private var volumeKeyJob: Job? = null
    private var volumeKeyActiveCode: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        val container = (application as TalnevoMusicPlayerApp).appContainer()
        val streamerConnection = container.streamerConnection
        streamerConnection.connect()
        streamerConnection.scope.launch(Dispatchers.IO) {
            streamerConnection.start()
        }
        volumeKeyEvents.value = intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        setContent {
            Content(container)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        volumeKeyEvents.value = intent
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val container = (application as TalnevoMusicPlayerApp).appContainer()
        val serverUrl = container.repositorySettings.connectionSettings.value.serverUrl
        if (serverUrl != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (event?.repeatCount == 0) {
                    startVolumeChange(keyCode, +1)
                }
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (event?.repeatCount == 0) {
                    startVolumeChange(keyCode, -1)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val container = (application as TalnevoMusicPlayerApp).appContainer()
        val serverUrl = container.repositorySettings.connectionSettings.value.serverUrl
        if (serverUrl != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            if (volumeKeyActiveCode == keyCode) {
                stopVolumeChange(keyCode)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        val container = (application as TalnevoMusicPlayerApp).appContainer()
        val streamerConnection = container.streamerConnection
        streamerConnection.connect()
        if (streamerConnection.refreshJob?.isActive != true) {
            streamerConnection.refreshJob = streamerConnection.scope.launch(Dispatchers.IO) {
                streamerConnection.refresh()
            }
        }
    }

    override fun onPause() {
        volumeKeyJob?.cancel()
        volumeKeyJob = null
        volumeKeyActiveCode = null
        super.onPause()
        val container = (application as TalnevoMusicPlayerApp).appContainer()
        val streamerConnection = container.streamerConnection
        streamerConnection.refreshJob?.cancel()
        streamerConnection.refreshJob = null
    }

    fun startVolumeChange(keyCode: Int, direction: Int) {
        val container = (application as TalnevoMusicPlayerApp).appContainer()
        volumeKeyJob?.cancel()
        volumeKeyJob = null
        volumeKeyActiveCode = null
        volumeKeyActiveCode = keyCode
        volumeKeyJob = lifecycleScope.launch {
            container.adjustVolumeWithContinuation(direction)
        }
    }

    private fun stopVolumeChange(keyCode: Int) {
        if (volumeKeyActiveCode != keyCode) {
            return
        }
        volumeKeyJob?.cancel()
        volumeKeyJob = null
        volumeKeyActiveCode = null
    }
}
