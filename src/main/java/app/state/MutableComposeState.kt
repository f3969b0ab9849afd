package app.state

import androidx.compose.runtime.State

// The Compose state that app code reads under this name.
typealias MutableComposeState = State<Any?>
