/*
 * Measures and positions children in a single vertical column. layoutChildren must run before
 * layoutItems. It fills each child's measuredSize and this element's own, measuring unweighted
 * children first against the shrinking height and then splitting what remains among weighted
 * children in proportion to their weight. layoutItems then stacks the children top to bottom from
 * the padding corner, offsets each by its margins, and recurses into it.
 */
package com.kwai.network.internal;

import androidx.annotation.NonNull;

public class ChildLayoutManager extends ContainerElement<ColumnContent> {
    @Override
    public void layoutChildren(int parentWidthSpec, int parentHeightSpec) {
        // w and h are this column's outer bounds before padding is removed; a fixed width or
        // height spec replaces the capped value.
        int w = BaseHelper.limitSize(parentWidthSpec, this.renderData.layoutAttrs.maxWidth);
        int h = BaseHelper.limitSize(parentHeightSpec, this.renderData.layoutAttrs.maxHeight);
        boolean wFixed = BaseHelper.isFixed(this.renderData.layoutAttrs.widthSpec);
        boolean hFixed = BaseHelper.isFixed(this.renderData.layoutAttrs.heightSpec);
        if (wFixed) {
            w = BaseHelper.fixedSize(parentWidthSpec, this.renderData.layoutAttrs.widthSpec);
        }

        if (hFixed) {
            h = BaseHelper.fixedSize(parentHeightSpec, this.renderData.layoutAttrs.heightSpec);
        }

        ElementSize outputSize = this.measuredSize;
        EdgeInsets contentPadding = this.renderData.layoutAttrs.padding;
        // Output size starts as padding only, and the children's extent is added at the end unless
        // that dimension is fixed.
        outputSize.width = contentPadding.left + contentPadding.right;
        outputSize.height = contentPadding.top + contentPadding.bottom;
        final int avaSpaceW = w - contentPadding.left - contentPadding.right;
        int avaSpaceH = h - contentPadding.top - contentPadding.bottom;
        int usedSpaceH = 0;
        int totalWeight = 0;
        int weightedMarginH = 0;
        int centerLineNeedSpace = 0;

        // Children without weight are measured first; weighted ones share the height left over
        for (final LayoutElement element : this.childGroup.elements) {
            LayoutAttrs child = element.renderData.layoutAttrs;
            int weight = child.weight;
            if (weight > 0) {
                totalWeight += weight;
                // A weighted child's heightSpec is overwritten with -1 before it is measured. Its
                // vertical margins are reserved now, so its later share covers content height
                // only.
                child.heightSpec = -1;
                weightedMarginH += child.margin.top + child.margin.bottom;
            } else {
                EdgeInsets margin = child.margin;
                int maxW = avaSpaceW - (margin.left + margin.right);
                int maxH = avaSpaceH - (margin.top + margin.bottom);
                element.layoutChildren(maxW, maxH);
                ElementSize itemSize = element.measuredSize;
                EdgeInsets itemMargin = element.renderData.layoutAttrs.margin;
                int center = itemSize.height + itemMargin.top + itemMargin.bottom;
                // avaSpaceH shrinks with each unweighted child, so later children get less height,
                // and a child taller than what is left drives the value negative.
                avaSpaceH -= center;
                usedSpaceH += center;
                // Column width is the widest child, counting its horizontal margins.
                centerLineNeedSpace = Math.max(centerLineNeedSpace, itemSize.width + itemMargin.left + itemMargin.right);
            }
        }

        if (totalWeight > 0) {
            int elementWAvaSpace = avaSpaceH - weightedMarginH;

            for (final LayoutElement element : this.childGroup.elements) {
                final LayoutAttrs childParam = element.renderData.layoutAttrs;
                int weight = childParam.weight;
                final EdgeInsets contentMargin = childParam.margin;
                int margine2 = contentMargin.left + contentMargin.right;
                if (weight > 0) {
                    int maxW = avaSpaceW - margine2;
                    // Example: with 300 left, two weighted children with 10 of vertical margin
                    // each and weights 1 and 2, the shared space is 280. maxH is then
                    // floor(280*1/3)=93 and floor(280*2/3)=186, so flooring leaves 1 unused.
                    int maxH = (int) Math.floor(elementWAvaSpace * 1.0F * weight / totalWeight);
                    element.layoutChildren(maxW, maxH);
                    ElementSize itemSize = element.measuredSize;
                    EdgeInsets itemMargin = element.renderData.layoutAttrs.margin;
                    // This adds what the child actually measured rather than its share, so a child
                    // smaller than its share leaves the column shorter.
                    usedSpaceH += itemSize.height + itemMargin.top + itemMargin.bottom;
                    centerLineNeedSpace = Math.max(centerLineNeedSpace, itemSize.width + itemMargin.left + itemMargin.right);
                }
            }
        }

        if (wFixed) {
            outputSize.width = w;
        } else {
            outputSize.width += centerLineNeedSpace;
            // resolveSize combines the padding-plus-widest-child total with this element's width
            // spec and the parent spec to give the final width.
            outputSize.width = BaseHelper.resolveSize(this.renderData.layoutAttrs.widthSpec, outputSize.width, parentWidthSpec);
        }

        if (hFixed) {
            outputSize.height = h;
        } else {
            outputSize.height += usedSpaceH;
            outputSize.height = BaseHelper.resolveSize(this.renderData.layoutAttrs.heightSpec, outputSize.height, parentHeightSpec);
        }

    }



    @Override
    public void layoutItems() {
        final EdgeInsets padding = this.renderData.layoutAttrs.padding;
        int paddingLeft = padding.left;
        int paddingTop = padding.top;
        int unused = this.measuredSize.height;


        for (final LayoutElement<?> element : this.children) {
            final EdgeInsets itemMargin = element.renderData.layoutAttrs.margin;
            // Each child's top is the previous child's bottom margin edge plus its own top margin.
            // For example, with top padding 8, a child with margins 4 and 6 and height 50 sits at
            // 12, and the next child starts from 68.
            int itemTop = paddingTop + itemMargin.top;
            this.childPositions.put(element, new ElementPosition(paddingLeft + itemMargin.left, itemTop));
            paddingTop = itemTop + element.measuredSize.height + element.renderData.layoutAttrs.margin.bottom;
            // Each child lays out its own children after its slot here has been recorded.
            element.layoutItems();
        }

    }

    @Override
    @NonNull
    public ColumnContent createContent() {
        return new ColumnContent();
    }

    public ChildLayoutManager(@NonNull LayoutElement.Builder<ColumnContent> builder) {
        super(builder);
    }
}
