/*
 * Shows a list of users, one row each, with a 1-based number, the name, four settings indicators
 * and an edit button. updateData swaps the array, and the observable delegate then refreshes the
 * whole list. onCreateViewHolder inflates a row and wires its listeners: the edit button passes
 * its tag to the constructor callback, and the row itself sends a "restore_screen_brightness"
 * message through the injected DataSender. onBindViewHolder calls init and then configure on the
 * holder, so the button state and row contents match the user at that position.
 */
package ru.elnotor.webpanel.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.UserSettingsItemFragmentBinding
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.ui.viewmodel.UserAction

/**
 * clicked gets the edit button's tag, which configure sets to the row user's id, together with
 * UserAction.EDIT.
 */
class UserListSettingsAdapter(private val clicked: (Any, UserAction) -> Unit) :
    RecyclerView.Adapter<UserListSettingsAdapter.WebViewHolder>(), KoinComponent {

    private val dataSender: DataSender by inject()
    private val userManager: UserManager by inject()

    /**
     * Every assignment, even of an equal array, calls notifyDataSetChanged, so all visible rows
     * are rebound.
     */
    private var users: Array<User> by Delegates.observable(emptyArray()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Only the latest inflated row is held here; each holder copies its own views, so binding is
     * read only inside onCreateViewHolder right after inflation.
     */
    private var _binding: UserSettingsItemFragmentBinding? = null

    private val binding
        get() = _binding!!

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebViewHolder {
        _binding = UserSettingsItemFragmentBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        binding.editButton.setOnClickListener { v ->
            v.isEnabled = false
            clicked(v.tag, UserAction.EDIT)
            v.isEnabled = true
        }
        binding.root.setOnClickListener {
            dataSender.send("restore_screen_brightness")
        }
        return WebViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WebViewHolder, position: Int) {
        // The lock follows the bound row, so a recycled holder gets the state of its new user.
        holder.init(users[position], userManager.currentUser)
        holder.configure(users[position], position)
    }

    class WebViewHolder(binding: UserSettingsItemFragmentBinding) : RecyclerView.ViewHolder(binding.root) {
        private val number = binding.number
        private val name = binding.name
        private val adminCheck = binding.adminCheck
        private val pageCheck = binding.pageCheck
        private val netCheck = binding.netCheck
        private val panelCheck = binding.panelCheck
        private val edit = binding.editButton
        /**
         * Captured before init can swap the image, so init can put the layout's drawable back on a
         * recycled holder.
         */
        private val editImage = edit.drawable

        fun init(user: User, currentUser: User){
            // The default login's row has its edit button disabled unless the current user is the
            // default login; any other row gets the layout's image and an enabled button back.
            if (currentUser.name != defaultLogin && user.name == defaultLogin){
                edit.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_settings_gray))
                edit.isEnabled = false
            } else {
                edit.setImageDrawable(editImage)
                edit.isEnabled = true
            }
        }

        fun configure(user: User, position: Int){
            // position starts at 0, so the first row shows "1".
            number.text = (position+1).toString()
            name.text = user.name
            // INVISIBLE rather than GONE, so a hidden indicator still takes up its space in the
            // row.
            adminCheck.visibility = if (user.adminSettingsEnabled) View.VISIBLE else View.INVISIBLE
            pageCheck.visibility = if (user.pageSettingsEnabled) View.VISIBLE else View.INVISIBLE
            netCheck.visibility = if (user.netSettingsEnabled) View.VISIBLE else View.INVISIBLE
            panelCheck.visibility = if (user.panelSettingsEnabled) View.VISIBLE else View.INVISIBLE
            edit.tag = user.id
        }
    }

    /**
     * The adapter keeps the given array itself rather than a copy.
     */
    fun updateData(users: Array<User>) {
        this.users = users
    }
}
