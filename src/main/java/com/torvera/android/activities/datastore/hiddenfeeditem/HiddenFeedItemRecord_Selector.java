/*
 * Read query for HiddenFeedItem rows, built from a relation or copied from another selector; both
 * paths keep the schema, so its columns stay reachable through the schema field.
 */
package com.torvera.android.activities.datastore.hiddenfeeditem;

import com.github.gfx.android.orma.Selector;

public class HiddenFeedItemRecord_Selector
    extends Selector<HiddenFeedItemRecord, HiddenFeedItemRecord_Selector> {
  public final HiddenFeedItemRecord_Schema schema;

  public HiddenFeedItemRecord_Selector(HiddenFeedItemRecord_Selector other) {
    super(other);
    this.schema = other.getSchema();
  }

  public HiddenFeedItemRecord_Selector(HiddenFeedItemRecord_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public HiddenFeedItemRecord_Schema getSchema() {
    return schema;
  }

  @Override
  public HiddenFeedItemRecord_Selector clone() {
    return new HiddenFeedItemRecord_Selector(this);
  }
}
