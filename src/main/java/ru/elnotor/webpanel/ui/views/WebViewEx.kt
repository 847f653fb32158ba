/*
 * Extends WebView to recognise left, right, up and down swipes from raw touch events, while still
 * passing every event on to WebView and to optional touch and key listeners. onTouchEvent adds
 * each event to a VelocityTracker it creates lazily and keeps a copy of the gesture's down event.
 * On the final up it computes velocity, and if that exceeds the system minimum fling speed,
 * onFling compares the total movement and calls the gesture listener. Vertical swipes can be
 * limited to start areas set by setTouchListener or setTouchSwipeRect. The tracker lives from the
 * first tracked event until up or cancel, when it is recycled and set to null.
 */
package ru.elnotor.webpanel.ui.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.WebView
import ru.elnotor.webpanel.services.AnalyticsService
import kotlin.math.abs

class WebViewEx(context: Context, attrs: AttributeSet, defStyle: Int) : WebView(context, attrs, defStyle) {

    /**
     * Two-argument form used when inflating from layout XML; a defStyle of 0 applies no default
     * style attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var gestureListener: IOnGestureListener? = null
    var touchEventListener: ITouchEventListener? = null
    var keyEventListener: IKeyEventListener? = null
    /**
     * When false, onTouchEvent skips all velocity and swipe tracking and only forwards events.
     */
    var swipeEnabled = true
    private var mLastFocusX = 0f
    private var mLastFocusY = 0f
    private var mDownFocusX = 0f
    private var mDownFocusY = 0f
    private var minimumFlingVelocity = 0
    private var maximumFlingVelocity = 0
    /**
     * Public, but created and recycled only by onTouchEvent and cancel, so it is null between
     * gestures.
     */
    var velocityTracker: VelocityTracker? = null
    private var currentDownEvent: MotionEvent? = null
    /**
     * Minimum movement in pixels along the dominant axis, from down to up, for onFling to report a
     * swipe.
     */
    private val SWIPE_THRESHOLD = 80
    /**
     * Compared against velocity computed with units of 1000, that is pixels per second.
     */
    private val SWIPE_VELOCITY_THRESHOLD = 80
    /**
     * Optional start areas for vertical swipes, where null allows any start point; topSwipe gates
     * downward swipes and bottomSwipe gates upward ones.
     */
    private var topSwipe: RectF? = null
    private var bottomSwipe: RectF? = null

    fun setTouchListener(listener: IOnGestureListener, topSwipe: RectF? = null, bottomSwipe: RectF? = null) {
        this.gestureListener = listener
        this.topSwipe = topSwipe
        this.bottomSwipe = bottomSwipe
    }

    fun setTouchSwipeRect(topSwipe: RectF? = null, bottomSwipe: RectF? = null) {
        this.topSwipe = topSwipe
        this.bottomSwipe = bottomSwipe
    }

    init {
        setFocusable(true)
        // ViewConfiguration scales these limits to screen density; the maximum caps computed
        // velocities and the minimum decides whether onFling runs.
        val configuration = ViewConfiguration.get(context)
        minimumFlingVelocity = configuration.scaledMinimumFlingVelocity
        maximumFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    override fun onKeyUp(keyCode: Int, keyEvent: KeyEvent): Boolean {
        keyEventListener?.onKeyEvent(keyCode, keyEvent)
        return super.onKeyUp(keyCode, keyEvent)
    }

    /**
     * The listener sees every key event after WebView has handled it, always with keyCode 0, so it
     * must read the key code from the event.
     */
    override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        val result = super.dispatchKeyEvent(keyEvent)
        keyEventListener?.onKeyEvent(keyCode = 0, event = keyEvent)
        return result
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) {
            touchEventListener?.onTouchEvent(event)
            return super.onTouchEvent(event)
        }

