/*
 * Reads a whole asset file into a String. readJson opens the asset through the Context's
 * AssetManager, and readToEnd copies the stream into memory in chunks of up to 1 MiB. readJson
 * then closes the stream in its finally block and ignores any error from close.
 */
package com.torvera.android.activities.infra.toolbox;

import android.content.Context;

import com.torvera.android.activities.exceptions.TorveraRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {
    /**
     * IOException from opening or reading is rethrown unchecked as TorveraRuntimeException.
     */
    public static String readJson(Context context, String fileName) {
        InputStream jsonStream = null;
        try {
            jsonStream = context.getAssets().open(fileName);
            byte[] bytes = readToEnd(jsonStream);
            // The bytes are decoded with the platform default charset, since none is given.
            return new String(bytes);
        }
        catch (IOException e) {
            throw new TorveraRuntimeException(e);
        }
        finally {
            if (jsonStream != null) {
                try {
                    jsonStream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    private static byte[] readToEnd(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new IllegalArgumentException("inputStream must not be null");
        }

        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream(1024*1024);

            byte[] buf = new byte[1024*1024];
            int n = 0;
            // read returns -1 only at end of stream, and each pass writes only the n bytes just
            // read. A 1.5 MiB asset can take, for example, a 1 MiB read followed by a 0.5 MiB one.
            while ((n = inputStream.read(buf)) != -1) {
                stream.write(buf, 0, n);
            }

            return stream.toByteArray();
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
}
