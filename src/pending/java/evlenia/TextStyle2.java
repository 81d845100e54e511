/*
 * Holds text styling attributes and scores how well this style's selector (typeface, font name,
 * families and font features) matches a candidate. Tri-state int fields use ALIGN_UNSET (-1) for
 * unspecified and 1 or 0 for true or false, as written by the boolean setters. The font and
 * background colors each carry a separate set flag, and their getters throw until the matching
 * setter has run. setLocale normalizes its value through TextNormalizer.
 */
package evlenia;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TextStyle2 {

    /**
     * Serves as the unspecified value for the tri-state fields, gravity and lineHeight, and as the
     * no-match result of applyFlag.
     */
    public static final int ALIGN_UNSET = -1;

    public static final int ALIGN_NONE = 0;

    public static final int ALIGN_START = 1;

    public static final int SIZE_SMALL = 1;

    public static final int SIZE_MEDIUM = 2;

    public static final int SIZE_LARGE = 3;

    public static final int WEIGHT_MEDIUM = 2;

    public static final int WEIGHT_BOLD = 3;

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_SINGLE = 1;

    public String typeface = "";
    public String fontName = "";
    public Set<String> families = Collections.emptySet();
    public String fontFeatures = "";
    @Nullable public String locale = null;

    /**
     * Meaningful only while fontColorSet is true, which getFontColor enforces.
     */
    @ColorInt public int fontColor;

    public boolean fontColorSet = false;
    public boolean backgroundColorSet = false;
    public boolean italic = false;
    /**
     * -1 when unset, 0 for false, 1 for true; isUnderline treats unset as false.
     */
    public int underline = ALIGN_UNSET;
    public int allCaps = ALIGN_UNSET;
    public int bold = ALIGN_UNSET;
    public int strikethrough = ALIGN_UNSET;
    public int gravity = ALIGN_UNSET;
    public float letterSpacing;
    public int backgroundColor;
    public int lineHeight = ALIGN_UNSET;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface GravityValue {}

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface ColorResource {}

    /**
     * Adds value to the running score when this style's criterion equals the candidate's. An empty
     * criterion leaves the score unchanged, and a mismatch returns ALIGN_UNSET, which the first
     * check then passes through every later call. Example: current 0, criterion "a", candidate
     * "a", value 1 << 30 gives 1073741824; candidate "b" gives -1.
     */
    public static int applyFlag(
            int current, String familyName, @Nullable String usedFamilyName, int value) {
        if (current == ALIGN_UNSET || familyName.isEmpty()) {
            return current;
        }
        return familyName.equals(usedFamilyName) ? (current + value) : ALIGN_UNSET;
    }

    /**
     * Returns 0 for no match and larger numbers for more specific matches. With no criteria set, a
     * candidate with an empty or null font name scores 1 and any other scores 0. Example: fontName
     * "x" and families {p, q} against font name "x" and families {p, q, r} gives 2 + 2 * 4 = 10.
     * The candidate families set must not be null.
     */
    public int matchScore(
            @Nullable String typefaceName,
            @Nullable String fontName,
            Set<String> families,
            @Nullable String fontFeatures) {
        if (this.typeface.isEmpty()
                && this.fontName.isEmpty()
                && this.families.isEmpty()
                && this.fontFeatures.isEmpty()) {
            return TextUtils.isEmpty(fontName) ? 1 : 0;
        }

        int score = 0;
        score = applyFlag(score, this.typeface, typefaceName, 1 << 30); // highest
        score = applyFlag(score, this.fontName, fontName, 2);
        score = applyFlag(score, this.fontFeatures, fontFeatures, 4);
        // ALIGN_UNSET here means at least one non-empty criterion did not match.
        if (score == ALIGN_UNSET || !families.containsAll(this.families)) {
            return 0;
        }
        return score + (this.families.size() * 4);
    }

    public int getFontColor() {
        if (!this.fontColorSet) {
            throw new IllegalStateException("Font color not defined");
        }
        return this.fontColor;
    }

    @ChainedSetter
    public TextStyle2 setFontColor(int fontColor) {
        this.fontColor = fontColor;
        this.fontColorSet = true;
        return this;
    }

    /**
     * Replaces the set with a new HashSet, dropping duplicate names; a null array throws from
     * Arrays.asList.
     */
    public void setFontFamilies(String[] families) {
        this.families = new HashSet<>(Arrays.asList(families));
    }

    @ChainedSetter
    public TextStyle2 setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.backgroundColorSet = true;
        return this;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontFeatures(String fontFeatures) {
        this.fontFeatures = fontFeatures;
    }

    @ChainedSetter
    public TextStyle2 setUnderline(boolean underline) {
        this.underline = underline ? 1 : 0;
        return this;
    }

    @ChainedSetter
    public TextStyle2 setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough ? 1 : 0;
        return this;
    }

    @ChainedSetter
    public TextStyle2 setItalic(boolean italic) {
        this.italic = italic;
        return this;
    }

    @ChainedSetter
    public TextStyle2 setBold(boolean bold) {
        this.bold = bold ? 1 : 0;
        return this;
    }

    /**
     * Packs bold into bit 1 and strikethrough into bit 2, and returns ALIGN_UNSET only when both
     * are unset. Example: bold 1 and strikethrough unset gives 1; both 1 gives 3.
     */
    public int getFontStyle() {
        if (bold == ALIGN_UNSET && strikethrough == ALIGN_UNSET) {
            return ALIGN_UNSET;
        }
        return (bold == 1 ? 1 : 0) | (strikethrough == 1 ? 2 : 0);
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline == 1;
    }

    public boolean isStrikethrough() {
        return strikethrough == 1;
    }

    @ChainedSetter
    public TextStyle2 setAllCaps(boolean allCaps) {
        this.allCaps = allCaps ? 1 : 0;
        return this;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    @ChainedSetter
    public TextStyle2 setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    @ChainedSetter
    public TextStyle2 setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        return this;
    }

    /**
     * Throws until setBackgroundColor has been called at least once.
     */
    public int getBackgroundColor() {
        if (!this.backgroundColorSet) {
            throw new IllegalStateException("Background color not defined.");
        }

        return this.backgroundColor;
    }

    public int getGravity() {
        return gravity;
    }

    @ChainedSetter
    public TextStyle2 setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @ChainedSetter
    public TextStyle2 setLocale(@Nullable String locale) {
        // A null locale clears the field and skips normalization.
        this.locale = locale == null ? null : TextNormalizer.normalize(locale);
        return this;
    }

    @Nullable
    public String getLocale() {
        return locale;
    }

    public boolean isBackgroundColorSet() {
        return backgroundColorSet;
    }

    public boolean isFontColorSet() {
        return fontColorSet;
    }
}
