/*
 * Stand-in for the scanner library's capture screen for newer devices: the same as the stand-in
 * com.xuanyun.zxing.common.zxing.CaptureActivity (decodes a QR code from an image handed to it).
 */
package com.xuanyun.zxing.api24.lib_zxing.activity;

import com.xuanyun.zxing.common.zxing.CaptureActivity;

public class CaptureActivity24 extends CaptureActivity {
}
