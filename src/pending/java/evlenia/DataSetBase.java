/*
 * Holds a list of data sets and caches their overall x/y bounds and per-axis (left/right) bounds,
 * so callers can read ranges without rescanning. The bounds start at -Float.MAX_VALUE and
 * Float.MAX_VALUE sentinels. calcMinMax rebuilds them from scratch, while addEntry and addDataSet
 * only widen them incrementally. Removals, clearAll and setContentBounds trigger a full
 * calcMinMax, because bounds cannot shrink incrementally. The setters near the end forward one
 * styling value to every set, except that setValueFormatter ignores null.
 */
package evlenia;

import android.graphics.Typeface;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DataSetBase<T extends IDataSet<? extends Entry>> {
    /**
     * This is a live list: the List constructor stores the caller's list itself and getDataSets
     * returns it, so outside changes bypass the cached bounds until calcMinMax runs.
     */
    public List<T> dataSets;
    /**
     * -3.4028235E38F equals -Float.MAX_VALUE; max fields start there and min fields at
     * Float.MAX_VALUE, so the first compared value replaces them.
     */
    public float yMax = -3.4028235E38F;
    public float xMax = -3.4028235E38F;
    public float yMin = Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    /**
     * Per-axis bounds use the same sentinels; an axis that no set depends on keeps them, which
     * getAxisMinimum and getAxisMaximum detect.
     */
    public float leftAxisMax = -3.4028235E38F;
    public float leftAxisMin = Float.MAX_VALUE;
    public float rightAxisMax = -3.4028235E38F;
    public float rightAxisMin = Float.MAX_VALUE;

    public DataSetBase() {
        // Starts with an empty list and the bounds at their sentinels, so no calcMinMax is needed.
        this.dataSets = new ArrayList();
    }

    /**
     * createList copies the varargs into a new ArrayList so the list can grow and shrink, and the
     * bounds are then computed at once.
     */
    public DataSetBase(T... dataSets) {
        this.dataSets = this.createList(dataSets);
        this.notifyDataChanged();
    }

    public DataSetBase(List<T> dataSets) {
        this.dataSets = dataSets;
        this.notifyDataChanged();
    }

    public int getDataSetCount() {
        return this.dataSets == null ? 0 : this.dataSets.size();
    }

    /**
     * Sums entry counts across all sets; sets of 3 and 5 entries give 8.
     */
    public int getEntryCount() {
        int count = 0;

        IDataSet ds;
        for(Iterator iterator = this.dataSets.iterator(); iterator.hasNext(); count += ds.getEntryCount()) {
            ds = (IDataSet)iterator.next();
        }

        return count;
    }

    public float getYMin() {
        return this.yMin;
    }

    public float getYMax() {
        return this.yMax;
    }

    public float getXMin() {
        return this.xMin;
    }

    public float getXMax() {
        return this.xMax;
    }

    /**
     * If the requested axis still holds its sentinel, meaning no set depends on it, the other
     * axis's minimum is returned instead: with only right-axis sets of minimum 2, LEFT returns 2.
     * If neither axis has sets, Float.MAX_VALUE comes back.
     */
    public float getAxisMinimum(ValueAxis.AxisDependency axis) {
        if (axis == ValueAxis.AxisDependency.LEFT) {
            return this.leftAxisMin == Float.MAX_VALUE ? this.rightAxisMin : this.leftAxisMin;
        } else {
            return this.rightAxisMin == Float.MAX_VALUE ? this.leftAxisMin : this.rightAxisMin;
        }
    }

    /**
     * Mirror of getAxisMinimum, using the -Float.MAX_VALUE sentinel.
     */
    public float getAxisMaximum(ValueAxis.AxisDependency axis) {
        if (axis == ValueAxis.AxisDependency.LEFT) {
            return this.leftAxisMax == -3.4028235E38F ? this.rightAxisMax : this.leftAxisMax;
        } else {
            return this.rightAxisMax == -3.4028235E38F ? this.leftAxisMax : this.rightAxisMax;
        }
    }

    public void notifyDataChanged() {
        this.calcMinMax();
    }

    /**
     * Widens the cached bounds with one set's values without rescanning the others: x from
     * getMax/getMin, y from getYMax/getYMin, and the matching axis bounds, where any dependency
     * other than LEFT counts as right.
     */
    public void calcDataSetMinMax(T e) {
        if (xMax < e.getMax()) {
            this.xMax = e.getMax();
        }

        if (this.xMin > e.getMin()) {
            this.xMin = e.getMin();
        }

        if (this.yMax < e.getYMax()) {
            this.yMax = e.getYMax();
        }

        if (this.yMin > e.getYMin()) {
            this.yMin = e.getYMin();
        }

        if (e.getAxisDependency() == ValueAxis.AxisDependency.LEFT) {
            if (this.leftAxisMax < e.getMax()) {
                this.leftAxisMax = e.getMax();
            }

            if (this.leftAxisMin > e.getMin()) {
                this.leftAxisMin = e.getMin();
            }
        } else {
            if (this.rightAxisMax < e.getMax()) {
                this.rightAxisMax = e.getMax();
            }

            if (this.rightAxisMin > e.getMin()) {
                this.rightAxisMin = e.getMin();
            }
        }

    }

    /**
     * Does nothing when the list is null, leaving the previous bounds in place.
     */
    public void calcMinMax() {
        if (this.dataSets != null) {
            // Overall bounds are reset before each set is folded in, so values from removed sets
            // or entries disappear.
            this.yMax = -3.4028235E38F;
            this.yMin = Float.MAX_VALUE;
            this.xMax = -3.4028235E38F;
            this.xMin = Float.MAX_VALUE;
            Iterator iterator = this.dataSets.iterator();

            while(iterator.hasNext()) {
                T ds = (T) iterator.next();
                this.calcDataSetMinMax(ds);
            }

            // Axis bounds touched by calcDataSetMinMax above are reset and rebuilt separately:
            // each axis is seeded from its first set, then widened across all sets with that
            // dependency. An axis with no sets stays at its sentinels.
            this.leftAxisMax = -3.4028235E38F;
            this.leftAxisMin = Float.MAX_VALUE;
            this.rightAxisMax = -3.4028235E38F;
            this.rightAxisMin = Float.MAX_VALUE;
            T firstLeft = this.findLeftAxisDataSet(this.dataSets);
            T firstRight = this.findRightAxisDataSet(this.dataSets);
            if (firstLeft != null) {
                this.leftAxisMax = firstLeft.getMax();
                this.leftAxisMin = firstLeft.getMin();
                Iterator leftIterator = this.dataSets.iterator();

                while(leftIterator.hasNext()) {
                    T dataSet = (T) leftIterator.next();
                    if (dataSet.getAxisDependency() == ValueAxis.AxisDependency.LEFT) {
                        if (dataSet.getMin() < this.leftAxisMin) {
                            this.leftAxisMin = dataSet.getMin();
                        }

                        if (dataSet.getMax() > this.leftAxisMax) {
                            this.leftAxisMax = dataSet.getMax();
                        }
                    }
                }
            }

            if (firstRight != null) {
                this.rightAxisMax = firstRight.getMax();
                this.rightAxisMin = firstRight.getMin();
                Iterator rightIterator = this.dataSets.iterator();

                while(rightIterator.hasNext()) {
                    T dataSet = (T) rightIterator.next();
                    if (dataSet.getAxisDependency() == ValueAxis.AxisDependency.RIGHT) {
                        if (dataSet.getMin() < this.rightAxisMin) {
                            this.rightAxisMin = dataSet.getMin();
                        }

                        if (dataSet.getMax() > this.rightAxisMax) {
                            this.rightAxisMax = dataSet.getMax();
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns the first set in list order whose dependency is LEFT, or null if there is none;
     * findRightAxisDataSet below does the same for RIGHT.
     */
    public T findLeftAxisDataSet(List<T> dataSets) {
        Iterator iterator = dataSets.iterator();
        T dataSet;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            dataSet = (T) iterator.next();
        } while(dataSet.getAxisDependency() != ValueAxis.AxisDependency.LEFT);

        return dataSet;
    }

    public T findRightAxisDataSet(List<T> dataSets) {
        Iterator iterator = dataSets.iterator();
        T dataSet;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            dataSet = (T) iterator.next();
        } while(dataSet.getAxisDependency() != ValueAxis.AxisDependency.RIGHT);

        return dataSet;
    }

    public final List<T> createList(T[] dataSets) {
        List<T> dataSetList = new ArrayList();
        int length = dataSets.length;

        for(int i = 0; i < length; ++i) {
            T set = dataSets[i];
            dataSetList.add(set);
        }

        return dataSetList;
    }

    /**
     * Returns null for a null list or an index outside 0..size-1 instead of throwing.
     */
    public T getDataSetByIndex(int index) {
        return this.dataSets != null && index >= 0 && index < this.dataSets.size() ? this.dataSets.get(index) : null;
    }

    /**
     * indexOfLabel yields -1 when nothing matches, and the range check turns that into null.
     */
    public T getDataSetByLabel(String label, boolean ignorecase) {
        int index = this.indexOfLabel(this.dataSets, label, ignorecase);
        return index >= 0 && index < this.dataSets.size() ? this.dataSets.get(index) : null;
    }

    /**
     * Widens the overall x and y bounds with a single entry's coordinates, so adding one entry
     * needs no full rescan.
     */
    public void calcEntryMinMax(Entry e, ValueAxis.AxisDependency axis) {
        float xVal = e.getX();
        if (xMax < xVal) {
            this.xMax = xVal;
        }

        if (this.xMin > xVal) {
            this.xMin = xVal;
        }

        float val = e.getY();
        if (this.yMax < val) {
            this.yMax = val;
        }

        if (this.yMin > val) {
            this.yMin = val;
        }

        if (axis == ValueAxis.AxisDependency.LEFT) {
            if (this.leftAxisMax < e.getX()) {
                this.leftAxisMax = e.getX();
            }

            if (this.leftAxisMin > e.getX()) {
                this.leftAxisMin = e.getX();
            }
        } else {
            if (this.rightAxisMax < e.getX()) {
                this.rightAxisMax = e.getX();
            }

            if (this.rightAxisMin > e.getX()) {
                this.rightAxisMin = e.getX();
            }
        }
    }

    /**
     * The entry counts toward the bounds only when the index is valid and the set's addEntry
     * reports success; an invalid index is only logged, with no exception.
     */
    public void addEntry(Entry e, int dataSetIndex) {
        if (this.dataSets.size() > dataSetIndex && dataSetIndex >= 0) {
            IDataSet set = (IDataSet)this.dataSets.get(dataSetIndex);
            if (!set.addEntry(e)) {
                return;
            }

            this.calcEntryMinMax(e, set.getAxisDependency());

        } else {
            Log.e(ChartText.decode(new byte[]{}, new byte[]{}),
                    ChartText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null is ignored. Bounds are widened before the set is appended, so no full recalculation
     * happens.
     */
    public void addDataSet(T d) {
        if (d != null) {
            this.calcDataSetMinMax(d);
            this.dataSets.add(d);
        }
    }

    /**
     * Out-of-range indexes return false; otherwise removal goes through removeDataSet, which
     * recalculates the bounds.
     */
    public boolean removeDataSetAt(int index) {
        return index < this.dataSets.size() && index >= 0 ? this.removeDataSet((T) this.dataSets.get(index)) : false;
    }

    public boolean removeDataSet(T d) {
        if (d == null) {
            return false;
        } else {
            // List.remove drops only the first equal element, and the bounds are rebuilt only when
            // something was actually removed.
            boolean removed = this.dataSets.remove(d);
            if (removed) {
                this.calcMinMax();
            }

            return removed;
        }
    }

    public boolean removeEntry(Entry e, int dataSetIndex) {
        if (e != null && dataSetIndex < this.dataSets.size()) {
            IDataSet dataSet = (IDataSet)this.dataSets.get(dataSetIndex);
            if (dataSet != null) {
                boolean removed = dataSet.replaceEntry(e);
                if (removed) {
                    this.calcMinMax();
                }

                return removed;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Finds the entry at xValue, passing NaN as the second lookup value, and removes it through
     * removeEntry; returns false when the index is too large or no entry is found.
     */
    public boolean removeEntryByX(float xValue, int dataSetIndex) {
        if (dataSetIndex >= this.dataSets.size()) {
            return false;
        } else {
            IDataSet dataSet = (IDataSet)this.dataSets.get(dataSetIndex);
            Entry entry = dataSet.getEntryForXValue(xValue, Float.NaN);
            if (entry == null) {
                return false;
            } else {
                return this.removeEntry(entry, dataSetIndex);
            }
        }
    }

    public int getDataSetIndex(T dataSet) {
        return this.dataSets.indexOf(dataSet);
    }

    /**
     * A linear scan returns the first matching index, so duplicate labels resolve to the earliest
     * set; ignorecase selects equalsIgnoreCase. Because equals is called on label, a null label
     * throws NullPointerException.
     */
    public int indexOfLabel(List<T> dataSets, String label, boolean ignorecase) {
        int i;
        if (ignorecase) {
            for(i = 0; i < dataSets.size(); ++i) {
                if (label.equalsIgnoreCase(dataSets.get(i).getLabel())) {
                    return i;
                }
            }
        } else {
            for(i = 0; i < dataSets.size(); ++i) {
                if (label.equals(dataSets.get(i).getLabel())) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Empties the list and then recalculates, which with no sets puts every bound back at its
     * sentinel.
     */
    public void clearAll() {
        if (this.dataSets != null) {
            this.dataSets.clear();
        }

        this.notifyDataChanged();
    }

    /**
     * Works in two passes: the first totals every set's color count to size the array, and the
     * second copies the colors in set order. Sets with 2 and 3 colors give a 5-element array, with
     * the first set's colors at indexes 0 and 1.
     */
    public int[] getHighlightIndices() {
        if (this.dataSets == null) {
            return null;
        } else {
            int index = 0;

            for(int i = 0; i < this.dataSets.size(); ++i) {
                index += this.dataSets.get(i).getColors().size();
            }

            int[] arr = new int[index];
            index = 0;

            for(int i = 0; i < this.dataSets.size(); ++i) {
                Iterator iterator = ((IDataSet)this.dataSets.get(i)).getColors().iterator();

                while(iterator.hasNext()) {
                    Integer col = (Integer)iterator.next();
                    arr[index++] = col;
                }
            }

            return arr;
        }
    }

    public T getDataSetForEntry(Entry e) {
        if (e == null) {
            return null;
        } else {
            for(int i = 0; i < this.dataSets.size(); ++i) {
                T set = dataSets.get(i);

                for(int j = 0; j < set.getEntryCount(); ++j) {
                    if (e.matchesRange(set.getEntryForXValue(e.getY(), e.getX()))) {
                        return set;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Returns null when the highlight's set index is past the end; otherwise that set looks up the
     * entry using the highlight's x and y.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() >= this.dataSets.size()) {
            return null;
        } else {
            IDataSet set = (IDataSet)this.dataSets.get(highlight.getDataSetIndex());
            return set.getEntryForXValue(highlight.getX(), highlight.getY());
        }
    }

    /**
     * Compares each stored set with equals, not by identity.
     */
    public boolean containsDataSet(T dataSet) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T set = (T) iterator.next();
            if (set.equals(dataSet)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stops at the first set whose isVisible is false; an empty list counts as all visible.
     */
    public boolean isAllVisible() {
        Iterator iterator = this.dataSets.iterator();

        IDataSet set;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            set = (IDataSet) iterator.next();
        } while(set.isVisible());

        return false;
    }

    /**
     * Starts from the first set and replaces it only on a strictly larger count, so ties keep the
     * earliest: counts 5, 8, 8 return the second set. Returns null for a null or empty list.
     */
    public T getDataSetWithMostEntries() {
        if (dataSets != null && !this.dataSets.isEmpty()) {
            IDataSet longest = this.dataSets.get(0);

            Iterator iterator = this.dataSets.iterator();
            while(iterator.hasNext()) {
                T next = (T) iterator.next();
                if (next.getEntryCount() > longest.getEntryCount()) {
                    longest = next;
                }
            }

            return (T)longest;
        } else {
            return null;
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T next = (T) iterator.next();
            next.setHighlightEnabled(enabled);
        }

    }

    public void setDrawValues(boolean enabled) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T next = (T) iterator.next();
            next.setDrawValues(enabled);
        }

    }

    public void setValueTextColor(int color) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T next = (T) iterator.next();
            next.setValueTextColor(color);
        }

    }

    public void setValueTextSize(float size) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T next = (T) iterator.next();
            next.setValueTextSize(size);
        }

    }

    public void setValueTypeface(Typeface tf) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T next = (T) iterator.next();
            next.setValueTypeface(tf);
        }

    }

    /**
     * A null formatter is ignored, leaving each set's formatter as it was.
     */
    public void setValueFormatter(FloatFormatter f) {
        if (f != null) {
            Iterator iterator = this.dataSets.iterator();

            while(iterator.hasNext()) {
                T next = (T) iterator.next();
                next.setValueFormatter(f);
            }

        }
    }

    /**
     * Every set receives the same bounds, and then the cached min/max values are rebuilt to match
     * the sets afterwards.
     */
    public void setContentBounds(float min, float max) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T next = (T) iterator.next();
            next.setBounds(min, max);
        }

        this.calcMinMax();
    }

    public List<T> getDataSets() {
        return this.dataSets;
    }

    public void setHighlightColors(List<Integer> colors) {
        Iterator iterator = this.dataSets.iterator();

        while(iterator.hasNext()) {
            T next = (T) iterator.next();
            next.setHighlightColors(colors);
        }

    }

    /**
     * Labels come in list order, one per set.
     */
    public String[] getDataSetLabels() {
        String[] types = new String[this.dataSets.size()];

        for(int i = 0; i < this.dataSets.size(); ++i) {
            types[i] = dataSets.get(i).getLabel();
        }

        return types;
    }
}
