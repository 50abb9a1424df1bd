/*
 * Tests the provider that hands out a device id through a content URI whose authority is the
 * package name plus ".cdidprovider". Each test builds the provider, resolves its cdid URI, and
 * clears TorveraDeviceIdCentral.instance so that an id cached by an earlier test cannot carry
 * over. The helpers read and write the "cdid" file in the app's files directory directly. This
 * lets the tests compare what the provider returns with what it stored, and seed a stored value
 * before a query.
 */
package com.torvera.android.pantryman.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The device id provider: the one id that it hands out, keeps in the file "cdid", and shares with TorveraDeviceIdCentral. */
@RunWith(RobolectricTestRunner.class)
public class PantrymanContentProviderTest {
    private Context context;
    private ContentResolver resolver;
    private Uri uri;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        String authority = context.getPackageName() + ".cdidprovider";
        // Created with the same authority the URI is built from, so the resolver routes queries to
        // it.
        Robolectric.buildContentProvider(PantrymanContentProvider.class).create(authority);
        resolver = context.getContentResolver();
        uri = Uri.parse("content://" + authority + "/cdid");
        // Cleared on every setup so that get() in a test computes its value within that test.
        TorveraDeviceIdCentral.instance = null;
    }

    /**
     * Expects exactly one row and reads its cdid column; try-with-resources closes the cursor.
     */
    private String queryId() {
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getString(c.getColumnIndex("cdid"));
        }
    }

    private String storedId() throws IOException {
        // Reads the whole file as UTF-8 without trimming, so the stored bytes must equal the
        // returned id exactly.
        return new String(Files.readAllBytes(new File(context.getFilesDir(), "cdid").toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Overwrites the file, so the next query sees only this value.
     */
    private void store(String id) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "cdid"))) {
            out.write(id.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void generatesOneIdKeepsItAndSharesItWithTheCentral() throws IOException {
        String id = queryId();

        // The id must be "android:" followed by a lowercase hex UUID in 8-4-4-4-12 groups; the id
        // itself serves as the failure message.
        assertTrue(id, id.matches("^android:[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$"));
        assertEquals(id, storedId());
        // A second query must return the same id rather than a new one.
        assertEquals(id, queryId());
        assertEquals(id, TorveraDeviceIdCentral.get(context).toString());
        assertEquals("vnd.android.cursor.item/vnd." + context.getPackageName() + ".cdid", resolver.getType(uri));
    }

    @Test
    public void replacesAnInvalidStoredIdAndKeepsAValidOne() throws IOException {
        String valid = "android:cdf1d86f-7952-4f25-a008-e80a5a88d24f";
        store(valid);
        assertEquals(valid, queryId());

        // An id with the right prefix but no UUID after it must be replaced, and the new id
        // written back to the file.
        store("android:null");
        String replaced = queryId();
        assertNotEquals("android:null", replaced);
        assertEquals(replaced, storedId());
    }

    @Test
    public void rejectsOtherUrisAndWrites() {
        try {
            // Only the cdid path is served; the same authority with the path "other" must throw.
            resolver.query(uri.buildUpon().path("other").build(), null, null, null, null);
            fail("an unknown uri is rejected");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            resolver.insert(uri, null);
            fail("the provider is read-only");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
