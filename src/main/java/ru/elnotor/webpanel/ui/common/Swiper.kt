/*
 * Detects edge swipes from the raw MotionEvents passed to touchEvent and reports them to an
 * IOnGestureListener. On a down event, onClick arms the gesture when the touch starts inside one
 * of four optional rects, or anywhere when swipeByAllArea covers a null rect; otherwise it reports
 * onClickOutBounds. A shared VelocityTracker collects movement, and velocity is checked on every
 * move or only at touch-up, depending on swipeByTouchUp. onFling then picks the direction from the
 * saved down event to the current event. Set the listener and rects with setTouchListener before
 * feeding events, and pass every event of the gesture in order.
 */
package ru.elnotor.webpanel.ui.common

import android.content.Context
import android.graphics.RectF
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.ui.views.IOnGestureListener
import kotlin.math.abs

class Swiper(context: Context) {

    /**
     * When false, touchEvent returns at once, so the tracker, the saved down event and the flags
     * stop updating.
     */
    var swipeEnabled = true

    // in some cases swipe is detected only on touchUp event, disabled by default
    var swipeByTouchUp = false
    /**
     * Makes a null rect count as covering the whole view, both when onClick arms a gesture and
     * when onFling matches a direction.
     */
    var swipeByAllArea = false

    /**
     * Rects are tested against the down point. Top allows downward swipes, bottom upward, start
     * rightward and end leftward.
     */
    private var topSwipe : RectF? = null
    private var bottomSwipe : RectF? = null
    private var startSwipe : RectF? = null
    private var endSwipe : RectF? = null

    /**
     * Copy of the last ACTION_DOWN event, used as the origin e1 in onFling; it is recycled and
     * replaced on each new down.
     */
    private var currentDownEvent : MotionEvent? = null

    /**
     * Average position of the pointers still down, written on ACTION_POINTER_DOWN and
     * ACTION_POINTER_UP.
     */
    private var mDownFocusX = 0f
    private var mDownFocusY = 0f
    private var mLastFocusX = 0f
    private var mLastFocusY = 0f

    /**
     * startSwiper is set by onClick when the down point can start a swipe, and move detection runs
     * only while it is true; swiping is set once a swipe has fired, so later moves in the same
     * gesture are ignored.
     */
    private var startSwiper = false
    private var swiping = false

    private var velocityTracker : VelocityTracker? = null
    /**
     * Device-scaled fling limits in pixels per second: the minimum gates calls into onFling and
     * the maximum caps the computed velocities.
     */
    private val minimumFlingVelocity : Int
    private val maximumFlingVelocity : Float

    init {
        val configuration = ViewConfiguration.get(context)
        minimumFlingVelocity = configuration.scaledMinimumFlingVelocity
        maximumFlingVelocity = configuration.scaledMaximumFlingVelocity.toFloat()
    }

    /**
     * Replaces all four rects; any rect left out becomes null rather than keeping its old value.
     */
    fun setTouchListener(listener : IOnGestureListener, topSwipe : RectF?=null, bottomSwipe : RectF?=null,
                         startSwipe : RectF?=null, endSwipe : RectF?=null){
        this.gestureListener = listener
        this.topSwipe = topSwipe
        this.bottomSwipe = bottomSwipe
        this.startSwipe = startSwipe
        this.endSwipe = endSwipe
    }

    /**
     * Same as setTouchListener but keeps the current listener.
     */
    fun setTouchSwipeRect(topSwipe : RectF?=null, bottomSwipe : RectF?=null,
                          startSwipe : RectF?=null, endSwipe : RectF?=null){
        this.topSwipe = topSwipe
        this.bottomSwipe = bottomSwipe
        this.startSwipe = startSwipe
        this.endSwipe = endSwipe
    }


