/*
 * Query handle for the HiddenFeedItem table that keeps the schema next to the state held by the
 * base Relation, so selectors and copies made from it reuse the same column definitions.
 */
package com.torvera.android.activities.datastore.hiddenfeeditem;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

public class HiddenFeedItemRecord_Relation
    extends Relation<HiddenFeedItemRecord, HiddenFeedItemRecord_Relation> {
  public final HiddenFeedItemRecord_Schema schema;

  public HiddenFeedItemRecord_Relation(HiddenFeedItemRecord_Relation other) {
    super(other);
    // The copy takes the schema from the source, so both refer to the same column definitions.
    this.schema = other.getSchema();
  }

  public HiddenFeedItemRecord_Relation(OrmaConnection database,
      HiddenFeedItemRecord_Schema schema) {
    super(database);
    this.schema = schema;
  }

  @Override
  public HiddenFeedItemRecord_Selector selector() {
    return new HiddenFeedItemRecord_Selector(this);
  }

  @Override
  public HiddenFeedItemRecord_Schema getSchema() {
    return schema;
  }

  @Override
  public HiddenFeedItemRecord_Relation clone() {
    return new HiddenFeedItemRecord_Relation(this);
  }

  /**
   * Sorts ascending on the primary key; for ids assigned by SQLite's AUTOINCREMENT, this lists
   * rows oldest first.
   */
  public HiddenFeedItemRecord_Relation orderByIdAsc() {
    return orderBy(schema.id.orderInAscending());
  }
}
