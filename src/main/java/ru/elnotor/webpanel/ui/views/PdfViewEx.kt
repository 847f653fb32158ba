/*
 * Adds the same swipe, key and touch reporting to PDFView, but feeds the Swiper and touch listener
 * from dispatchTouchEvent rather than onTouchEvent. With swipes on, dispatchTouchEvent hands the
 * event to the Swiper, then the listener, then normal dispatch. The onTouchEvent override then
 * only defers to PDFView. With swipes off, the listener sees the event and PDFView's onTouchEvent
 * result is returned at once.
 */
package ru.elnotor.webpanel.ui.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import com.github.barteksc.pdfviewer.PDFView

import ru.elnotor.webpanel.ui.common.Swiper

class PdfViewEx : PDFView {
    private val swiper: Swiper

    /**
     * Java callers see this setter as setSwiperEnabled; Kotlin code still assigns swipeEnabled.
     */
    @set:JvmName("setSwiperEnabled")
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

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event skips the Swiper and listener and goes straight to
        // super.dispatchTouchEvent.
        ev?.let { event ->
            if (!swipeEnabled) {
                touchEventListener?.onTouchEvent(event)
                // This calls PDFView's onTouchEvent directly rather than the override below, so
                // the listener is told once and the usual dispatch step is not run.
                return super.onTouchEvent(event)
            }

            swiper.touchEvent(event)
            touchEventListener?.onTouchEvent(event)
        }
        // This can call the onTouchEvent override below, which leaves the event to PDFView, as
        // swiper and the listener have it already.
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val ret = super.dispatchKeyEvent(event)

        // Reports with keyCode 0 after PDFView's dispatch, as in the other views.
        keyEventListener?.onKeyEvent(0, event)

        return ret
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) {
            touchEventListener?.onTouchEvent(event)
            return super.onTouchEvent(event)
        }

        // Swiper and the listener got the event in dispatchTouchEvent. PDFView's result decides
        // consumption.
        return super.onTouchEvent(event)
    }

    /**
     * Returns PDFView's answer unchanged; a negative direction asks about scrolling up, a positive
     * one about scrolling down.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollVertically(direction)
    }
}
