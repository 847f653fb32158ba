/*
 * Wraps GeckoView so that key and touch events also go to optional listeners, and touch events
 * also go to a Swiper while swipes are enabled. Swipe rectangles and the gesture listener are
 * forwarded to that Swiper, which holds them. The view keeps only the two listener references. In
 * both touch paths GeckoView still handles the event, and its result is returned.
 */
package ru.elnotor.webpanel.ui.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import org.mozilla.geckoview.GeckoView

import ru.elnotor.webpanel.ui.common.Swiper

class GeckoViewEx : GeckoView {
    private val swiper: Swiper

    var swipeEnabled: Boolean
        get() = swiper.swipeEnabled
        set(value) {
            swiper.swipeEnabled = value
        }

    var keyEventListener: IKeyEventListener? = null
    var touchEventListener: ITouchEventListener? = null

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        swiper = Swiper(context)
        // Made focusable so the view can take focus and receive key events.
        isFocusable = true
    }


    fun setTouchListener(
        listener: IOnGestureListener,
        topSwipe: RectF? = null,
        bottomSwipe: RectF? = null
    ) {
        swiper.setTouchListener(listener, topSwipe, bottomSwipe)
    }

    fun setTouchSwipeRect(
        topSwipe: RectF? = null,
        bottomSwipe: RectF? = null
    ) {
        swiper.setTouchSwipeRect(topSwipe, bottomSwipe)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        keyEventListener?.onKeyEvent(keyCode, event)
        return super.onKeyUp(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val ret = super.dispatchKeyEvent(event)

        // This runs for every dispatched key event, after GeckoView's own handling, and passes
        // keyCode 0. A key-up that reached onKeyUp during super dispatch is therefore reported
        // twice, so listeners should read event.keyCode.
        keyEventListener?.onKeyEvent(0, event)

        return ret
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!swipeEnabled) {
            touchEventListener?.onTouchEvent(event)
            return super.onTouchEvent(event)
        }

        swiper.touchEvent(event)
        touchEventListener?.onTouchEvent(event)

        return super.onTouchEvent(event)
    }
}
