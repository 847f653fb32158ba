/*
 * Walks the app on a 360 by 740 dp phone with synthetic touches only. It starts on the pages
 * screen and opens the login dialog from the menu button. It logs in as the default user, which
 * opens the top menu, and then enters each of four settings screens from that menu. At every stop
 * controls() walks the visible view tree and passes each control to reach(), which scrolls the
 * control in, asserts its size and position and hit-tests its centre with target(). touch() takes
 * its coordinates from reach(), so every view it taps is checked the same way first.
 */
package ru.elnotor.webpanel

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSeekBar
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import ru.elnotor.webpanel.manager.DEFAULT_PASSWORD
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.ui.fragments.ChangeUserDialogFragment
import ru.elnotor.webpanel.ui.fragments.NetSettingsFragment
import ru.elnotor.webpanel.ui.fragments.PanelSettingsFragment
import ru.elnotor.webpanel.ui.fragments.UserSettingsFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.fragments.WebSettingsFragment

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the start: on every screen within three touches each
 * control has a size, lies whole on the screen once its scroll brings it in, and is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port")
class PhoneTest : PanelSteps() {
    @Test fun eachControlWithinThreeTouchesIsOnTheScreenAndTakesATouch() {
        prepare()
        startOnPages()
        controls(activity.window.decorView)
        touch(a(R.id.menu_button))
        val login = await<ChangeUserDialogFragment>()
        controls(window(login))
        val users = login.v<Spinner>(R.id.users)
        // Selects the spinner position whose item equals defaultLogin; first() throws if no item
        // matches, which fails the test.
        users.setSelection((0 until users.count).first { users.getItemAtPosition(it) == defaultLogin })
        type(login.v(R.id.password), DEFAULT_PASSWORD)
        touch(login.v(R.id.login_button))
        awaitGone<ChangeUserDialogFragment>()
        val menu = a<View>(R.id.top_sheet)
        // Once the dialog is gone, the menu sheet must turn visible within 3000 ms.
        assertTrue("menu", Host.runUntil(3000) { menu.visibility == View.VISIBLE })
        controls(menu)
        controls(a(R.id.main_toolbar))
        // Each pair is a menu entry id and the fragment class that the entry must bring up.
        val screens = listOf(R.id.settings_admin to UserSettingsFragment::class, R.id.settings_page to WebSettingsFragment::class,
            R.id.settings_panel to PanelSettingsFragment::class, R.id.settings_network to NetSettingsFragment::class)
        for ((entry, screen) in screens) {
            // The menu is reopened only while it is hidden, because reach() fails on an entry
            // whose window rect is not visible.
            if (menu.visibility != View.VISIBLE) touch(a(R.id.menu_button))
            touch(a(entry))
            assertTrue(screen.simpleName, Host.runUntil(5000) { screen.isInstance(Host.screen(activity)) })
            // A condition that never holds keeps runUntil going for the full 300 ms, so layout
            // settles before the screen is walked.
            Host.runUntil(300) { false }
            controls(Host.screen(activity)!!.requireView())
        }
        // Back from the last settings screen must lead to the pages screen.
        touch(Host.screen(activity)!!.v(R.id.back))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is WebPagesFragment })
    }

    /**
     * A dialog has its own window, so its controls are walked from that window's decor view, not
     * from the activity's.
     */
    private fun window(dialog: DialogFragment): View = dialog.requireDialog().window!!.decorView

    /**
     * A view with no positive id is named by its class; a positive id is named by its resource
     * entry.
     */
    private fun name(v: View) = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName

    /**
     * Text fields, seek bars and spinners count as controls even when isClickable is false.
     */
    private fun isControl(v: View) = v.isClickable || v is EditText || v is AbsSeekBar || v is Spinner

    /** The view a touch at (x, y) of the window goes to: the topmost one there that takes touches. */
    private fun target(v: View, x: Int, y: Int): View? {
        val r = Rect()
        // A hidden view, or one whose visible rect misses the point, cannot take the touch, and
        // none of its children can either.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        // Children are tried from last to first because later children draw on top; a Spinner
        // counts as a leaf, so its item view never wins over it.
        if (v is ViewGroup && v !is Spinner) for (i in v.childCount - 1 downTo 0) target(v.getChildAt(i), x, y)?.let { return it }
        // A view that holds the point but is not a control yields null, and its parent goes on to
        // the next lower sibling.
        return if (isControl(v)) v else null
    }

    /** Brings [view] in through its scrolls, then asserts that it is whole on the screen and takes a touch at its centre. */
    private fun reach(view: View): Pair<Float, Float> {
        // The rect covers the whole view in its own coordinates; with immediate set to true,
        // scrolling parents jump instead of animating, and idling the looper applies the new
        // layout.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
        val root = view.rootView
        val screen = root.resources.displayMetrics
        val r = Rect()
        val where = "${name(view)} ${view.width}x${view.height}"
        assertTrue("$where is 0 px", view.width > 0 && view.height > 0)
        assertTrue("$where is hidden", view.getGlobalVisibleRect(r))
        // The visible rect is clipped, so it equals the full-size rect at the same top-left only
        // when no edge is cut. For example, a 200x48 view whose bottom 10 px are clipped gives a
        // height of 38.
        assertEquals("$where is cut off", Rect(r.left, r.top, r.left + view.width, r.top + view.height), r)
        // The bound is the smaller of the root size and the display size, so a root that is larger
        // than the display cannot hide a view that lies off it.
        assertTrue("$where lies at $r, off the screen",
            r.left >= 0 && r.top >= 0 && r.right <= minOf(root.width, screen.widthPixels) && r.bottom <= minOf(root.height, screen.heightPixels))
        val hit = target(root, r.centerX(), r.centerY())
        // A group control also passes when the touch lands on a control nested inside it, such as
        // a child that is clickable in its own right.
        assertTrue("a touch on $where reaches ${hit?.let { name(it) }}", hit === view || (view is ViewGroup && hit != null && isInside(hit, view)))
        return r.exactCenterX() to r.exactCenterY()
    }

    /**
     * Climbs the parent chain and returns false once a parent is not a View, at the top of the
     * window.
     */
    private fun isInside(v: View, group: View): Boolean = v.parent === group || (v.parent as? View)?.let { isInside(it, group) } == true

    /** Every control shown under [root]. */
    private fun controls(root: View) {
        fun walk(v: View) {
            // A hidden view's whole subtree is skipped.
            if (v.visibility != View.VISIBLE) return
            // Walking goes on below a control, so controls nested in clickable groups are checked
            // too.
            if (isControl(v)) reach(v)
            if (v is ViewGroup && v !is Spinner) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun touch(view: View) {
        val (x, y) = reach(view)
        val root = view.rootView
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point share downTime t, and the up comes 50 ms later, so
        // together they form a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling the main looper runs the click handlers that the tap posted before the next step
        // looks at the screen.
        ShadowLooper.idleMainLooper()
    }
}
