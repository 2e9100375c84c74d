package app.share

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** A content URI of a shared file that the WeChat app may read (newer WeChat versions take no plain paths). */
object FileShareHelper {
    fun getFileUri(context: Context, file: File): String {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri.toString()
    }
}
