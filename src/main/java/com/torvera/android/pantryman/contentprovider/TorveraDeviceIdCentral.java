/*
 * Finds one device id shared across apps that host PantrymanContentProvider and caches it in a
 * static field. get and loadInstance run resolve once. resolve prefers a valid stored id, and
 * generates one if this app's provider sorts first. Otherwise it queries the other providers' cdid
 * URIs in priority order, keeps the first valid id and saves it locally. Provider lists come from
 * PackageManager, are filtered by AuthorityMatcher and PackageMatcher, and are ordered by
 * ProviderPriorityComparator.
 */
package com.torvera.android.pantryman.contentprovider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.torvera.android.pantryman.util.CollectionFilter;
import com.torvera.android.pantryman.util.ErrorReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TorveraDeviceIdCentral {
    public static final String logTag = TorveraDeviceIdCentral.class.getSimpleName();

    /**
     * Shared cache of the resolved id. findFromProviders also writes each query result here before
     * loadInstance overwrites it with resolve's result.
     */
    static DeviceId instance = null;

    /**
     * Use static method get() instead.
     */
    TorveraDeviceIdCentral() {
    }

    /**
     * Returns the device id, or a fallback id if it can not be loaded.
     */
    public static DeviceId get(Context context) {
        DeviceId id;
        // Only IOException becomes a fallback id. Runtime exceptions from resolve, such as
        // NotDeclaredContentProviderException or IllegalArgumentException for a null context,
        // reach the caller.
        try {
            id = loadInstance(context);
        } catch (IOException e) {
            id = DeviceId.createFallback(context);
        }
        return id;
    }

    public static DeviceId loadInstance(Context context) throws IOException {
        // Once set, the cached id is returned for every later call, whatever context is passed.
        if (TorveraDeviceIdCentral.instance != null) {
            return TorveraDeviceIdCentral.instance;
        }
        TorveraDeviceIdCentral.instance = new TorveraDeviceIdCentral().resolve(context);
        return TorveraDeviceIdCentral.instance;
    }

    private static final String providerTag = PantrymanContentProvider.class.getSimpleName();

    /**
     * Decide priority with following order:
     *  1. if its own value is valid, return it.
     *  2. if its own provider comes first, return its own id.
     *  3. find a valid id from other providers.
     *  4. otherwise return its own id.
     */
    private DeviceId resolve(Context context) throws IOException {
    	if (context == null) {
    		throw new IllegalArgumentException("invalid parameter. context is null.");
    	}

        //  1. if its own value is valid, return it.
    	DeviceId self = DeviceId.load(context);
        if (self != null && self.isValid() == true) {
        	return self;
        }

        //  2. if its own provider comes first, return its own id.
        if (isSelfPreferred(context)) {
            return DeviceId.generate(context);
        }

        //  3. find a valid id from other providers.
        DeviceId other = this.findFromProviders(context);
        if (other != null && other.isValid() == true) {
            // if an id is valid, return it.
            return other;
        }

        // can not find an id from providers. then return original one.
    	return DeviceId.generate(context);
    }

    private DeviceId findFromProviders(Context context) {
        // URIs come back in ProviderPriorityComparator order, so the first valid id from the
        // highest-priority provider wins.
        List<Uri> uris = this.getProviderUris(context);
        for (Uri uri : uris) {
            TorveraDeviceIdCentral.instance = this.queryDeviceId(context, uri);
            if (TorveraDeviceIdCentral.instance != null && TorveraDeviceIdCentral.instance.isValid() == true) {
                return TorveraDeviceIdCentral.instance;
            }
        }
        return null;
    }

    private DeviceId queryDeviceId(Context context, Uri uri) {
        // Empty projection and arguments; the answering provider decides which columns the cursor
        // has.
        String[] projection = new String[]{};
        String selection = null;
        String[] selectionArgs = new String[]{};
        String sortOrder = null;

        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            if (c == null) {
                return null;
            }
            // Move the cursor to the first available result
            if (!c.moveToFirst()) {
                return null;
            }
            // A cursor without a cdid column gives no id rather than an error.
            int colIndex = c.getColumnIndex("cdid");
            if (colIndex < 0) {
                return null;
            }
            String id = c.getString(colIndex);
            if (!isValidDeviceId(id)) {
                return null;
            }
            // The found id is saved through this app's DeviceId. A save failure is ignored and the
            // id is still returned.
            DeviceId deviceId = new DeviceId(context, id);
            try {
                deviceId.save();
            } catch (IOException e) {
                // ignore save error.
            }
            return deviceId;
        } catch (UnsupportedOperationException e) {
            return null;
        } finally {
            // Closing in finally releases the cursor on every return path, including the early
            // null returns.
            if (c != null) {
                c.close();
            }
        }
    }

    boolean isValidDeviceId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (!id.startsWith("android:")) {
            return false;
        }
        // 44 = 8 characters for "android:" plus 36 for the 8-4-4-4-12 groups and their four
        // hyphens.
        if (id.length() != 44 /* ex. "android:cdf1d86f-7952-4f25-a008-e80a5a88d24f" */) {
            return false;
        }
        // Each group accepts any ASCII letter or digit, not only hex digits.
        if (!id.matches(
                "^android:[a-zA-Z0-9]{8}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{12}$")) {
            return false;
        }
        return true;
    }

    /**
     * Passes only if a provider from this app's package has authority <package>.cdidprovider, the
     * authority PantrymanContentProvider registers. Otherwise it throws with guidance for the
     * integrator.
     */
    void checkProviderDeclared(Context context, List<ProviderInfo> providers) {
        String packageName = context.getPackageName();
        String expectedAuthotiry = packageName + ".cdidprovider";
        for (ProviderInfo info : providers) {
            if (info.packageName.equals(packageName)
                    && TextUtils.equals(info.authority, expectedAuthotiry)) {
                return;
            }
        }
        String msg = "Can not find out content provider for Torvera Device Id."
                + " Expected authority is '" + expectedAuthotiry + "'. You must "
                + "declare content provider for Torvera Device Id. "
                + "Read README for more detail.";
        throw new TorveraDeviceIdCentral$NotDeclaredContentProviderException(msg);
    }

    boolean isSelfPreferred(Context context) {
        List<ProviderInfo> providers = this.getContentProviders(context);
        checkProviderDeclared(context, providers);

        // No package filter is applied here, unlike getProviderUris, so this app's provider
        // competes in the ordering and the first entry after sorting wins.
        providers = filterByAuthority(providers, providerTag);
        providers = sortProviders(context, providers);

        String winnerPackage = providers.get(0).packageName;
        String contextPackage = context.getPackageName();
        return (TextUtils.equals(winnerPackage, contextPackage));
    }

    List<ProviderInfo> getContentProviders(Context context) {
        PackageManager pm = context.getPackageManager();
        assert(pm != null);
        List<ProviderInfo> providers;

        // pm.queryContentProviders may throw; in that case collect the providers
        // from the installed packages instead and report the error.
        try {
            providers = pm.queryContentProviders(null, -1, 0);
        }
        catch (Exception e) {
            // The fallback gathers the providers each installed package declares, using
            // GET_PROVIDERS. Packages with a null providers array are skipped, and the original
            // exception is reported rather than rethrown.
            providers = new ArrayList<ProviderInfo>();
            for(PackageInfo packageInfo : pm.getInstalledPackages(PackageManager.GET_PROVIDERS)) {
                if(packageInfo.providers == null) continue;
                Collections.addAll(providers, packageInfo.providers);
            }

            ErrorReporter.getInstance().report(e);
        }

        return providers;
    }

    List<ProviderInfo> sortProviders(Context context, List<ProviderInfo> providers) {
        // Sorts the given list in place and returns that same list.
        Collections.sort(providers, new ProviderPriorityComparator(context));

        return providers;
    }

    List<Uri> getProviderUris(Context context) {
        List<ProviderInfo> providers = this.getContentProviders(context);

        providers = filterByAuthority(providers, providerTag);
        providers = filterByPackage(providers, context.getPackageName());

        providers = sortProviders(context, providers);
        List<Uri> uris = toUris(providers);

        return uris;
    }

    List<ProviderInfo> filterByAuthority(List<ProviderInfo> providers, String expectedTag) {
        providers = CollectionFilter.filter(providers, new AuthorityMatcher(this, expectedTag));

        return providers;
    }

    List<ProviderInfo> filterByPackage(List<ProviderInfo> providers, String expectedPackage) {
        List<ProviderInfo> filtered = CollectionFilter.filter(providers, new PackageMatcher(this, expectedPackage));

        return filtered;
    }

    List<Uri> toUris(List<ProviderInfo> providers) {
        List<Uri> uris = new ArrayList<Uri>(providers.size());
        for (ProviderInfo info : providers) {
            Uri uri = this.buildDeviceIdUri(info);
            uris.add(uri);
        }
        return uris;
    }

    Uri buildDeviceIdUri(ProviderInfo info) {
        Uri base = Uri.parse("content://" + info.authority);
        Uri.Builder builder = base.buildUpon();
        builder.appendPath("cdid");
        return builder.build();
    }
}
