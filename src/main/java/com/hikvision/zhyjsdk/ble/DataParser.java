/*
 * Builds an encrypted password command for the BLE link. generateAESKey derives a 16-byte AES key
 * from four random bytes by combining each fixed 4-byte quarter with one of them through
 * CalculateUtils. createCommand takes that key, packs the password into one 16-byte block,
 * encrypts it with AES/ECB without padding, and frames the result with three header bytes and a
 * trailing checksum.
 */
package com.hikvision.zhyjsdk.ble;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DataParser {
    public static final byte[] FIXED_KEY_0_3 = new byte[]{0x00, 0x00, 0x00, 0x00};
    public static final byte[] FIXED_KEY_4_7 = new byte[]{0x00, 0x00, 0x00, 0x00};
    public static final byte[] FIXED_KEY_8_11 = new byte[]{0x00, 0x00, 0x00, 0x00};
    public static final byte[] FIXED_KEY_12_15 = new byte[]{0x00, 0x00, 0x00, 0x00};

    /**
     * random needs at least 4 bytes. Only random[0] to random[3] are used, one per key quarter,
     * and the quarters are copied to offsets 0, 4, 8 and 12.
     */
    public static byte[] generateAESKey(byte[] random) {
        byte[] result_0_3 = CalculateUtils.and(FIXED_KEY_0_3, random[0]);
        byte[] result_4_7 = CalculateUtils.or(FIXED_KEY_4_7, random[1]);
        byte[] result_8_11 = CalculateUtils.xor(FIXED_KEY_8_11, random[2]);
        byte[] result_12_15 = CalculateUtils.plus(FIXED_KEY_12_15, random[3]);
        byte[] key = new byte[16];
        System.arraycopy(result_0_3, 0, key, 0, 4);
        System.arraycopy(result_4_7, 0, key, 4, 4);
        System.arraycopy(result_8_11, 0, key, 8, 4);
        System.arraycopy(result_12_15, 0, key, 12, 4);
        return key;
    }

    /**
     * The layout is one length byte followed by the password bytes, zero-filled to 16. The
     * password's bytes must fit in 15, or arraycopy throws.
     */
    private static byte[] dataContent(String pwd) {
        byte[] contents = new byte[16];
        byte[] length = new byte[]{(byte) pwd.length()};
        byte[] cardNumber = pwd.getBytes();
        System.arraycopy(length, 0, contents, 0, 1);
        System.arraycopy(cardNumber, 0, contents, 1, cardNumber.length);
        return contents;
    }

    /**
     * NoPadding needs input in whole 16-byte blocks, which dataContent always supplies; any of the
     * caught exceptions is printed and null is returned.
     */
    private static byte[] AES_ECB_Encrypt(byte[] dataContent, byte[] key) {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(dataContent);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] createCommand(String pwd, byte[] key) {
        byte[] dataContent = dataContent(pwd);//生成指令数据
        byte[] encryptDataContent = AES_ECB_Encrypt(dataContent, key);//AES加密
        // 16 encrypted bytes plus 3 header bytes and 1 checksum byte give 20, exactly one
        // BLE_MAX_LENGTH packet.
        byte[] command = new byte[encryptDataContent.length + 4];
        command[0] = 0x24;//包头
        command[1] = 0x00;//指令id
        command[2] = 0x00;//命令码
        System.arraycopy(encryptDataContent, 0, command, 3, encryptDataContent.length);
        // The checksum is the sum of all bytes taken as unsigned values, mod 256, computed while
        // the last slot is still 0: a sum of 300 stores 44.
        int sum = 0;
        for (byte b : command) {
            if (b >= 0) {
                sum += b;
            } else {
                sum += (256 + b);
            }
        }
        command[command.length - 1] = (byte) (sum % 256);

        return command;
    }
}
