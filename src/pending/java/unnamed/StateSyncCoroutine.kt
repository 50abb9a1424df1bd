/*
 * Runs once in the given scope. After a readiness check on the list position, it may scroll to the
 * selected item, and then it collects state changes into SelectionCollector. Several of the
 * MutableValue fields are read here and are also passed to the reader and collector below, so both
 * stages work on the same shared values.
 */
package unnamed

/**
 * Waits until the list is ready, scrolls to the selected item when it differs
 * from [currentItem], and then keeps the selection state in sync.
 */
class StateSyncCoroutine(
    val enabled: Boolean,
    val initialState: ScrollHost,
    val currentItem: ListItem,
    val limitConfig: ListLimits,
    val selectedFlow: MutableValue,
    val labelFlow: MutableValue,
    val optionsFlow: MutableValue,
    val filterFlow: MutableValue,
    val itemsFlow: MutableValue,
    val statusFlow: MutableValue
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        if (!enabled) return
        val listState = initialState.listState
        // The result is unused; the call only holds back the sync step until it returns.
        FlowQueries.firstMatching(
            Snapshots.observe(PositionReader(listState, 1.toByte())),
            ConfigPredicate(4.toByte(), null, limitConfig)
        )
        // Every return@sync skips only the scroll, so the collection at the end still runs.
        run sync@{
            val selected = selectedFlow.value as ListItem?
            val selection = if (selected != null) {
                ItemSelection(selected, labelFlow.value as String?)
            } else {
                null
            }
            if (selection == null) return@sync
            val label = selection.label
            val options = optionsFlow.value as OptionSet
            val filter = filterFlow.value as FilterState
            // A target exists only when the selection is a different object from currentItem and
            // options lack HiddenFlag. When there is no label, or resolving returns null, the
            // default target is used.
            val target: ScrollTarget? =
                if (selection.item !== currentItem && !options.flags.contains(HiddenFlag.INSTANCE)) {
                    if (label != null) {
                        ScrollTargets.resolve(options, label, filter, currentItem) ?: DefaultScrollTarget.INSTANCE
                    } else {
                        DefaultScrollTarget.INSTANCE
                    }
                } else {
                    null
                }
            if (target == null) return@sync
            // The scroll animates only when the limit count is positive and the item at the
            // current index equals the label.
            val animate = limitConfig.count > 0 &&
                Equality.areSame(ListLookups.itemAt(listState.currentIndex(), itemsFlow.value as List<*>), label)
            // join makes selectedFlow switch to currentItem only after the scroll job ends.
            TaskBuilders.launchTask(scope, block = ScrollJob(6.toByte(), null, initialState, target, animate)).join()
            selectedFlow.value = currentItem
            // Waits again on the position snapshot; a result that is not a Boolean fails the cast.
            FlowQueries.firstMatching(
                Snapshots.observe(PositionSnapshot(listState, initialState, 23.toByte())),
                SettledCheck(2, null, 1.toByte())
            ) as Boolean
        }
        val flow = Snapshots.observe(StateReader(initialState, currentItem, itemsFlow, optionsFlow, 19.toByte()))
        FlowOperators.adapt(FlowTransform(flow, 4.toByte()))
            .collect(SelectionCollector(currentItem, statusFlow, selectedFlow, labelFlow, 6.toByte()))
    }
}
