package ru.elnotor.webpanel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.ui.activity.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

/** The host's part: builds MainActivity from the manifest (App.onCreate starts Koin) and runs its main looper. */
object Host : KoinComponent {
    /** The update server of every start: no address the code names is ever asked. */
    val updateServer by lazy { PageServer() }

    /** Where the app keeps its files; App.onCreate has started Koin by the time a test runs. */
    val paths: PathService get() = get()

    fun start(): ActivityController<MainActivity> {
        val list = File(paths.getServerListPath())
        if (!list.exists()) {
            list.parentFile!!.mkdirs()
            list.writeText("""[{"url":"${updateServer.url("/update")}"}]""")
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Runs the main looper until [done] or [millis] pass, its clock moving in step with real time as on the device, so
     * that work delayed on the main thread comes due while background work goes on in real time.
     */
    fun runUntil(millis: Long = 15000, done: () -> Boolean): Boolean {
        var last = System.currentTimeMillis()
        val end = last + millis
        while (true) {
            val now = System.currentTimeMillis()
            ShadowLooper.idleMainLooper(now - last, TimeUnit.MILLISECONDS)
            last = now
            if (done()) return true
            if (now >= end) return false
            Thread.sleep(20)
        }
    }

    fun screen(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    fun shot(activity: MainActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Koin keeps its context in a static field that outlives the test's App. */
    fun stop(controller: ActivityController<MainActivity>?) {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
        stopKoin()
    }
}
