/*
 * Checks the BLE open-door command: a key derived from four bytes, a 20-byte frame of header, one
 * AES block and a checksum, and splitting longer data into packets of at most 20 bytes.
 */
package com.hikvision.zhyjsdk.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Queue;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DataParserTest {

    @Test
    public void openDoorCommandIsEncryptedAndSplit() throws Exception {
        byte[] key = DataParser.generateAESKey(new byte[]{0x11, 0x22, 0x33, 0x44});
        // Each input byte after the first fills four key bytes (0x22 gives 22 22 22 22), while the
        // first group stays zero.
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0x22, 0x22, 0x22, 0x22,
                0x33, 0x33, 0x33, 0x33, 0x44, 0x44, 0x44, 0x44}, key);

        byte[] command = DataParser.createCommand("12345678", key);
        assertEquals(20, command.length);
        assertArrayEquals(new byte[]{0x24, 0, 0}, Arrays.copyOfRange(command, 0, 3));
        // The plain block is the digit count 8, then the eight digit bytes, then zeros up to 16,
        // encrypted as one AES/ECB block with no padding.
        byte[] plain = new byte[16];
        plain[0] = 8;
        System.arraycopy("12345678".getBytes(), 0, plain, 1, 8);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        assertArrayEquals(cipher.doFinal(plain), Arrays.copyOfRange(command, 3, 19));
        // The checksum is the low byte of the unsigned sum of bytes 0 to 18.
        int sum = 0;
        for (int i = 0; i < 19; i++) {
            sum += command[i] & 0xFF;
        }
        assertEquals((byte) sum, command[19]);
        assertTrue(ByteUtil.bytes2HexString(command).startsWith("0x24 0x00 0x00 "));

        // 45 bytes (the frame padded with zeros) must split into 20, 20 and 5 in order, leaving
        // the queue empty.
        Queue<byte[]> packets = CalculateUtils.splitPacket(Arrays.copyOf(command, 45));
        assertEquals(20, packets.poll().length);
        assertEquals(20, packets.poll().length);
        assertEquals(5, packets.poll().length);
        assertTrue(packets.isEmpty());
    }
}
