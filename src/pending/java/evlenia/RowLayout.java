/*
 * Lays out several ItemSets in repeating groups along one axis. For each entry index up to the
 * largest set's size, entry i of every set gets a center position. Each group starts and ends with
 * half of itemWidth, and every set takes itemHeight plus spacing, so one group spans computeSpan.
 * With width 2, height 1, spacing 0.85 and two sets from 0, the centers are 1.925 and 3.775 and
 * the group ends at 5.7. Listeners are notified after every entry has been placed.
 */
package evlenia;

import java.util.List;

public class RowLayout extends GroupedData<ItemSet> {

    public float spacing = 0.85f;

    public RowLayout() {
    }

    public void layoutItems(float startY, float itemWidth, float itemHeight) {

        // Fewer than two sets is rejected with an exception before any position changes.
        if (dataSets.size() <= 1) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        int count = getLargestSet().getEntryCount();
        float halfWidth = itemWidth / 2f;
        float halfHeight = itemHeight / 2f;
        float halfSpacing = spacing / 2f;

        float totalHeight = computeSpan(itemWidth, itemHeight);

        for (int i = 0; i < count; i++) {

            float y = startY + halfWidth;

            for (ItemSet li : dataSets) {

                float center = y + halfHeight + halfSpacing;

                // Shorter sets simply have no entry at later indexes, but they still take up their
                // slot, so the other sets stay aligned.
                if (i < li.getEntryCount()) {
                    PositionedEntry model = (ItemEntry) li.getEntryAt(i);
                    if (model != null) {
                        model.setPosition(center);
                    }
                }

                y = center + halfSpacing + halfHeight;
            }

            float end = y + halfWidth;

            // snap each group to exactly one span so rounding errors do not accumulate
            float result = totalHeight - (end - startY);

            // Using two comparisons skips the adjustment when the difference is exactly zero and
            // also when it is NaN.
            if (result > 0 || result < 0) {
                end += result;
            }

            startY = end;
        }

        notifyDataChanged();
    }

    public float computeSpan(float itemWidth, float itemHeight) {
        return itemWidth + ((itemHeight + spacing) * dataSets.size());
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public RowLayout(ItemSet... items) {
        super(items);
    }

    public RowLayout(List<ItemSet> items) {
        super(items);
    }
}
