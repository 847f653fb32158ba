/*
 * Lets touch handling be switched off. While touchEnabled is false, onTouchEvent and performClick
 * return false without calling RecyclerView, so nothing scrolls or clicks through them.
 */
package ru.elnotor.webpanel.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEx : RecyclerView {

    var touchEnabled = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return if (touchEnabled) super.onTouchEvent(e) else false
    }

    override fun performClick(): Boolean {
        return if (touchEnabled) super.performClick() else false
    }
}
