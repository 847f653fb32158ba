/*
 * Holds one FragmentEvent value, choosing among an initial state, login, pages and several
 * settings states. Each companion factory returns a fresh holder for one fixed constant, and there
 * is one factory for each of the nine constants. For example, pages() yields a model whose event
 * is PAGES, and panelSettings() yields one whose event is PANEL_SETTINGS.
 */
package ru.elnotor.webpanel.model

class FragmentEventModel(val event: FragmentEvent) {

    companion object {
        fun init(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.INIT)
        }

        fun login(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.LOGIN)
        }

        fun pages(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.PAGES)
        }

        fun pagesSettings(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.PAGES_SETTINGS)
        }

        fun usersSettings(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.USERS_SETTINGS)
        }

        fun userAddingSettings(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.USER_ADDING_SETTINGS)
        }

        fun adminSettings(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.ADMIN_SETTINGS)
        }

        fun panelSettings(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.PANEL_SETTINGS)
        }

        fun netSettings(): FragmentEventModel {
            return FragmentEventModel(FragmentEvent.NET_SETTINGS)
        }

    }

    /**
     * Adding a constant here also needs a matching factory above if callers are to build it the
     * same way.
     */
    enum class FragmentEvent {
        INIT,
        LOGIN,
        PAGES,
        PAGES_SETTINGS,
        USERS_SETTINGS,
        USER_ADDING_SETTINGS,
        ADMIN_SETTINGS,
        PANEL_SETTINGS,
        NET_SETTINGS
    }
}
