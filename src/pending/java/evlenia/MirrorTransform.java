/*
 * Node that rebuilds its offset matrix from the image transform's bounds and margins, flipping it
 * horizontally when the argument is true.
 */
package evlenia;

public class MirrorTransform extends Node {

    @Override
    public void applyMirror(boolean alreadyMirrored) {
        offsetMatrix.reset();
        if (!alreadyMirrored) {
            offsetMatrix.postTranslate(transform.getLeftBound(), transform.getContentHeight() - transform.getBottomMargin());
        } else {
            // Translating and then scaling x by -1 maps x to (contentWidth - rightMargin) - x, so
            // x = 0 lands on that right edge, while the y shift matches the unflipped case.
            offsetMatrix.setTranslate(-(transform.getContentWidth() - transform.getRightMargin()), transform.getContentHeight() - transform.getBottomMargin());
            offsetMatrix.postScale(-1, 1);
        }
    }

    public MirrorTransform(ImageTransform imageTransform) {
        super(imageTransform);
    }
}
