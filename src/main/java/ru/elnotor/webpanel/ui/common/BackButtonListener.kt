/*
 * Lets a component react to the back button and return a Boolean.
 */
package ru.elnotor.webpanel.ui.common

interface BackButtonListener {
   fun onBackPressed(): Boolean
}
