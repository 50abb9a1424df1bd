/*
 * Supplies an AccountMigrator to the dependency graph by passing the context, account and
 * credentials store to BaseApplicationModule.Companion and refusing a null result.
 */
package com.torvera.android.activities.di;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.accountmigration.AccountMigrator;
import com.torvera.android.activities.network.authcenter.CredentialsStore;

import dagger.internal.Preconditions;



public final class BaseApplicationModule_Companion_ProvideAccountMigrator$torvera_base_releaseFactory {
  public static AccountMigrator provideAccountMigrator$torvera_base_release(Context context,
      TorveraAccount torveraAccount, CredentialsStore credentialsStore) {
    AccountMigrator migrator = BaseApplicationModule.Companion.provideAccountMigrator$torvera_base_release(context, torveraAccount, credentialsStore);
    // Preconditions.checkNotNullFromProvides throws if the companion returned null, so a null
    // migrator never reaches the graph.
    Preconditions.checkNotNullFromProvides(migrator);
    return migrator;
  }
}
