/*
 * Formats a byte array as readable uppercase hex.
 */
package com.hikvision.zhyjsdk.ble;

public class ByteUtil {
    /**
     * 将字节转换为十六进制的字符串，每个字节以"0x"开头，用空格分割
     *
     * @param bytes 字节
     * @return 十六进制的字符串
     */
    public static String bytes2HexString(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            //Integer.toHexString(bytes[i] & 0xFF)为把字节转换成整数，再转换成十六进制的字符串
            String s = Integer.toHexString(bytes[i] & 0xFF);
            // Pads single digits, so {0x0A, (byte) 0xFF} yields "0x0A 0xFF " with the trailing
            // space included; an empty array gives an empty string.
            if (s.length() == 1) {
                s = "0" + s;
            }
            buffer.append("0x" + s.toUpperCase() + " ");
        }
        return buffer.toString();
    }
}
