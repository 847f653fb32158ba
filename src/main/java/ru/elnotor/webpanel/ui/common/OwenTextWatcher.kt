/*
 * All three TextWatcher callbacks do nothing by default, so an instance that overrides nothing
 * ignores every edit, and afterTextChanged receives a non-null Editable.
 */
package ru.elnotor.webpanel.ui.common

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose subclasses override only afterTextChanged.
 */
open class OwenTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
