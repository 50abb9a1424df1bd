/*
 * Callback interface that receives a scope object and the position of a bound item.
 */
package unnamed;

public interface ItemBoundListener {
    void onItemBound(osc scope, int position);
}
