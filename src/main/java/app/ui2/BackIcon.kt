package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// The navigation icon of the detail screens' bars (IconContent 1-3 with the "Back" icon of
// CacheInspectorLambdas and ComposableLambdaHolder).
@Composable
internal fun BackIcon(onBack: () -> Any?) {
    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
}
