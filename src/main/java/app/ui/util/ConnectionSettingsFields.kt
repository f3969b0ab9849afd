/*
 * Lays out the connection settings as six text fields and one test button, and holds no state of
 * its own. Values come from the AppSettings passed in. Each edit goes through a StringActionLambda
 * built with that field's index. The save callback and the saving flag come from the caller. Error
 * marks read only the errorType of the last ServerTestResult, so a null result marks no field.
 */
package app.ui.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import app.diagnostics2.ErrorType
import app.diagnostics2.ServerTestResult
import app.prefs.AppSettings
import app.ui2.StringActionLambda

// UiHelpers.ConnectionSettingsFields: the six connection settings, each edit stored by StringActionLambda's
// writer (0 server_url ... 5 file_server_password) and reported by onChanged; the field the last test blames is
// marked; then "Test connection" (app/ui2/TestButtonContent), disabled while a test runs.
@Composable
fun ConnectionSettingsFields(
    container: AppContainer,
    settings: AppSettings,
    error: ServerTestResult?,
    saving: Boolean,
    onSave: () -> Unit,
    onChanged: () -> Unit,
) {
    val fill = Modifier.fillMaxWidth()
    val errorType = error?.errorType
    // A new StringActionLambda is built for every edit. Its third argument picks which setting the
    // text is written to, so changing an index here sends that field's text to a different
    // setting.
    SettingsTextField("Server URL", settings.serverUrl, { StringActionLambda(container, onChanged, 0).invoke(it) }, fill,
        supportingText = { Text("Example: http://host:8088/api/") }, isError = errorType == ErrorType.SERVER_URL)
    SettingsTextField("API Password", settings.apiPassword, { StringActionLambda(container, onChanged, 1).invoke(it) }, fill,
        isError = errorType == ErrorType.API_PASSWORD)
    SettingsTextField("Backend User", settings.backendUser, { StringActionLambda(container, onChanged, 2).invoke(it) }, fill,
        isError = errorType == ErrorType.BACKEND_USER)
    // Both password fields mask their text on screen only. Each is marked by the same error type
    // as the user field above it: BACKEND_USER for the backend pair, FILE_SERVER_USER for the file
    // server pair.
    SettingsTextField("Backend Password", settings.backendPassword, { StringActionLambda(container, onChanged, 3).invoke(it) }, fill,
        visualTransformation = PasswordVisualTransformation(), isError = errorType == ErrorType.BACKEND_USER)
    SettingsTextField("File Server User", settings.fileServerUser, { StringActionLambda(container, onChanged, 4).invoke(it) }, fill,
        isError = errorType == ErrorType.FILE_SERVER_USER)
    SettingsTextField("File Server Password", settings.fileServerPassword, { StringActionLambda(container, onChanged, 5).invoke(it) }, fill,
        visualTransformation = PasswordVisualTransformation(), isError = errorType == ErrorType.FILE_SERVER_USER)
    // onSave starts the test. While saving is true the button is disabled and shows the spinner,
    // so a second test cannot start until the caller clears the flag.
    Button(onClick = onSave, modifier = fill, enabled = !saving) {
        if (saving) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text("Testing...")
        } else {
            Text("Test connection")
        }
    }
}
