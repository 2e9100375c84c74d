package utils

import android.content.ClipboardManager
import android.content.Context

/**
 * A partner's coupon code handed over through the clipboard (read once the window has focus, as the
 * system allows). The clip stays: the home clears it once the server takes it as a code, so a
 * code is offered once and other copied text is kept.
 */
object PartnerCodeHelper {
    @JvmStatic
    fun getCode(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val code = clip.getItemAt(0).coerceToText(context)?.toString()?.trim()
        if (code.isNullOrEmpty()) return null
        return code
    }
}
