package ru.elnotor.webpanel.data

import com.google.gson.annotations.SerializedName
import ru.elnotor.webpanel.model.User

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class UsersSettingsData(
    @SerializedName("current_user") var currentUser: User? = null,
    @SerializedName("users") var users: Array<User> = arrayOf()
) {

    /**
     * Overridden because a data class compares the users array by reference; contentEquals
     * compares its elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UsersSettingsData

        if (currentUser != other.currentUser) return false
        if (!users.contentEquals(other.users)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentUser?.hashCode() ?: 0
        result = 31 * result + users.contentHashCode()
        return result
    }
}
