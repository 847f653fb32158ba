/*
 * Handles GeckoView prompts for a web page, mainly HTTP authentication. The first auth prompt
 * posts a message to the main thread that swaps the progress indicator for the view model's
 * credentials dialog, and it answers Gecko with placeholder credentials. Later prompts keep
 * getting placeholders until setUser() or cancel() marks the dialog closed. After that, the stored
 * user's name and password are returned. The fragment is held weakly, and once it is gone no new
 * dialog is shown.
 */
package ru.elnotor.webpanel.web_session

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import java.lang.ref.WeakReference
import org.mozilla.geckoview.Autocomplete
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel

class GeckoPromptDelegate(
    private val fragmentRef: WeakReference<WebPagesFragment>,
    private val vm: WebPagesViewModel
) : GeckoSession.PromptDelegate {
    /**
     * Credentials entered in the dialog; the next auth prompt after the dialog closes uses them.
     */
    private var user: User? = null
    /**
     * True while no credentials dialog is waiting for input; while it is false, onAuthPrompt
     * answers with placeholders.
     */
    private var bDialogClosed = true
    /**
     * Non-null from the moment a dialog is requested until a prompt is answered with real
     * credentials, so it also records that a dialog is already showing.
     */
    private var handler: Handler? = null

    /**
     * Setting the flag here lets the next onAuthPrompt send these credentials instead of
     * placeholders.
     */
    fun setUser(user: User?){
        this.user = user
        bDialogClosed = true
    }

    /**
     * Marks the dialog closed without credentials, so the next prompt that reaches the closed
     * branch returns null.
     */
    fun cancel(){
        user = null
        bDialogClosed = true
    }

    /**
     * Reads the title and message but leaves the answer to the interface's default behaviour.
     */
    override fun onAlertPrompt(
        session: GeckoSession,
        prompt: GeckoSession.PromptDelegate.AlertPrompt
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse>? {

        val title = prompt.title
        val message = prompt.message
        return super.onAlertPrompt(session, prompt)
    }

    override fun onAuthPrompt(
        session: GeckoSession,
        prompt: GeckoSession.PromptDelegate.AuthPrompt
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse>? {

        val authOptions = prompt.authOptions

        if (fragmentRef.get() != null){
            when(handler) {
                null -> {
                    bDialogClosed = false
                    // Диалог ввода учётных данных показывается в главном потоке
                    handler = object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            vm.progressVisibility.value = View.GONE
                            vm.webDialogVisibility.value = View.VISIBLE
                            // When Gecko asks for a password alone, only the password field is
                            // shown.
                            if (authOptions.flags and GeckoSession.PromptDelegate.AuthPrompt.AuthOptions.AUTH_FLAG_ONLY_PASSWORD != 0){
                                vm.webDialogUserVisibility.value = View.GONE
                            }else{
                                vm.webDialogUserVisibility.value = View.VISIBLE
                            }
                        }
                    }
                    // After posting, control falls through to the check below, where bDialogClosed
                    // is already false, so this first prompt is answered with placeholders.
                    handler!!.sendEmptyMessage(0)
                }
                else -> {
                    if (!bDialogClosed){
                        return GeckoResult.fromValue(prompt.confirm("  ", "  "))
                    }else{
                        // Example: handler is set and setUser supplied a user. The dialog is
                        // hidden and progress is shown. The handler is reset so a later challenge
                        // opens the dialog again, and the credentials are sent once and then
                        // forgotten.
                        vm.webDialogVisibility.value = View.GONE
                        vm.progressVisibility.value = View.VISIBLE
                        handler = null
                        if (user == null) return null
                        val result = GeckoResult.fromValue(prompt.confirm(user!!.name, user!!.password))
                        user = null
                        return result
                    }

                }
            }
        }
        // Reached after the first dialog request, or when the fragment has been collected. In the
        // second case no dialog is shown, and the stored user, if any, is sent without being
        // cleared.
        if (!bDialogClosed){
            return GeckoResult.fromValue(prompt.confirm("  ","  "))
        }else{
            handler = null
            if (user == null) return null
            return GeckoResult.fromValue(prompt.confirm(user!!.name, user!!.password))
        }
    }

    override fun onLoginSave(
        session: GeckoSession,
        request: GeckoSession.PromptDelegate.AutocompleteRequest<Autocomplete.LoginSaveOption>
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse>? {
        val options = request.options

        val options1: Array<Autocomplete.LoginSaveOption> = options
        // The installed delegate only runs the default dismiss handling, and the request itself is
        // answered by the default implementation.
        request.setDelegate(object : GeckoSession.PromptDelegate.PromptInstanceDelegate{
            override fun onPromptDismiss(prompt: GeckoSession.PromptDelegate.BasePrompt) {
                super.onPromptDismiss(prompt)
            }
        })


        return super.onLoginSave(session, request)
    }

    /**
     * Login selection is left entirely to the interface's default behaviour.
     */
    override fun onLoginSelect(
        session: GeckoSession,
        request: GeckoSession.PromptDelegate.AutocompleteRequest<Autocomplete.LoginSelectOption>
    ): GeckoResult<GeckoSession.PromptDelegate.PromptResponse>? {

        return super.onLoginSelect(session, request)
    }

    fun clear(){

    }
}
