// Stand-in for the Orma ORM's migration (not served): the manual steps first, then the schema
// migration.
package com.github.gfx.android.orma.migration;

import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.Database;

import java.util.List;

public class OrmaMigration extends MigrationEngine {
    private final ManualStepMigration manualStepMigration;
    private final SchemaDiffMigration schemaDiffMigration;

    public OrmaMigration(ManualStepMigration manualStepMigration, SchemaDiffMigration schemaDiffMigration,
            TraceListener traceListener) {
        super(traceListener);
        this.manualStepMigration = manualStepMigration;
        this.schemaDiffMigration = schemaDiffMigration;
    }

    @Override
    public void start(Database db, List<? extends Schema<?>> schemas) {
        manualStepMigration.start(db, schemas);
        schemaDiffMigration.start(db, schemas);
    }
}
