/*
 * Every callback defaults to doing nothing, so implementers override only what they need.
 */
package ru.elnotor.webpanel.ui.views

interface IOnGestureListener {
    fun onSwipeTop() {}
    fun onSwipeBottom() {}
    fun onSwipeRight() {}
    fun onSwipeLeft() {}
    fun onClickOutBounds() {}
}
