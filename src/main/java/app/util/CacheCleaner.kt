/*
 * Deletes everything inside the internal and external cache directories but keeps the directories,
 * then shows a completion toast.
 */
package app.util

import android.content.Context
import uni.app.utils.ToastUtils
import java.io.File

/**
 * 清理应用缓存目录（内部与外部缓存）。
 */
object CacheCleaner {

    fun clean(context: Context) {
        // externalCacheDir can be null, and listOfNotNull drops it.
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach(File::deleteRecursively)
        }
        ToastUtils.show2(context, "清理完成")
    }
}
