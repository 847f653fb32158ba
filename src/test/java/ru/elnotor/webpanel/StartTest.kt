/*
 * Starts the main activity and asserts that the splash InitFragment appears within 2000 ms and
 * then gives way to WebPagesFragment. tearDown hands the controller, which may be null, to
 * Host.stop after each test.
 */
package ru.elnotor.webpanel

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.fragments.InitFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private var controller: ActivityController<MainActivity>? = null

    @After fun tearDown() = Host.stop(controller)

    @Test fun startShowsTheSplashThenThePages() {
        controller = Host.start()
        val activity = controller!!.get()
        assertTrue(Host.runUntil(2000) { Host.screen(activity) is InitFragment })
        // This wait uses runUntil's default timeout, so the splash may take longer than 2000 ms to
        // leave.
        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
    }
}
