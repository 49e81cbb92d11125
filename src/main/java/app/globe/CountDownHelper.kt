/*
 * Runs a CountDownTimer that keeps the send button and its parent disabled while showing the whole
 * seconds left, then re-enables both and puts back the label captured at construction.
 */
package app.globe

import android.os.CountDownTimer
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * 验证码倒计时：倒计时期间发送按钮不可点并显示剩余秒数，结束后恢复原文字。
 */
class CountDownHelper(
    total: Long,
    step: Long,
    private val codeSend: TextView,
    private val codeParent: RelativeLayout
) : CountDownTimer(total, step) {

    /**
     * Read before the first tick overwrites the label, so onFinish can restore it.
     */
    private val text = codeSend.text

    override fun onTick(millisUntilFinished: Long) {
        codeSend.isEnabled = false
        codeParent.isEnabled = false
        // Integer division truncates, so 59,400 ms left shows as 59s.
        codeSend.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        codeSend.isEnabled = true
        codeParent.isEnabled = true
        codeSend.text = text
    }
}
