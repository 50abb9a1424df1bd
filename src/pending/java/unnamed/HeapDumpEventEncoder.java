/*
 * Writes a heap dump event into an object encoder as three named fields, trigger,
 * isHeapDumpCollectionEnabled and wasHeapDumpGenerated, taken from the event's a, b and c.
 */
package unnamed;

import java.io.IOException;

public final class HeapDumpEventEncoder implements p39 {
    public static final HeapDumpEventEncoder INSTANCE = new HeapDumpEventEncoder();
    public static final re4 TRIGGER = re4.a("trigger");
    public static final re4 IS_HEAP_DUMP_COLLECTION_ENABLED = re4.a("isHeapDumpCollectionEnabled");
    public static final re4 WAS_HEAP_DUMP_GENERATED = re4.a("wasHeapDumpGenerated");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so the event must really be an ab0 or a
        // ClassCastException is thrown.
        wv2 heapDumpEvent = (wv2) obj;
        q39 objectEncoder = (q39) obj2;
        int trigger = ((ab0) heapDumpEvent).a;
        objectEncoder.e(TRIGGER, trigger);
        ab0 heapDumpEvent2 = (ab0) heapDumpEvent;
        objectEncoder.d(IS_HEAP_DUMP_COLLECTION_ENABLED, heapDumpEvent2.b);
        objectEncoder.d(WAS_HEAP_DUMP_GENERATED, heapDumpEvent2.c);
    }
}
