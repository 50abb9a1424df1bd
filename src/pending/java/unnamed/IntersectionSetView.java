/*
 * Presents the elements common to two sets as a live read-only Set without copying them.
 * Membership asks both operand sets, iteration goes through IntersectionIterator over the same two
 * operands, and size recounts on each call. Every mutator throws UnsupportedOperationException.
 * intersectionSize gives a cheap upper bound, which nested views compute recursively, and equals
 * uses it to reject mismatched sets before iterating.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Read-only view of the elements contained in both sets.
 */
public final class IntersectionSetView extends AbstractSet {
    /**
     * The operands are stored as given, so later changes to either set show through every query of
     * the view.
     */
    public final Set first;
    public final Set second;

    public IntersectionSetView(Set primary, Set secondary) {
        this.first = primary;
        this.second = secondary;
    }

    /**
     * Each mutating method throws UnsupportedOperationException, so the view can only be read and
     * changes must go to the operands.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        if (this.first.contains(obj) && this.second.contains(obj)) {
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean containsAll(Collection c) {
        // True only when each element of c lies in both operands; an empty c passes both checks.
        if (this.first.containsAll(c) && this.second.containsAll(c)) {
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractSet, java.util.Set
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set<?> set = (Set) other;
        boolean isIsectView = set instanceof IntersectionSetView;
        // When the other set is also a view, sizeA is its upper bound rather than its exact size.
        int sizeA = isIsectView ? ((IntersectionSetView) set).intersectionSize() : set.size();
        if (sizeA < 0) {
            return false;
        }
        // minSize is the other set's exact size, or 0 when it is a view whose size is only
        // bounded. For example, operands of 2 and 5 elements give this view a bound of 2, so a
        // plain set of 3 is rejected below without iterating.
        int minSize = isIsectView ? 0 : set.size();
        if (intersectionSize() < minSize) {
            return false;
        }
        int count = 0;
        IntersectionIterator intersectionIterator = new IntersectionIterator(this.first, this.second);
        while (intersectionIterator.hasNext()) {
            try {
                if (!set.contains(intersectionIterator.next())) {
                    return false;
                }
                count++;
            } catch (ClassCastException | NullPointerException e) {
                return false;
            }
        }
        // Every element here was found in set, so equal counts prove the two sets are equal.
        if (count == sizeA) {
            return true;
        }
        if (count < minSize) {
            return false;
        }
        // Otherwise set's own elements are counted, and more than count means set holds something
        // this view lacks.
        Iterator<?> iterator = set.iterator();
        int skipped = 0;
        while (iterator.hasNext()) {
            iterator.next();
            skipped++;
            if (skipped > count) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // The view is empty exactly when the operands share no element.
        return Collections.disjoint(this.second, this.first);
    }

    @Override
    public final Iterator iterator() {
        return new IntersectionIterator(this.first, this.second);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        // The exact size is recomputed on every call by walking first and probing second, so the
        // cost follows first's size.
        int size = 0;
        for (Object object : this.first) {
            if (this.second.contains(object)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final IntersectionIterator intersectionIterator() {
        return new IntersectionIterator(this.first, this.second);
    }

    // Upper bound of the size: the smaller of the two operand sizes.
    public final int intersectionSize() {
        int sizeA;
        Set s = this.first;
        if (s instanceof IntersectionSetView) {
            IntersectionSetView isv = (IntersectionSetView) s;
            sizeA = isv.intersectionSize();
        } else {
            sizeA = s.size();
        }
        Set s2 = this.second;
        int sizeB = s2 instanceof IntersectionSetView ? ((IntersectionSetView) s2).intersectionSize() : s2.size();
        // Nested views recurse. For example, if first is a view over sets of sizes 4 and 7, it
        // gives 4; if second has size 3, the result is min(4, 3) = 3.
        return Math.min(sizeA, sizeB);
    }
}
