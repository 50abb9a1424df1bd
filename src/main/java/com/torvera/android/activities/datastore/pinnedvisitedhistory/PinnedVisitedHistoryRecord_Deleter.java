/*
 * Builds DELETE conditions for PinnedVisitedHistory rows, either starting from a relation or
 * copied from another deleter, and holds the schema for typed column access.
 */
package com.torvera.android.activities.datastore.pinnedvisitedhistory;

import com.github.gfx.android.orma.Deleter;

public class PinnedVisitedHistoryRecord_Deleter
    extends Deleter<PinnedVisitedHistoryRecord, PinnedVisitedHistoryRecord_Deleter> {
  public final PinnedVisitedHistoryRecord_Schema schema;

  public PinnedVisitedHistoryRecord_Deleter(PinnedVisitedHistoryRecord_Deleter other) {
    super(other);
    this.schema = other.getSchema();
  }

  public PinnedVisitedHistoryRecord_Deleter(PinnedVisitedHistoryRecord_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public PinnedVisitedHistoryRecord_Schema getSchema() {
    return schema;
  }

  @Override
  public PinnedVisitedHistoryRecord_Deleter clone() {
    return new PinnedVisitedHistoryRecord_Deleter(this);
  }

  /**
   * Adds the condition recipeId = value; since recipeId is UNIQUE in the table, this matches at
   * most one row.
   */
  public PinnedVisitedHistoryRecord_Deleter recipeIdEq(long xRecipeId) {
    return where(schema.recipeId, "=", xRecipeId);
  }
}
