/*
 * Inflates a data-bound layout and hands it the WebPagesTestViewModel that Koin provides, so the
 * layout's bindings drive the screen.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.databinding.WebPagesTestFragmentBinding
import ru.elnotor.webpanel.ui.viewmodel.WebPagesTestViewModel

class WebPagesTestFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: WebPagesTestFragmentBinding

    private val vm: WebPagesTestViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebPagesTestFragmentBinding.inflate(inflater, container, false)
        // With the view's lifecycle owner set, LiveData bindings in the layout update while the
        // view is alive and stop when it is destroyed, instead of following the fragment's longer
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
