/*
 * An activity that covers the screen with a dimmed window that ignores touches. It binds a
 * DimViewModel to its data-bound layout, starts the view model, and copies each value from the
 * view model's colour event into its colour LiveData.
 */
package ru.elnotor.webpanel.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.DimActivityBinding
import ru.elnotor.webpanel.ui.viewmodel.DimViewModel

class DimActivity: AppCompatActivity() {
    private val vm: DimViewModel by viewModel()
    private lateinit var binding : DimActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_NOT_TOUCHABLE keeps this window from receiving touch events, so they go to the
        // windows beneath it.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // A dim amount of 1 darkens everything behind the window completely, and it only takes
        // effect with FLAG_DIM_BEHIND, which is set next.
        window.setDimAmount(1f)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )

        binding = DataBindingUtil.setContentView(this, R.layout.dim_activity)
        // Setting a lifecycle owner lets LiveData bound in the layout update the views
        // automatically.
        binding.lifecycleOwner = this
        binding.vm = vm

        title = ""
        vm.start()

        // The observer is tied to this activity's lifecycle, so it stops forwarding colours once
        // the activity is destroyed.
        vm.colorEvent.observe(this) { vm.color.value = it }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
