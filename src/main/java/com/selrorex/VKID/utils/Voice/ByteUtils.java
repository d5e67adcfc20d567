/*
 * Converts between Java primitives and byte arrays for audio data. Shorts and ints are written and
 * read little-endian, while the long methods go through ByteBuffer and so are big-endian. merger
 * concatenates two arrays.
 */
package com.selrorex.VKID.utils.Voice;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ByteUtils {
    /**
     * 将short数组按小端序转为字节数组
     *
     * @param data
     * @return
     */
    public static byte[] toBytes(short[] data) {
        final int N = data.length;
        byte[] bytes = new byte[N << 1];
        for (int index = 0; index < N; index++) {
            // Low byte first: the sample 0x1234 becomes 0x34, then 0x12.
            bytes[index * 2] = (byte) data[index];
            bytes[(index * 2) + 1] = (byte) (data[index] >> 8);
        }
        return bytes;
    }

    public static byte[] toBytes(String str) {

        // Uses the platform default charset.
        return str.getBytes();
    }

    public static byte[] toBytes(long name) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(0, name);
        return buffer.array();

    }

    public static byte[] toBytes(int data) {
        return new byte[]{
                (byte) (0xff & data),
                (byte) ((0xff00 & data) >> 8),
                (byte) ((0xff0000 & data) >> 16),
                (byte) ((0xff000000 & data) >> 24)};

    }

    public static byte[] toBytes(short data) {
        return new byte[]{(byte) data, (byte) (data >> 8)};
    }

    public static int toInt(byte[] data, int pos) {
        // Reads four bytes from pos upward as a little-endian int, so pos + 3 must lie inside the
        // array; masking each byte stops sign extension.
        return (0xff & data[pos]) | (0xff00 & (data[pos + 1] << 8)) | (0xff0000 & (data[pos + 2] << 16)) | (0xff000000 & (data[pos + 3] << 24));
    }

    public static int toInt(byte[] data) {
        return toInt(data, 0);
    }

    public static long toLong(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // Up to eight bytes fill the buffer from the start, so a shorter array becomes the
        // high-order bytes: {1} reads as 0x0100000000000000.
        buffer.put(bytes, 0, bytes.length);

        return buffer.getLong(0);
    }

    public static short[] toShorts(byte[] bytes) {
        // An odd trailing byte is dropped, since only whole pairs make samples.
        final int N = bytes.length >> 1;
        short[] data = new short[N];
        for (int index = 0; index < N; index++) {
            data[index] = (short) ((bytes[index * 2] & 0xff) | ((bytes[(index * 2) + 1] & 0xff) << 8));
        }
        return data;
    }

    public static byte[] merger(byte[] bytes1, byte[] bytes2) {
        byte[] bytes3 = new byte[bytes1.length + bytes2.length];
        System.arraycopy(bytes1, 0, bytes3, 0, bytes1.length);
        System.arraycopy(bytes2, 0, bytes3, bytes1.length, bytes2.length);

        return bytes3;
    }

    public static String toString(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
