/*
 * Byte helpers for the BLE protocol. Four operations combine every byte of a key quarter with one
 * factor byte. splitPacket cuts a command into an ordered queue of chunks of at most
 * BLE_MAX_LENGTH bytes.
 */
package com.hikvision.zhyjsdk.ble;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

public class CalculateUtils {
    private static final int BLE_MAX_LENGTH = 20;

    /**
     * and, or, xor and plus all return a new 4-byte array. An origin longer than 4 throws
     * ArrayIndexOutOfBoundsException, and a shorter one leaves the remaining bytes at 0.
     */
    public static byte[] and(byte[] origin, final byte factor) {
        byte[] result = new byte[4];
        for (int i = 0; i < origin.length; i++) {
            result[i] = (byte) (origin[i] & factor);
        }
        return result;
    }

    public static byte[] or(byte[] origin, final byte factor) {
        byte[] result = new byte[4];
        for (int i = 0; i < origin.length; i++) {
            result[i] = (byte) (origin[i] | factor);
        }
        return result;
    }

    public static byte[] xor(byte[] origin, final byte factor) {
        byte[] result = new byte[4];
        for (int i = 0; i < origin.length; i++) {
            result[i] = (byte) (origin[i] ^ factor);
        }
        return result;
    }

    public static byte[] plus(byte[] origin, final byte factor) {
        byte[] result = new byte[4];
        for (int i = 0; i < origin.length; i++) {
            int i1, i2;
            // Both bytes are first mapped to the range 0–255 before they are added; for example,
            // (byte) 0xF0 is -16 and becomes 240.
            if (factor >= 0) {
                i1 = factor;
            } else {
                i1 = 256 + factor;
            }
            if (origin[i] >= 0) {
                i2 = origin[i];
            } else {
                i2 = 256 + origin[i];
            }
            result[i] = (byte) ((i1 + i2) % 255);
        }
        return result;
    }

    public static Queue<byte[]> splitPacket(byte[] command) {
        // Empty input returns null rather than an empty queue, so callers must check.
        if (command.length == 0) {
            return null;
        }
        // Ceiling of length / 20: 45 bytes give (44 / 20) + 1 = 3 packets of 20, 20 and 5 bytes,
        // and a 20-byte command gives one packet.
        int size = (command.length - 1) / BLE_MAX_LENGTH + 1;
        Queue<byte[]> queue = new ArrayDeque<>();
        for (int i = 0; i < size; i++) {
            byte[] temp;
            if (i != size - 1) {
                temp = Arrays.copyOfRange(command, i * BLE_MAX_LENGTH, (i + 1) * BLE_MAX_LENGTH);
            } else {
                temp = Arrays.copyOfRange(command, i * BLE_MAX_LENGTH, command.length);
            }
            queue.add(temp);
        }
        return queue;
    }

}
