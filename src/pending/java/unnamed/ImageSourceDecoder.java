/*
 * Lets the animated decoder accept only animated WebP, plus animated AVIF on API 31 and up, from a
 * ByteBuffer (kind 0) or an InputStream (any other kind). handles detects the image type with the
 * decoder's header parsers. decode wraps the input in a platform ImageDecoder.Source and hands it
 * to AnimatedImageDecoder.decodeSource with the target size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageSourceDecoder implements ImageResourceDecoder {
    public final byte decoderKind;
    public final AnimatedImageDecoder parser;

    public ImageSourceDecoder(AnimatedImageDecoder decoder, byte b) {
        this.decoderKind = b;
        this.parser = decoder;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {

        byte b = this.decoderKind;
        boolean a = true;

        AnimatedImageDecoder decoder = this.parser;

        switch (b) {
            case 0:
                ImageHeaderParser.ImageType bufferType = HeaderTypes.typeOfBuffer((ArrayList) decoder.parsers, (ByteBuffer) obj);
                if (bufferType != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    // AVIF is accepted only from API 31; below that, or for any other type,
                    // handles returns false.
                    if (Build.VERSION.SDK_INT < 31 || bufferType != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                        a = false;
                    }

                }
                return a;
            default:
                // Stream type detection also uses the decoder's byte array pool.
                ImageHeaderParser.ImageType streamType = HeaderTypes.typeOfStream((ArrayList) decoder.parsers, (InputStream) obj, (BytePool) decoder.arrayPool);
                if (streamType != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT < 31 || streamType != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                        a = false;
                    }

                }
                return a;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {

        switch (this.decoderKind) {
            case 0:
                ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) obj);
                return AnimatedImageDecoder.decodeSource(createSource, i, i2, options);
            default:
                // The stream goes through ByteBuffers.fromStream before the platform source is
                // created.
                ImageDecoder.Source createSource2 = ImageDecoder.createSource(ByteBuffers.fromStream((InputStream) obj));
                return AnimatedImageDecoder.decodeSource(createSource2, i, i2, options);
        }
    }
}