    fun touchEvent(event : MotionEvent){

        if (!swipeEnabled)
            return

        val action = event.action
        if (velocityTracker == null)
            // The tracker is obtained lazily, so a new one is created on the first event after
            // cancel or a recycle.
            velocityTracker = VelocityTracker.obtain()
        velocityTracker!!.addMovement(event)


        var sumX = 0f
        var sumY = 0f
        var skipIndex = -1

        // On ACTION_POINTER_UP the lifting pointer is left out of the focus average; with three
        // pointers and one leaving, the other two are summed and divided by 2.
        val closer = (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
        if (closer) {
            skipIndex = event.actionIndex
        }

        val count = event.pointerCount
        for (i in 0 until count) {
            if (skipIndex == i) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
        }

        val div = if (closer) count - 1 else count
        val focusX = sumX / div
        val focusY = sumY / div

        val e2 = event

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                mLastFocusX = focusX
                mDownFocusX = mLastFocusX
                mLastFocusY = focusY
                mDownFocusY = mLastFocusY
            }
            // Recycles the previous copy before replacing it, resets both flags, then lets onClick
            // decide from the down point whether a swipe may start.
            MotionEvent.ACTION_DOWN -> {
                currentDownEvent?.recycle()
                currentDownEvent = MotionEvent.obtainNoHistory(event)
                swiping = false
                startSwiper = false
                onClick(currentDownEvent ?: event)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                mLastFocusX = focusX
                mDownFocusX = mLastFocusX
                mLastFocusY = focusY
                mDownFocusY = mLastFocusY


                // Units of 1000 give pixels per second, capped at maximumFlingVelocity.
                velocityTracker!!.computeCurrentVelocity(1000, maximumFlingVelocity)
                val upIndex = event.actionIndex
                val id1 = event.getPointerId(upIndex)
                val x1 = velocityTracker!!.getXVelocity(id1)
                val y1 = velocityTracker!!.getYVelocity(id1)

                // reset velocity if another pointer moves against the lifted one
                for (i in 0 until count) {
                    if (i == upIndex) continue

                    val id2 = event.getPointerId(i)
                    val x = x1 * velocityTracker!!.getXVelocity(id2)
                    val y = y1 * velocityTracker!!.getYVelocity(id2)

                    // The dot product is negative when the two velocities point more than 90
                    // degrees apart; a lifted (100, 0) and another pointer at (-50, 10) give
                    // -5000, so all tracked movement is cleared.
                    val dot = x + y
                    if (dot < 0) {
                        velocityTracker!!.clear()
                        break
                    }
                }
            }
            // Touch-up mode checks pointer 0 once and does not consult startSwiper, so the rects
            // matter only through onFling's own checks. Without swipeByTouchUp the tracker is not
            // recycled here.
            MotionEvent.ACTION_UP ->{
                startSwiper = false
                swiping = false


                if (swipeByTouchUp) {
                    val pointerId = event.getPointerId(0)
                    velocityTracker!!.computeCurrentVelocity(1000, maximumFlingVelocity)
                    val velocityY = velocityTracker!!.getYVelocity(pointerId)
                    val velocityX = velocityTracker!!.getXVelocity(pointerId)

                    // A speed above the minimum on either axis is enough to call onFling, which
                    // then applies its own thresholds on the dominant axis.
                    if ((abs(velocityY)> minimumFlingVelocity) || (abs(velocityX)> minimumFlingVelocity)) {
                        onFling(currentDownEvent!!, e2, velocityX, velocityY)
                    }

                    velocityTracker?.let {
                        it.recycle()
                        velocityTracker = null
                    }
                }

            }

            MotionEvent.ACTION_MOVE -> {

                // Move mode checks only after onClick has armed the gesture and before a swipe has
                // fired, so at most one swipe is reported per down.
                if (!swipeByTouchUp) {

                    if (!startSwiper || swiping)
                        return

                    val pointerId = event.getPointerId(0)
                    velocityTracker!!.computeCurrentVelocity(1000, maximumFlingVelocity)
                    val velocityY = velocityTracker!!.getYVelocity(pointerId)
                    val velocityX = velocityTracker!!.getXVelocity(pointerId)

                    if ((abs(velocityY) > minimumFlingVelocity) || (abs(velocityX) > minimumFlingVelocity)) {
                        if (onFling(currentDownEvent!!, e2, velocityX, velocityY)) {
                            // After a handled swipe the tracker is released, and touchEvent
                            // obtains a fresh one on the next event.
                            swiping = true
                            velocityTracker?.let {
                                it.recycle()
                                velocityTracker = null
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> cancel()
        }
    }


    /**
     * The dominant axis of the down-to-current displacement picks horizontal or vertical. Both
     * distance (over 50 px) and velocity (over 60 px/s) must pass. A null rect matches any point
     * when swipeByAllArea is set and none otherwise. Returns true even when no listener is set.
     */
    private fun onFling(
        e1: MotionEvent, e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // Example: down at (100, 400) and current at (40, 390) give diffX -60 and diffY -10,
            // so the gesture is horizontal. Since 60 is over 50, the leftward branch tests
            // endSwipe if the velocity also passes.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        if (startSwipe?.contains(e1.x, e1.y) ?: swipeByAllArea) {
                            gestureListener?.onSwipeRight() ?: return true
                            return true
                        }
                    } else if (endSwipe?.contains(e1.x, e1.y) ?: swipeByAllArea) {
                        gestureListener?.onSwipeLeft() ?: return true
                        return true
                    }
                }
            } else {
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        if (topSwipe?.contains(e1.x, e1.y) ?: swipeByAllArea) {
                            gestureListener?.onSwipeBottom() ?: return true
                            return true
                        }
                    } else if (bottomSwipe?.contains(e1.x, e1.y) ?: swipeByAllArea) {
                        gestureListener?.onSwipeTop() ?: return true
                        return true
                    }
                }
            }
        }
        catch (exception : Exception){
            AnalyticsService.logError(exception.toString())
            exception.printStackTrace()
        }
        // Returned when the thresholds fail, the down point misses the matching rect, or an
        // exception was logged; in move mode, later moves can still try again.
        return false
    }

    /**
     * Checks top, bottom, start and end in turn. Under swipeByAllArea a null rect arms the gesture
     * at once. onClickOutBounds is reported only when nothing matches, so a tap inside a rect
     * gives no click callback.
     */
    private fun onClick(e1 : MotionEvent){

        if (swipeByAllArea && topSwipe==null){
            startSwiper = true
            return
        }

        topSwipe?.let {
            if (it.contains(e1.x, e1.y)) {
                startSwiper = true
                return
            }
        }

        if (swipeByAllArea && bottomSwipe==null){
            startSwiper = true
            return
        }

        bottomSwipe?.let {
            if (it.contains(e1.x, e1.y)) {
                startSwiper = true
                return
            }
        }

        if (swipeByAllArea && startSwipe==null){
            startSwiper = true
            return
        }

        startSwipe?.let {
            if (it.contains(e1.x, e1.y)) {
                startSwiper = true
                return
            }
        }

        if (swipeByAllArea && endSwipe==null){
            startSwiper = true
            return
        }

        endSwipe?.let {
            if (it.contains(e1.x, e1.y)) {
                startSwiper = true
                return
            }
        }

        gestureListener?.onClickOutBounds()

    }


    private fun cancel() {
        // Called for ACTION_CANCEL, so the next event obtains a new tracker.
        velocityTracker!!.recycle()
        velocityTracker = null
    }





    /**
     * Receiver of swipe and out-of-bounds callbacks; while it is null, gestures are still detected
     * but not reported.
     */
    var gestureListener : IOnGestureListener? = null



    companion object{
        /**
         * Minimum travel in pixels from the down point and minimum velocity in pixels per second,
         * both on the dominant axis.
         */
        private const val SWIPE_THRESHOLD = 50
        private const val SWIPE_VELOCITY_THRESHOLD = 60
    }



}
