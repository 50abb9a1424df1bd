/*
 * Read query for PinnedVisitedHistory rows, built from a relation or copied from another selector.
 * It keeps the schema so its column definitions can be used in conditions and ordering.
 */
package com.torvera.android.activities.datastore.pinnedvisitedhistory;

import com.github.gfx.android.orma.Selector;

public class PinnedVisitedHistoryRecord_Selector
    extends Selector<PinnedVisitedHistoryRecord, PinnedVisitedHistoryRecord_Selector> {
  public final PinnedVisitedHistoryRecord_Schema schema;

  public PinnedVisitedHistoryRecord_Selector(PinnedVisitedHistoryRecord_Selector other) {
    super(other);
    this.schema = other.getSchema();
  }

  public PinnedVisitedHistoryRecord_Selector(PinnedVisitedHistoryRecord_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public PinnedVisitedHistoryRecord_Schema getSchema() {
    return schema;
  }

  @Override
  public PinnedVisitedHistoryRecord_Selector clone() {
    return new PinnedVisitedHistoryRecord_Selector(this);
  }

  /**
   * Sorts descending on the stored TEXT form of pinnedAt, so the result follows the ordering of
   * that text.
   */
  public PinnedVisitedHistoryRecord_Selector orderByPinnedAtDesc() {
    return orderBy(schema.pinnedAt.orderInDescending());
  }
}
