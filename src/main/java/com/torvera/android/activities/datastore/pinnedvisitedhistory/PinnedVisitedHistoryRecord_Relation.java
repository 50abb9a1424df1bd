/*
 * Entry point for queries on PinnedVisitedHistory. From a connection and a schema, it hands out
 * selectors for reading and deleters for removal. Each is built from this relation and takes its
 * schema from it.
 */
package com.torvera.android.activities.datastore.pinnedvisitedhistory;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

public class PinnedVisitedHistoryRecord_Relation
    extends Relation<PinnedVisitedHistoryRecord, PinnedVisitedHistoryRecord_Relation> {
  public final PinnedVisitedHistoryRecord_Schema schema;

  public PinnedVisitedHistoryRecord_Relation(PinnedVisitedHistoryRecord_Relation other) {
    super(other);
    // The copy reads the schema from the source, so it uses the same column definitions.
    this.schema = other.getSchema();
  }

  public PinnedVisitedHistoryRecord_Relation(OrmaConnection database,
      PinnedVisitedHistoryRecord_Schema schema) {
    super(database);
    this.schema = schema;
  }

  @Override
  public PinnedVisitedHistoryRecord_Selector selector() {
    return new PinnedVisitedHistoryRecord_Selector(this);
  }

  @Override
  public PinnedVisitedHistoryRecord_Schema getSchema() {
    return schema;
  }

  @Override
  public PinnedVisitedHistoryRecord_Relation clone() {
    return new PinnedVisitedHistoryRecord_Relation(this);
  }

  /**
   * Passes this relation, from which the deleter takes its schema.
   */
  public PinnedVisitedHistoryRecord_Deleter deleter() {
    return new PinnedVisitedHistoryRecord_Deleter(this);
  }
}
