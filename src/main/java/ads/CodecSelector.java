/*
 * Gives indexed access to media codec info and per-codec checks of format and secure support for a
 * mime type.
 */
package ads;

import android.media.MediaCodecInfo;

public interface CodecSelector {
    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isFormatSupported(String mimeType, String codecName, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isSecureSupported(String mimeType, String codecName, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isHardwareAccelerated();
}
