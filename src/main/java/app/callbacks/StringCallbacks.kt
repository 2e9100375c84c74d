package app.callbacks

/**
 * Callbacks a screen sets for the login dialog: errorCallback gets the signed-in account (the settings
 * screen reads it as login success), messageCallback a text to show.
 */
object StringCallbacks {
    @JvmField
    var errorCallback: ((String) -> Unit)? = null

    @JvmField
    var messageCallback: ((String) -> Unit)? = null
}
