package com.torvera.android.pantryman.contentprovider;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The Torvera device id of this app, kept in the file "cdid" of the app's files directory.
 */
public class DeviceId {
    private static final String FILE_NAME = "cdid";

    private final File file;
    private final String rawId;

    public DeviceId(Context context, String rawId) {
        this.file = new File(context.getFilesDir(), FILE_NAME);
        this.rawId = rawId == null ? "" : rawId;
    }

    /**
     * Reads the stored id; with no file yet the id is empty, which isValid() rejects.
     */
    public static DeviceId load(Context context) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new DeviceId(context, new String(data, 0, read, StandardCharsets.UTF_8).trim());
        } catch (FileNotFoundException e) {
            return new DeviceId(context, "");
        }
    }

    /**
     * A new id, saved in place of the stored one.
     */
    public static DeviceId generate(Context context) throws IOException {
        DeviceId id = createFallback(context);
        id.save();
        return id;
    }

    /**
     * A new id that is not saved, for when the stored one can not be read.
     */
    public static DeviceId createFallback(Context context) {
        return new DeviceId(context, "android:" + UUID.randomUUID());
    }

    public static DeviceId loadFallback(Context context) {
        return createFallback(context);
    }

    public boolean isValid() {
        return new TorveraDeviceIdCentral().isValidDeviceId(rawId);
    }

    public void save() throws IOException {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(rawId.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public String toString() {
        return rawId;
    }
}