        val action = event.action
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }

        velocityTracker!!.addMovement(event)
        // ACTION_MASK strips the pointer index bits, so multi-touch actions compare equal
        // whichever finger changed.
        val pointerUp = action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_POINTER_UP
        // The lifting pointer is still reported in this event, so it is left out of the focal
        // average.
        val skipIndex = if (pointerUp) event.actionIndex else -1

        // Determine focal point
        var sumX = 0f
        var sumY = 0f
        val count = event.pointerCount
        for (i in 0..<count) {
            if (skipIndex == i) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
        }
        // For example, with three fingers and one lifting, the two remaining X values are summed
        // and divided by 2; a pointer up implies at least two pointers, so div stays at least 1.
        val div = if (pointerUp) count - 1 else count
        val focusX = sumX / div
        val focusY = sumY / div

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                mDownFocusX = focusX
                mLastFocusX = focusX
                mDownFocusY = focusY
                mLastFocusY = focusY
            }

            MotionEvent.ACTION_POINTER_UP -> {
                mDownFocusX = focusX
                mLastFocusX = focusX
                mDownFocusY = focusY
                mLastFocusY = focusY

                // Check the dot product of current velocities.
                // If the pointer that left was opposing another velocity vector, clear.
                velocityTracker!!.computeCurrentVelocity(1000, maximumFlingVelocity.toFloat())
                val upIndex = event.actionIndex
                val id1 = event.getPointerId(upIndex)
                val x1 = velocityTracker!!.getXVelocity(id1)
                val y1 = velocityTracker!!.getYVelocity(id1)
                run {
                    var i = 0
                    while (i < count) {
                        if (i == upIndex) {
                            i++
                            continue
                        }

                        val id2 = event.getPointerId(i)
                        val x = x1 * velocityTracker!!.getXVelocity(id2)
                        val y = y1 * velocityTracker!!.getYVelocity(id2)
                        val dot = x + y
                        // For example, velocities (100, 0) and (-50, 10) give a dot product of
                        // -5000; fingers moving against each other reset the tracker, so the later
                        // up velocity is not mixed across them.
                        if (dot < 0) {
                            velocityTracker!!.clear()
                            break
                        }
                        i++
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                // The system reuses the passed event after dispatch, so a private copy is kept for
                // onFling, and the previous gesture's copy is recycled first.
                currentDownEvent?.recycle()
                currentDownEvent = MotionEvent.obtainNoHistory(event)
            }

            MotionEvent.ACTION_UP -> {
                // On ACTION_UP, index 0 is the only pointer still down.
                val pointerId = event.getPointerId(0)
                val velocityY: Float
                val velocityX: Float
                velocityTracker!!.computeCurrentVelocity(1000, maximumFlingVelocity.toFloat())
                velocityY = velocityTracker!!.getYVelocity(pointerId)
                velocityX = velocityTracker!!.getXVelocity(pointerId)

                // Either axis above the scaled minimum is enough; onFling then applies its own
                // thresholds.
                if ((abs(velocityY) > minimumFlingVelocity) || (abs(velocityX) > minimumFlingVelocity)) {
                    onFling(currentDownEvent!!, event, velocityX, velocityY)
                }
                if (velocityTracker != null) {
                    // This may have been cleared when we called out to the
                    // application above.
                    velocityTracker!!.recycle()
                    velocityTracker = null
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // Discards the tracker without a fling; the saved down event stays until the next
                // ACTION_DOWN replaces it.
                cancel()
            }
        }

        touchEventListener?.onTouchEvent(event)
        // Swipe detection never consumes the event, so WebView still scrolls and clicks, and its
        // result is returned.
        return super.onTouchEvent(event)
    }

    private fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            // The larger displacement picks the axis; for example, diffX 120 with diffY -40 is a
            // rightward swipe, reported only if velocityX exceeds 80.
            return if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        gestureListener?.onSwipeRight()
                    } else {
                        gestureListener?.onSwipeLeft()
                    }
                    true
                } else
                    false
            } else {
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // A vertical swipe is consumed even if it started outside its area
                    if (diffY > 0) {
                        // A downward move, with positive diffY in screen coordinates, must begin
                        // inside topSwipe and is reported as onSwipeBottom.
                        if (topSwipe == null || topSwipe!!.contains(e1.x, e1.y)) {
                            gestureListener?.onSwipeBottom()
                        }
                    } else {
                        // An upward move must begin inside bottomSwipe and is reported as
                        // onSwipeTop.
                        if (bottomSwipe == null || bottomSwipe!!.contains(e1.x, e1.y)) {
                            gestureListener?.onSwipeTop()
                        }
                    }
                    true
                } else
                    false
            }
        } catch (ex: Exception) {
            AnalyticsService.logError(ex.toString())
            ex.printStackTrace()
        }
        // Reached only after an exception was caught and logged.
        return false
    }

    private fun cancel() {
        velocityTracker!!.recycle()
        velocityTracker = null
    }
}
