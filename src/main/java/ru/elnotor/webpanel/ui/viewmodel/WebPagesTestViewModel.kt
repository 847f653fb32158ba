/*
 * Empty view model that can pull dependencies through Koin.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.KoinComponent

class WebPagesTestViewModel : ViewModel(), KoinComponent {

}
