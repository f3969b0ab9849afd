package app.ui.util

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.cacheScreen
import app.di.AppContainer
import app.diagnostics2.ServerTestResult
import app.diagnostics2.fileServerTest
import app.navigation.AppLocals
import app.ui2.ApplyIntSettingSuspend
import app.ui2.loadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// UiHelpers.SettingsScreen (route settings?tab=): the top bar and its tabs (app/ui2/ListItemsContent), a snackbar
// host (ComposeActionLambda 14) and the tab body (app/ui2/PaddingContent 1): General (CacheSettingsSection),
// Connection (ConnectionSettingsFields), Streamer, Cache. "Test connection" shows its result dialog; leaving the
// screen after connection edits runs the check (EffectAction 4 -> LoadStatus.kt) and, when it fails, asks.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(initialTab: Int?) {
    val container = AppLocals.appContainerLocal.current as AppContainer
    val scope = rememberCoroutineScope()
    val snackbarHost = remember { SnackbarHostState() }
    val settings by container.storage.settings.collectAsState()
    val selectedTab = rememberSaveable { mutableIntStateOf(initialTab ?: 0) }
    val tabs = listOf("General", "Connection", "Streamer", "Cache")
    val usage = remember { mutableStateOf<StorageUsage?>(null) }
    val edited = remember { mutableStateOf(false) }
    val testResult = remember { mutableStateOf<ServerTestResult?>(null) }
    val testing = remember { mutableStateOf(false) }
    val testResultVisible = remember { mutableStateOf(false) }
    LaunchedEffect(initialTab, block = ApplyIntSettingSuspend(initialTab, selectedTab, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(Unit) { usage.value = loadStorageUsage(container) }
    Scaffold(
        topBar = {
            Column {
                TopAppBar(title = { Text("Settings") })
                TabRow(selectedTabIndex = selectedTab.intValue) {
                    tabs.forEachIndexed { index, name ->
                        Tab(selected = selectedTab.intValue == index, onClick = { selectedTab.intValue = index }, text = { Text(name) })
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHost) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (selectedTab.intValue) {
                0 -> SettingsPage { CacheSettingsSection(container, settings, usage.value, scope, snackbarHost) }
                1 -> SettingsPage {
                    ConnectionSettingsFields(container, settings, testResult.value, testing.value, onSave = {
                        scope.launch {
                            testing.value = true
                            testResult.value = withContext(Dispatchers.IO) { fileServerTest(container.repository) }
                            testResultVisible.value = true
                            testing.value = false
                        }
                    }, onChanged = { edited.value = true })
                }
                2 -> SettingsPage { DevicesPage(container) }
                // The cache inspector (ComposeHelpers.InfoPage(0) = cacheScreen) is the cache screen's page.
                3 -> cacheScreen()
            }
        }
    }
    val result = testResult.value
    if (testResultVisible.value && result != null) {
        AlertDialog(
            onDismissRequest = { testResultVisible.value = false },
            confirmButton = { TextButton(onClick = { testResultVisible.value = false }) { Text("OK") } },
            title = { Text(if (result.firstCheckPassed && result.secondCheckPassed) "Connection Success" else "Connection Failed") },
            text = {
                Column {
                    ConnectionChecks(result)
                    if (result.errorMsg != null) {
                        Spacer(Modifier.height(8.dp))
                        Text("Error: " + result.errorMsg, color = MaterialTheme.colorScheme.error)
                    }
                }
            },
        )
    }
    val leaveVisible = remember { mutableStateOf(false) }
    val leaveResult = remember { mutableStateOf<ServerTestResult?>(null) }
    BackHandler(enabled = edited.value) { scope.launch { loadStatus(container, edited, leaveResult, leaveVisible) } }
    val issues = leaveResult.value
    if (leaveVisible.value && issues != null) {
        AlertDialog(
            onDismissRequest = { leaveVisible.value = false },
            confirmButton = {
                TextButton(onClick = {
                    selectedTab.intValue = 1
                    testResult.value = leaveResult.value
                    leaveVisible.value = false
                }) { Text("Fix") }
            },
            dismissButton = {
                TextButton(onClick = {
                    edited.value = false
                    leaveVisible.value = false
                }) { Text("Ignore") }
            },
            title = { Text("Connection issues detected") },
            text = {
                Column {
                    Text("Your current settings might be incorrect.")
                    ConnectionChecks(issues)
                }
            },
        )
    }
}

@Composable
private fun SettingsPage(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

@Composable
private fun ConnectionChecks(result: ServerTestResult) {
    Text("Backend: " + (if (result.firstCheckPassed) "OK" else "FAILED"))
    Text("File Server: " + (if (result.secondCheckPassed) "OK" else "FAILED"))
}
