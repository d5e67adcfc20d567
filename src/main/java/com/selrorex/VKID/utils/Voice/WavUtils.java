/*
 * Builds WAV headers for raw PCM, writes them at the front of a file, converts a PCM file into a
 * .wav beside it, and reads a header back to get the play time or a text dump. WavHeader holds the
 * fields in file order and getHeader joins them with ByteUtils; the field comments add up to 44
 * bytes, the length getWavDuration and headerToString require. pcmToWav takes an already built
 * header, such as one from generateWavFileHeader, and relies on writeHeader creating the file
 * before the samples are copied after the header.
 */
package com.selrorex.VKID.utils.Voice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavUtils {

    private static final String TAG = "WavUtils";

    /**
     * 生成 WAV 文件头部
     *
     * @param pcmAudioByteCount 音频总长度
     * @param longSampleRate    采样率
     * @param channels          声道数目
     * @param bitNum            采样精度
     */
    public static byte[] generateWavFileHeader(int pcmAudioByteCount, int longSampleRate, int channels, int bitNum) {
        // The first argument is treated as the whole file length including the 44-byte header:
        // WavHeader subtracts 8 for the RIFF size and 44 for the data size.
        WavHeader header = new WavHeader(pcmAudioByteCount, longSampleRate, (short) channels, (short) bitNum);
        byte[] headerBytes = header.getHeader();
        return headerBytes;
    }

    /**
     * 在已经存在的文件中写入 header
     */
    public static void writeHeader(File writeFile, byte[] header) {
        RandomAccessFile file = null;
        try {
            // Mode "rw" creates the file if it is missing, and seeking to 0 overwrites only the
            // header bytes while keeping everything after them; any failure is silently dropped.
            file = new RandomAccessFile(writeFile, "rw");
            file.seek(0);
            file.write(header);
            file.close();
        } catch (Exception e) {
            // 写入失败时忽略
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    // 关闭失败时忽略
                }
            }
        }
    }

    /**
     * pcm 文件转为 wav 文件
     */
    public static void pcmToWav(File pcmFile, byte[] wavHeader) throws IOException {
        String pcmPath = pcmFile.getAbsolutePath();
        // Swaps the last four characters, assumed to be ".pcm": "/a/b.pcm" becomes "/a/b.wav".
        // The header is written first and the PCM samples follow it.
        String wavePath = pcmPath.substring(0, pcmPath.length() - 4) + ".wav";
        File waveFile = new File(wavePath);
        // writeHeader swallows its own errors, so a failed header write only surfaces when the
        // file is reopened below.
        writeHeader(waveFile, wavHeader);
        try (FileInputStream in = new FileInputStream(pcmFile);
             RandomAccessFile out = new RandomAccessFile(waveFile, "rw")) {
            // Starting at the header length rather than 0 keeps the header just written.
            out.seek(wavHeader.length);
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // An older, longer file at that path keeps none of its tail.
            out.setLength(out.getFilePointer());
        }
    }

    /**
     * 根据wave文件获取wavheader
     */
    private static byte[] getHeader(String wavPath) {
        /* 如果wave文件不存在则返回null */
        if (!(new File(wavPath)).isFile()) {
            return null;
        }
        File file = new File(wavPath);
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(file);
            /* wave文件header的长度是44 */
            bos = new ByteArrayOutputStream(44);
            /* 缓冲 */
            byte[] buf = new byte[44];
            /* 从头开始读 */
            int readLen = fis.read(buf);
            /* 如果读取的长度字节不是44则认为并非wave文件 */
            if (readLen == 44) {
                bos.write(buf, 0, readLen);
                return bos.toByteArray();
            }
        } catch (Exception e) {
            // 读取失败时返回null
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                // 关闭失败时忽略
            }
        }
        // Reached on a short read or after an exception, so callers get null for anything without
        // 44 readable bytes at its start.
        return null;
    }
    /**
     * 根据wave文件的文件路径获得播放时长，单位是毫秒
     * @param wavPath wave文件的文件路径
     */
    public static long getWavDuration(String wavPath) {
        // A null header from getHeader becomes -1 in the overload below.
        return getWavDuration(getHeader(wavPath));
    }
    /**
     * 根据wave文件的wav头获得播放时长
     * @param header wave文件的header
     */
    public static long getWavDuration(byte[] header) {
        /* -1表示不是wav文件 */
        if (header == null || header.length < 44) {
            return -1;
        }
        int bytePerSecond = ByteUtils.toInt(header, 28);
        int dataLength = ByteUtils.toInt(header, 40);
        // Offset 28 holds byteRate and offset 40 dataChunkSize, as laid out by WavHeader; the long
        // cast keeps dataLength*1000 from overflowing int for large files. For 16 kHz mono 16-bit,
        // 32000 data bytes at 32000 bytes per second give 1000 ms; a byte rate of 0 throws
        // ArithmeticException.
        return (long) dataLength * 1000 / bytePerSecond;
    }

    /**
     * 获取字符串内容
     */
    public static String headerToString(byte[] header) {
        if (header == null || header.length < 44) {
            return null;
        }
        // Comma-separated dump in header order: the four-character ids as text, the 4-byte counts
        // through ByteUtils.toInt, and bytes 16-23 (format chunk size, audio format, channels) and
        // 32-35 (block align, bits) as signed byte values run together with no separators.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            result.append((char) header[i]);
        }
        result.append(",");
        result.append(ByteUtils.toInt(header, 4));
        result.append(",");
        for (int i = 8; i < 16; i++) {
            result.append((char) header[i]);
        }
        result.append(",");
        for (int i = 16; i < 24; i++) {
            result.append(header[i]);
        }
        result.append(",");
        result.append(ByteUtils.toInt(header, 24));
        result.append(",");
        result.append(ByteUtils.toInt(header, 28));
        result.append(",");
        for (int i = 32; i < 36; i++) {
            result.append(header[i]);
        }
        result.append(",");
        for (int i = 36; i < 40; i++) {
            result.append((char) header[i]);
        }
        result.append(",");
        result.append(ByteUtils.toInt(header, 40));
        return result.toString();
    }

    /**
     * Holds the header fields in the order they are written; only PCM format 1 with a 16-byte fmt
     * chunk is produced.
     */
    public static class WavHeader {

        final String riffChunkId;// 4Byte  RIFF 标识
        int riffChunkSize;// 4Byte  表示从下一个地址开始到结尾的总字节数
        final String riffType;// 4Byte 表示文件的类型
        final String formatChunkId; // 4Byte 表示"fmt "（包含末尾的空格）
        final int formatChunkSize; // 4Byte fmt 缓存块大小
        final short audioFormat; // 2Byte 音频格式，1 代表 PCM
        short channels; // 2Byte 声道数目
        int sampleRate; // 4Byte 采样频率（采样率）
        int byteRate; // 4Byte 传输速率
        short blockAlign; // 2Byte block大小
        short sampleBits; // 2Byte 采样精度
        final String dataChunkId;// 4Byte "data"
        int dataChunkSize; // 4Byte PCM数据字节数

        WavHeader(int audioByteNum, int longSampleRate, short channels, short bitNum) {
            riffChunkId = "RIFF";
            riffType = "WAVE";
            formatChunkId = "fmt ";
            formatChunkSize = 16;
            audioFormat = 1;
            dataChunkId = "data";

            // For a 32044-byte file (32000 PCM bytes) at 16000 Hz, mono, 16-bit: riffChunkSize
            // 32036, byteRate 16000*16/8*1 = 32000, blockAlign 2, dataChunkSize 32000.
            riffChunkSize = audioByteNum - 8;
            this.channels = channels;
            sampleRate = longSampleRate;
            byteRate = longSampleRate * bitNum / 8 * channels;
            blockAlign = (short) (channels * bitNum / 8);
            sampleBits = bitNum;
            dataChunkSize = audioByteNum - 44;
        }

        public byte[] getHeader() {
            // The order of these merges is the on-disk field order, so reordering them moves the
            // offsets 28 and 40 that getWavDuration reads.
            byte[] header = ByteUtils.toBytes(riffChunkId);
            header = ByteUtils.merger(header, ByteUtils.toBytes(riffChunkSize));
            header = ByteUtils.merger(header, ByteUtils.toBytes(riffType));
            header = ByteUtils.merger(header, ByteUtils.toBytes(formatChunkId));
            header = ByteUtils.merger(header, ByteUtils.toBytes(formatChunkSize));
            header = ByteUtils.merger(header, ByteUtils.toBytes(audioFormat));
            header = ByteUtils.merger(header, ByteUtils.toBytes(channels));
            header = ByteUtils.merger(header, ByteUtils.toBytes(sampleRate));
            header = ByteUtils.merger(header, ByteUtils.toBytes(byteRate));
            header = ByteUtils.merger(header, ByteUtils.toBytes(blockAlign));
            header = ByteUtils.merger(header, ByteUtils.toBytes(sampleBits));
            header = ByteUtils.merger(header, ByteUtils.toBytes(dataChunkId));
            header = ByteUtils.merger(header, ByteUtils.toBytes(dataChunkSize));
            return header;
        }

    }

}
