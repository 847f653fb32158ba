/*
 * Robolectric tests that start MainActivity through Host and send it battery, connectivity and
 * Wi-Fi broadcasts. After each broadcast they run the main looper in real time, then check the top
 * bar's views, the messages DataSender passes on, shutdown requests and crash reporting. Each test
 * starts its own activity with start(), and tearDown stops it. The companion's recorder is the
 * default uncaught exception handler before the first test and again after each one, so whatever
 * handler an App keeps as its previous one is this recorder.
 */
package ru.elnotor.webpanel

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IDataReceiver
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.data.PanelSettingsData
import com.google.gson.Gson
import java.io.File
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    /**
     * Set by start() and handed to Host.stop in tearDown; it stays null when a test never starts
     * the activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After fun tearDown() {
        Host.stop(controller)
        // Each test's App takes the handler it finds as the previous one: give every App this recorder
        Thread.setDefaultUncaughtExceptionHandler(recorder)
    }

    private fun start(): MainActivity {
        controller = Host.start()
        return controller!!.get()
    }

    /**
     * Sends a battery broadcast with scale 100, so level is a percentage; plugged 0 means on
     * battery. It then runs the looper for 300 ms so the receiver's updates reach the views.
     */
    private fun battery(activity: MainActivity, level: Int, plugged: Int) {
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged))
        Host.runUntil(300) { false }
    }

    private fun visible(activity: MainActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test fun batteryBroadcastShowsLevelAndChargingOnTopBar() {
        val activity = start()
        battery(activity, 45, 0)
        assertEquals("45%", activity.findViewById<TextView>(R.id.battery_level_text).text.toString())
        // The full bar is 32 * xdpi / 213 px; at level 45 the expected width is 45/100 of that,
        // rounded.
        assertEquals((45 * 32 * activity.resources.displayMetrics.xdpi / 213 / 100).roundToInt(), activity.findViewById<View>(R.id.battery_level).layoutParams.width)
        assertTrue(visible(activity, R.id.battery_level) && visible(activity, R.id.battery_no_power))
        assertTrue(!visible(activity, R.id.battery))
        // Once plugged in, the level moves to the label beside the charging icon, and both the bar
        // and the no-power mark hide.
        battery(activity, 50, BatteryManager.BATTERY_PLUGGED_AC)
        assertEquals("50%", activity.findViewById<TextView>(R.id.battery_level_text_label).text.toString())
        assertTrue(visible(activity, R.id.battery) && !visible(activity, R.id.battery_level) && !visible(activity, R.id.battery_no_power))
    }

    /**
     * Pulls started activities off the shadow application's queue until one asks for shutdown or
     * the queue is empty. Intents it has read are gone, so a later call sees only newer ones.
     */
    private fun shutdownAsked() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .any { it.action == "com.android.internal.intent.action.REQUEST_SHUTDOWN" }

    /**
     * On battery: an empty battery keeps a 1 px sliver of bar (0 would be MATCH_CONSTRAINT). Auto shutdown (2 s here):
     * power lost for the whole timeout shuts the panel down; power back within it keeps it running, and a new loss
     * counts the timeout afresh, however many battery broadcasts the first loss sent.
     */
    @Test fun onBatteryEmptyBarKeepsASliverAndShutdownWaitsAFullTimeout() {
        // Written before start so the app reads a two-second shutdown timeout at launch.
        File(Host.paths.appPath, Host.paths.panelSettingsFileName).writeText(Gson().toJson(PanelSettingsData(version = 1, shutdownTimeout = 2)))
        val activity = start()
        battery(activity, 0, 0)
        assertEquals(1, activity.findViewById<View>(R.id.battery_level).layoutParams.width)
        // Timeline, with each battery() call taking about 300 ms: loss at 0 s, a second on-battery
        // broadcast at 0.3 s, power back at 0.6 s, about 0.8 s plugged in, then a new loss at
        // about 1.4 s.
        battery(activity, 79, 0)
        battery(activity, 79, BatteryManager.BATTERY_PLUGGED_USB)
        Host.runUntil(500) { false }
        battery(activity, 79, 0)
        // Runs to about 2.9 s. A timer kept from the loss at 0 s (due at 2 s) or from the
        // broadcast at 0.3 s (due at 2.3 s) would request shutdown here.
        assertFalse(Host.runUntil(1200) { shutdownAsked() })
        // The new loss comes due at about 3.4 s, inside this further 2 s.
        assertTrue(Host.runUntil(2000) { shutdownAsked() })
    }

    @Test fun connectivityBroadcastSwitchesNetworkIconAndTellsDataSender() {
        val activity = start()
        val sent = mutableListOf<Any?>()
        // Host.get fetches DataSender from Koin; the receiver records every value it is given, in
        // order.
        Host.get<DataSender>().add(object : IDataReceiver { override fun listen(data: Any?) { sent.add(data) } })
        val cm = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Host.runUntil(300) { false }
        assertTrue(visible(activity, R.id.wifi_network) && !visible(activity, R.id.ethernet_network) && !visible(activity, R.id.network_disabled))
        cm.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Host.runUntil(300) { false }
        assertTrue(!visible(activity, R.id.wifi_network) && visible(activity, R.id.network_disabled))
        // Each of the two broadcasts produced exactly one message, in order.
        assertEquals(listOf("network_on", "network_off"), sent)
    }

    /** Each connection type shows its own icon only; a Wi-Fi state broadcast reads the status as well. */
    @Test fun eachConnectionTypeShowsItsOwnIcon() {
        val activity = start()
        val cm = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val icons = listOf(R.id.ethernet_network, R.id.wifi_network, R.id.mobile_network, R.id.network_disabled)
        // Mobile arrives by a connectivity broadcast and Ethernet by a Wi-Fi state broadcast;
        // either way, the icon follows the active network's type.
        for ((type, icon) in listOf(ConnectivityManager.TYPE_MOBILE to R.id.mobile_network, ConnectivityManager.TYPE_ETHERNET to R.id.ethernet_network)) {
            cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
            activity.sendBroadcast(Intent(if (type == ConnectivityManager.TYPE_MOBILE) ConnectivityManager.CONNECTIVITY_ACTION else WifiManager.WIFI_STATE_CHANGED_ACTION))
            Host.runUntil(300) { false }
            // Exactly one of the four icons is visible, the one for this type.
            assertEquals(listOf(icon), icons.filter { visible(activity, it) })
        }
    }

    @Test fun uncaughtExceptionIsReportedToWebPanelReceiverThenHandedOn() {
        val activity = start()
        // Thrown on a new thread, so it reaches the default handler the App installed rather than
        // failing the test; join returns only after that handler has run.
        val crash = Thread { throw IllegalStateException("events boom") }
        crash.start(); crash.join()
        val log = File(activity.filesDir, "crash.log")
        assertTrue(Host.runUntil(2000) { log.exists() })
        val text = log.readText()
        // The message follows " crash: ", and the first stack frame lies in this test class, where
        // the thread's lambda is.
        assertTrue(text.contains(" crash: events boom\n\tat ru.elnotor.webpanel.EventsTest"))
        // The App hands the same exception on to the recorder exactly once.
        assertEquals("events boom", previous.single().message)
        assertTrue(reportSentFirst)
    }

    companion object {
        /** Stands for the platform's handler, installed before the App starts; notes whether the report went out first. */
        val previous = mutableListOf<Throwable>()
        /**
         * Overwritten on each call of the recorder; true when a broadcast with action CrashAction
         * had already been sent.
         */
        var reportSentFirst = false
        val recorder = Thread.UncaughtExceptionHandler { _, e ->
            previous.add(e)
            reportSentFirst = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.any { it.action == "CrashAction" }
        }

        @BeforeClass @JvmStatic fun installPreviousHandler() = Thread.setDefaultUncaughtExceptionHandler(recorder)
    }
}
