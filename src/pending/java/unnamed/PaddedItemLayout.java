/*
 * Measures its child against the selected entry of an observed TabBounds list, animating toward
 * that entry's values when they change. The first measure records the values directly. Later
 * measures lazily create an AnimatedValue from the recorded value and launch an AnimateToJob
 * whenever the new target differs from the animation's target state. The child is measured with
 * constraints rebuilt from the width value and placed at an x offset taken from the left value.
 */
package unnamed;

import java.util.List;

public final class PaddedItemLayout extends ModifierNodeBase implements MeasuringNode {
    public ObservedState items;
    public int index;
    public ScrollStateHolder listState;
    public DpValue topPadding;
    public DpValue startPadding;
    public AnimatedValue topPaddingAnim;
    public AnimatedValue startPaddingAnim;

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, MeasurableChild measurable, long constraints) {
        AnimSpec animationSpec = ModifierDefaults.animationSpec;
        // An empty list yields a zero-size layout, and the child is never measured.
        if (((List) items.getValue()).isEmpty()) {
            EmptyAlignmentLines emptyLines = EmptyAlignmentLines.INSTANCE;

            return measureScope.layout(0, 0, emptyLines, new NoOpPlacement((byte) 16));
        }
        // Despite its name, top is read from the entry's width field; index must be within the
        // list.
        float top = ((TabBounds) ((List) items.getValue()).get(index)).width;
        DpValue topPadding = this.topPadding;
        if (topPadding == null) {
            this.topPadding = new DpValue(top);
        } else {
            AnimatedValue oqVar = topPaddingAnim;

            if (oqVar == null) {
                oqVar = new AnimatedValue(topPadding, animationSpec, (Object) null, 12);
                topPaddingAnim = oqVar;
            }

            // A job is launched only when the target differs, so repeated measures at the same
            // target start nothing.
            if (!DpValue.sameValue(top, ((DpValue) oqVar.valueState.getValue()).value)) {
                CoroutineBuilders.launchJob(coroutineScope(), null, null, new AnimateToJob(oqVar, top, this, null, (byte) 0), 3);
            }
        }

        float start = ((TabBounds) ((List) items.getValue()).get(index)).left;
        DpValue startPadding = this.startPadding;
        if (startPadding == null) {
            this.startPadding = new DpValue(start);
        } else {
            AnimatedValue oqVar2 = startPaddingAnim;

            if (oqVar2 == null) {
                oqVar2 = new AnimatedValue(startPadding, animationSpec, (Object) null, 12);
                startPaddingAnim = oqVar2;
            }

            if (!DpValue.sameValue(start, ((DpValue) oqVar2.valueState.getValue()).value)) {
                CoroutineBuilders.launchJob(coroutineScope(), null, null, new AnimateToJob(oqVar2, start, this, null, (byte) 1), 3);
            }
        }

        Direction layoutDirection = measureScope.getLayoutDirection();
        Direction st6Var = Direction.Ltr;

        AnimatedValue oqVar3 = this.startPaddingAnim;

        float parentLeftPadding;

        if (layoutDirection == st6Var) {
            // Until an animation exists, the raw value is used. Right-to-left layouts negate the x
            // offset, so a left of 12 becomes -12.
            parentLeftPadding = (oqVar3 == null) ? start : ((DpValue) oqVar3.currentValue()).value;
        } else {
            parentLeftPadding = -((oqVar3 == null) ? start : ((DpValue) oqVar3.currentValue()).value);
        }
        AnimatedValue oqVar4 = this.topPaddingAnim;

        float parentTopPadding = (oqVar4 == null) ? top : ((DpValue) oqVar4.currentValue()).value;

        PlacedChild placeable = measurable.measure(ConstraintsOps.copy(constraints, measureScope.roundToPx(parentTopPadding), measureScope.roundToPx(parentTopPadding), 0, 0, 12));

        return measureScope.layout(placeable.width, placeable.height, EmptyAlignmentLines.INSTANCE, new PlaceAtOffset((byte) 3, parentLeftPadding, placeable));
    }
}
