/*
 * Reads an input stream to its end in 10240-byte chunks and decodes the collected bytes with the
 * platform default charset.
 */
package app.util

import java.io.ByteArrayOutputStream
import java.io.InputStream

class StreamUtils {

    companion object {
        fun readToString(inputStream: InputStream): String {
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                val buffer = ByteArray(10240)
                while (true) {
                    val read: Int = inputStream.read(buffer)
                    if (read == -1) break
                    byteArrayOutputStream.write(buffer, 0, read)
                }
            } catch (e: Exception) {
                // After a read failure both streams are closed with close errors ignored, and the
                // read exception is rethrown, while on success the input stream stays open.
                try {
                    inputStream.close()
                    byteArrayOutputStream.close()
                } catch (e: Exception) {
                }
                throw e
            }
            return byteArrayOutputStream.toString()
        }
    }
}
