/*
 * Checks that pcmToWav writes a .wav file beside the .pcm file, holding the given header followed
 * by the raw samples unchanged.
 */
package com.selrorex.VKID.utils.Voice;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class WavUtilsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aPcmRecordingBecomesAWavOfItsHeaderAndThenItsSamples() throws Exception {
        byte[] samples = new byte[5000];
        for (int i = 0; i < samples.length; i++) {
            // The cast wraps every 256 values, so the 5000 samples vary and any shift, loss or
            // reordering of bytes shows in the comparison.
            samples[i] = (byte) i;
        }
        File pcm = dir.newFile("answer.pcm");
        Files.write(pcm.toPath(), samples);
        // The header is built for 5044 bytes, which is the 5000 samples plus a 44-byte WAV header,
        // at 16 kHz, mono and 16-bit. Only its bytes are compared, not its fields.
        byte[] header = WavUtils.generateWavFileHeader(samples.length + 44, 16000, 1, 16);

        WavUtils.pcmToWav(pcm, header);

        // The output takes the input's name with .wav in place of .pcm, in the same folder.
        byte[] wav = Files.readAllBytes(new File(dir.getRoot(), "answer.wav").toPath());
        assertArrayEquals(header, Arrays.copyOf(wav, header.length));
        assertArrayEquals(samples, Arrays.copyOfRange(wav, header.length, wav.length));
    }
}
