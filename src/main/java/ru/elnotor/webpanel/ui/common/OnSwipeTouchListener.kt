/*
 * Turns touch events on a view into swipe callbacks by passing them to a GestureDetector. A
 * private GestureListener decides the direction of each fling and calls back into the outer
 * listener through a weak reference. The four swipe methods do nothing by default, so subclasses
 * override only the directions they need.
 */
package ru.elnotor.webpanel.ui.common

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import java.lang.ref.WeakReference

import kotlin.math.abs

import ru.elnotor.webpanel.services.AnalyticsService

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener, OnGestureListener {

    /**
     * The weak reference keeps the inner listener from holding the outer listener alive on its
     * own.
     */
    private var gestureDetector : GestureDetector? = GestureDetector(ctx, GestureListener(WeakReference(this)))

    override fun onTouch(view  : View?  , event : MotionEvent?) :Boolean {
        // Returns the detector's verdict on whether it consumed the event, or false if there is no
        // detector.
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    override fun onSwipeTop() {}
    override fun onSwipeBottom() {}
    override fun onSwipeLeft() {}
    override fun onSwipeRight() {}

    private class GestureListener(val listener: WeakReference<OnGestureListener>) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true for the down event lets the detector keep receiving the gesture, so
         * onFling can fire.
         */
        override fun onDown(e  : MotionEvent) : Boolean {
            return true
        }

        companion object {
            private const val SWIPE_THRESHOLD = 100
            private const val SWIPE_VELOCITY_THRESHOLD = 100
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ) : Boolean {
            return try {

                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x

                // The axis with the larger movement decides the direction, and the swipe needs
                // more than 100 in both distance and velocity. For example, diffX 150, diffY 40
                // and velocityX 300 produce onSwipeRight.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > Companion.SWIPE_THRESHOLD && abs(velocityX) > Companion.SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            this.listener.get()?.onSwipeRight()
                        } else {
                            this.listener.get()?.onSwipeLeft()
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    if (abs(diffY) > Companion.SWIPE_THRESHOLD && abs(velocityY) > Companion.SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            this.listener.get()?.onSwipeBottom()
                        } else {
                            this.listener.get()?.onSwipeTop()
                        }
                        true
                    } else {
                        false
                    }
                }
            } catch (exception: Exception) {

                // Any failure is logged, and the method returns false so the fling counts as
                // unhandled.
                AnalyticsService.logError(exception.toString())

                exception.printStackTrace()
                false
            }
        }
    }
}
