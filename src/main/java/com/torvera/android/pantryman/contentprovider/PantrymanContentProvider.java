/*
 * Serves this app's device id to other apps through a read-only content provider. onCreate builds
 * the URI matcher and MIME type from the package name. query hands off to queryInternal, which
 * accepts only the cdid path and returns a one-row cursor built by buildDeviceIdCursor.
 * TorveraDeviceIdCentral queries providers of this kind in other packages. insert, update and
 * delete always throw.
 */
package com.torvera.android.pantryman.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.IOException;

/**
 * Device id provider for hosting the Torvera device id.<br/>
 *
 */
public class PantrymanContentProvider extends ContentProvider {
	private static final String logTag = PantrymanContentProvider.class.getSimpleName();

	UriMatcher uriMatcher;
	String deviceIdMimeType;

	@Override
	public boolean onCreate() {
		// getContext is available in onCreate, so the matcher and MIME type are set before any
		// getType or query call can use them.
		this.initUriMatcher(this.getContext());
	
		return true;
	}

	/**
	 * The authority must equal "<package>.cdidprovider", which TorveraDeviceIdCentral checks for
	 * and queries.
	 */
	void initUriMatcher(Context context) {
		String pacakgeName = context.getPackageName();
		String authority = pacakgeName + ".cdidprovider";

		this.uriMatcher = new UriMatcher(0);
		// code 1 stands for the device id uri
		this.uriMatcher.addURI(authority, "cdid", 1);

		String format = "vnd.android.cursor.item/vnd.%s.%s";
		// For package com.example.app this yields
		// vnd.android.cursor.item/vnd.com.example.app.cdid, a single-item type that fits the
		// one-row cursor.
		this.deviceIdMimeType = String.format(format, pacakgeName, "cdid");
	}

	/*
	 * (non-Javadoc)
	 * @see android.content.ContentProvider#getType(android.net.Uri)
	 */
	@Override
	public String getType(Uri uri) {
		switch (this.uriMatcher.match(uri)) {
			case 1:
				return this.deviceIdMimeType;
			default:
				throw new UnsupportedOperationException("Unsupported Uri " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		Context context = this.getContext();

		return this.queryInternal(context, uri, projection, selection, selectionArgs, sortOrder);
	}

	/**
	 * Projection, selection, selectionArgs and sortOrder are ignored; the result depends only on
	 * whether uri matches code 1.
	 */
	Cursor queryInternal(Context context, Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		if (context == null) {
			throw new IllegalArgumentException("invalid parameter. context is null.");
		}

		Cursor c = null;

		// Other apps reading an unmatched uri get UnsupportedOperationException, which
		// TorveraDeviceIdCentral treats as no id.
		switch (this.uriMatcher.match(uri)) {
			case 1:
				c = this.buildDeviceIdCursor(context);
				break;
			default:
				throw new UnsupportedOperationException("Unsupported Uri " + uri);
		}

		return c;
	}

	private Cursor buildDeviceIdCursor(Context context) {
		// Capacity one, since the cursor holds exactly one row.
		MatrixCursor c = new MatrixCursor(DeviceIdColumns.getColumnNames(), 1);

		DeviceId deviceId;
		try {
			// An IOException from load or generate falls through to createFallback, so the row
			// always gets an id.
			deviceId = DeviceId.load(context);
			if (deviceId.isValid() == false) {
				deviceId = DeviceId.generate(context);
			}
		} catch (IOException e) {
			deviceId = DeviceId.createFallback(context);
		}
		// The row holds 0 and then the id text, in the column order given by
		// DeviceIdColumns.getColumnNames.
		c.newRow()
			.add(0)
			.add(deviceId.toString());

		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("insert method is not supported.");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new UnsupportedOperationException("update method is not supported.");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("delete method is not supported.");
	}
}
