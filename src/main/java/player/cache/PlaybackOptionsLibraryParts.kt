// Library members of player.cache.PlaybackOptions (MIXED), moved here unchanged and kept out of the build:
// the AppCompat TooltipPopup constructor and the WorkManager WorkerWrapper.Builder constructor.
package player.cache

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Every field is typed Any? and holds different objects depending on the constructor that ran: the
 * first stores window and view objects, the second stores WorkManager parts. Code reading a field
 * must know which constructor built the instance.
 */
class PlaybackOptions {
    val settingsRepository: Any?
    val client: Any?
    val cacheDir: Any?
    val database: Any?
    val eventChannel: Any?
    val stateFlow: Any?
    val cacheHolder: Any?

    // Tooltip window setup
    constructor(context: Context) {
        // The same LayoutParams instance is stored in database before it is configured below, so
        // anything reading database sees the finished settings.
        val layoutParams = WindowManager.LayoutParams()
        database = layoutParams
        eventChannel = Rect()
        // stateFlow and cacheHolder are each a two-element int array that this constructor creates
        // but does not fill.
        stateFlow = IntArray(2)
        cacheHolder = IntArray(2)
        settingsRepository = context
        // Inflating with a null parent returns the layout's root view. client keeps that root, and
        // cacheDir keeps the TextView found inside it.
        val contentView = LayoutInflater.from(context).inflate(2131558427, null)
        client = contentView
        cacheDir = contentView.findViewById<TextView>(2131362093)
        // The window title is the class's simple name, which is "PlaybackOptions".
        layoutParams.setTitle(PlaybackOptions::class.java.simpleName)
        layoutParams.packageName = context.packageName
        layoutParams.type = 1002
        layoutParams.width = -2
        layoutParams.height = -2
        layoutParams.format = -3
        layoutParams.windowAnimations = 2131886084
        layoutParams.flags = 24
    }

    /**
     * This constructor only stores its arguments. The tags list is kept as the same reference, so
     * later changes made by the caller show through cacheHolder.
     */
    constructor(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        foregroundProcessor: ForegroundProcessor,
        workDatabase: WorkDatabase,
        workSpec: WorkSpec,
        tags: ArrayList<String>
    ) {
        WorkerParameters.RuntimeExtras()
        // The application context is kept rather than the passed context, so the object does not
        // hold on to a shorter-lived context.
        settingsRepository = context.applicationContext
        cacheDir = taskExecutor
        client = foregroundProcessor
        database = configuration
        eventChannel = workDatabase
        stateFlow = workSpec
        cacheHolder = tags
    }

}
