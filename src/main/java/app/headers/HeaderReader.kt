/*
 * Reads a header block line by line from a buffered source into OkHttp Headers, stopping at the
 * first empty line; one remaining-length budget is shared by every line read.
 */
package app.headers

import okhttp3.Headers
import okio.BufferedSource
import java.io.IOException

private const val HEADER_LIMIT: Long = 262_144
/**
 * 逐行读取标头，直到遇到空行
 */
class HeaderReader(
    private val source: BufferedSource,
) {
    // 所有标头行共用的剩余长度上限
    private var bytesRemaining = HEADER_LIMIT

    @Throws(IOException::class)
    fun readHeaders(): Headers{
        val headersBuilder = Headers.Builder()
        while (true){
            val line = readLine()
            if (line.isEmpty()){
                break
            }
            headersBuilder.add(line)
        }
        return headersBuilder.build()
    }
    @Throws(IOException::class)
    fun readLine(): String {
        // Throws if no line break appears within the remaining budget.
        val line = source.readUtf8LineStrict(bytesRemaining)
        bytesRemaining -= line.length
        return line
    }
}
