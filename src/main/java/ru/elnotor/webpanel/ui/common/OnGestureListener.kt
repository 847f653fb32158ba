/*
 * Four swipe callbacks, one per direction, implemented by OnSwipeTouchListener.
 */
package ru.elnotor.webpanel.ui.common

interface OnGestureListener {
    fun onSwipeTop()
    fun onSwipeBottom()
    fun onSwipeLeft()
    fun onSwipeRight()
}
