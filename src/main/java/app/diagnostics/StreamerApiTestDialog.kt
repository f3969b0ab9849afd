package app.diagnostics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.streamer.StreamerDevice
import app.streamer.TestStep

// The streamer API test results (DiagnosticsScreenContent 13, 14 and default): "API Test Results: <device>", then
// a scrolling column of the steps, each ✅ or ❌, its name in bold and its result in a small style; "Close" dismisses.
@Composable
fun StreamerApiTestDialog(device: StreamerDevice?, steps: List<TestStep>?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text("API Test Results: " + device?.name) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for (step in steps.orEmpty()) {
                    Row(Modifier.padding(vertical = 4.dp)) {
                        Text(if (step.success) "✅" else "❌", Modifier.width(24.dp))
                        Column {
                            Text(step.name, fontWeight = FontWeight.Bold)
                            Text(step.result, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        },
    )
}
