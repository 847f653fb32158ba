/*
 * A TextView that reports key events and touches to optional listeners and, while swipes are
 * enabled, feeds touches to a Swiper and consumes them. Both shorter constructors chain down to
 * the four-argument one. That constructor alone creates the Swiper and makes the view focusable,
 * so every instance gets both. onKeyUp passes the real key code, while dispatchKeyEvent passes 0
 * after TextView's dispatch.
 */
package ru.elnotor.webpanel.ui.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

import ru.elnotor.webpanel.ui.common.Swiper

class SwipeTextView : TextView {
    private val swiper: Swiper

    var swipeEnabled: Boolean
        get() = swiper.swipeEnabled
        set(value) {
            swiper.swipeEnabled = value
        }

    var keyEventListener: IKeyEventListener? = null
    var touchEventListener: ITouchEventListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : this(context, attrs, defStyle, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        swiper = Swiper(context)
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

        keyEventListener?.onKeyEvent(0, event)

        return ret
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) {
            touchEventListener?.onTouchEvent(event)
            // With swipes off, the listener only observes and TextView decides consumption.
            return super.onTouchEvent(event)
        }

        swiper.touchEvent(event)
        touchEventListener?.onTouchEvent(event)

        // Consuming every event, ACTION_DOWN included, keeps the whole gesture coming here. It
        // also bypasses TextView's own touch handling, such as clicks and text selection.
        return true
    }

}
