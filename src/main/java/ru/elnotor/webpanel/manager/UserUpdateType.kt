/*
 * Four kinds of user update, ordered as declared.
 */
package ru.elnotor.webpanel.manager

enum class UserUpdateType {

	NO,
	CHANGED,
	LOGIN_TO_MENU,
	LOGIN_TO_WEB_SETTINGS

}
