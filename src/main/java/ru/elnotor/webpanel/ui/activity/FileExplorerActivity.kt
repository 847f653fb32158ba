/*
 * A full-screen picker that lets the user browse the directory tree under a root path taken from
 * the launching intent, then returns the chosen file or folder path as the activity result. Each
 * directory is shown by a new FileExplorerFragment, which reports navigation and selection back
 * through the ActivityListener callbacks. Those callbacks keep the view model's currentPath up to
 * date. The view model's started flag marks a live session. Select returns currentPath with
 * RESULT_OK, while back climbs toward the root and cancels once there.
 */
package ru.elnotor.webpanel.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.FileExplorerActivityBinding
import ru.elnotor.webpanel.model.FileModel
import ru.elnotor.webpanel.ui.fragments.ActivityListener
import ru.elnotor.webpanel.ui.fragments.FileExplorerFragment
import ru.elnotor.webpanel.ui.viewmodel.FileExplorerViewModel
import ru.elnotor.webpanel.ui.viewmodel.MainViewModel
import java.io.File

class FileExplorerActivity : AppCompatActivity(), ActivityListener, KoinComponent {
    private lateinit var binding: FileExplorerActivityBinding

    private val vm: FileExplorerViewModel by viewModel()
    private val mainVm: MainViewModel by viewModel()

    private val fragmentKey = "FRAGMENT_STACK_KEY"

    private var isDirectorySelectEnabled = false
    private lateinit var root: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState stops the framework from restoring saved
        // fragments, so fragment setup depends only on vm.started.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.file_explorer_activity)
        binding.lifecycleOwner = this
        binding.vm = vm

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        root = intent.getStringExtra(ROOT_PATH_KEY) ?: ""
        // A running session keeps the view model's root over the intent's. If neither gives a
        // root, setup stops here: no listeners are set and no fragment is added.
        if (vm.started)
            root = vm.root
        if (root.isEmpty())
            return

        setSelectButtonClickListener()
        configureButtonFromUserPreferences()

        // Only the first start of a session records the root and adds the first fragment. That add
        // is not put on the back stack.
        if (!vm.started) {
            vm.root = root
            vm.currentPath = root

            val fileExplorerFragment = FileExplorerFragment(root)
            fileExplorerFragment.setListeners(this)
            fileExplorerFragment.setDirectory(vm.currentPath)
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, fileExplorerFragment)
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // If the session was already marked started, starting again finishes with RESULT_CANCELED.
        // Select and back-at-root clear the flag before finishing.
        if (vm.started) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        } else
            vm.started = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN)
            restoreScreenBrightness(event)
        return super.onTouchEvent(event)
    }

    /**
     * With force set, brightness is restored without a touch event. The navigation callbacks use
     * this by passing null and true.
     */
    fun restoreScreenBrightness(event: MotionEvent?, force: Boolean = false) {
        if (force || event?.action == MotionEvent.ACTION_DOWN) {
            mainVm.restoreScreenBrightness()
        }
    }

    private fun setSelectButtonClickListener() {
        binding.selectButton.setOnClickListener {
            vm.started = false
            val returnIntent = Intent()
            returnIntent.putExtra(ON_ACTIVITY_RESULT_KEY, vm.currentPath)
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        binding.backButton.setOnClickListener {
            // This is exact string equality. With root "/sdcard", a press from "/sdcard/Music"
            // moves to "/sdcard", and the next press cancels. A path with no parent does nothing.
            if (vm.currentPath == root) {
                stopActivity()
                return@setOnClickListener
            }

            val parentFile = File(vm.currentPath).parentFile ?: return@setOnClickListener
            onDirectoryChanged(parentFile.absolutePath)
        }
    }

    private fun stopActivity() {
        vm.started = false
        val returnIntent = Intent()
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    /**
     * Each change replaces the fragment and pushes the transaction onto the back stack under
     * fragmentKey. The select button then follows the directory-select setting.
     */
    override fun onDirectoryChanged(absolutePath: String) {
        restoreScreenBrightness(null, true)
        vm.currentPath = absolutePath
        updateButtonSelectStateOnDirectory()

        val fileExplorerFragment = FileExplorerFragment(absolutePath)
        fileExplorerFragment.setListeners(this)
        fileExplorerFragment.setDirectory(absolutePath)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, fileExplorerFragment)
            .addToBackStack(fragmentKey)
            .commit()
    }

    override fun onFileSelect(fileModel: FileModel) {
        restoreScreenBrightness(null, true)

        // A selected file makes its own path current and always enables select, even when
        // directory selection is off. Deselecting falls back to the file's directory and the
        // directory rule.
        if (fileModel.isSelected) {
            vm.currentPath = fileModel.absolutePath
            binding.ivFileType.setImageResource(R.drawable.ic_file)
            binding.selectButton.isEnabled = true
        } else {
            vm.currentPath = fileModel.directoryPath
            binding.ivFileType.setImageResource(R.drawable.ic_folder)
            updateButtonSelectStateOnDirectory()
        }
    }

    /**
     * Only the icon is reset here; currentPath is left unchanged.
     */
    override fun onBackButtonPressed(absolutePath: String) {
        binding.ivFileType.setImageResource(R.drawable.ic_folder)
    }

    /**
     * Читает из интента, разрешён ли выбор папки (по умолчанию разрешён).
     */
    private fun configureButtonFromUserPreferences() {
        // Select is disabled only when the caller explicitly passes false.
        isDirectorySelectEnabled = if (intent.hasExtra(ENABLE_DIRECTORY_SELECT_KEY))
            intent.getBooleanExtra(ENABLE_DIRECTORY_SELECT_KEY, true)
        else
            true
        binding.selectButton.isEnabled = isDirectorySelectEnabled
    }

    private fun updateButtonSelectStateOnDirectory() {
        binding.selectButton.isEnabled = isDirectorySelectEnabled
    }

    companion object {
        const val ROOT_PATH_KEY = "ROOT_PATH_KEY"
        /**
         * The stored key string differs from the constant's name, so callers should read the
         * result through this constant.
         */
        const val ON_ACTIVITY_RESULT_KEY = "ABSOLUTE_PATH_KEY"
        const val ENABLE_DIRECTORY_SELECT_KEY = "DIRECTORY_SELECT_KEY"
    }
}
