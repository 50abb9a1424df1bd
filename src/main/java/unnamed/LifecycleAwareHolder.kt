package unnamed

/** A value that [producer] makes on its first read; [clear] drops it, so the next read makes it again. */
class LifecycleAwareHolder(private val producer: () -> Any?) {
    private var made = false
    private var held: Any? = null

    val value: Any?
        get() {
            if (!made) {
                held = producer()
                made = true
            }
            return held
        }

    fun clear() {
        made = false
        held = null
    }
}
