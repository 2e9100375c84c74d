package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * A partner's coupon code handed over through the clipboard (read once the window has focus, as the
 * system allows); the clip is cleared once read, so a code is offered once.
 */
object PartnerCodeHelper {
    @JvmStatic
    fun getCode(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val code = clip.getItemAt(0).coerceToText(context)?.toString()?.trim()
        if (code.isNullOrEmpty()) return null
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        return code
    }
}
