package ru.elnotor.webpanel

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (README): runs the app in its host through the splash and saves the window. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        val controller = Host.start()
        val activity = controller.get()
        println("Screen: " + Host.screen(activity)?.javaClass?.simpleName)
        Host.runUntil { Host.screen(activity)?.javaClass?.simpleName == "WebPagesFragment" }
        Host.runUntil(1000) { false }
        val png = File("target/start.png")
        Host.shot(activity, png)
        println("Screen: " + Host.screen(activity)?.javaClass?.simpleName + ", window saved as " + png.absolutePath)
        Host.stop(controller)
    }
}
