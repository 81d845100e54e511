/*
 * Pairs a text value with an integer kind, both checked through Preconditions5 in the constructor;
 * ofPrimary and ofSecondary fix the kind to 2 or 7.
 */
package evlenia;

public final class TypedText {
    public final String text;
    public final int kind;

    public static final int KIND_PRIMARY = 2;
    public static final int KIND_SECONDARY = 7;

    /**
     * Both factories go through this constructor, so their values get the same checks. toString
     * returns only the text, without the kind.
     */
    public TypedText(String text, int kind) {
        this.text = Preconditions5.requireString(text, "Value");
        this.kind = Preconditions5.requireInt(kind, "Type");
    }

    /** Create a primary piece of text. */
    public static TypedText ofPrimary(String text) {
        return new TypedText(text, KIND_PRIMARY);
    }

    /** Create a secondary piece of text. */
    public static TypedText ofSecondary(String text) {
        return new TypedText(text, KIND_SECONDARY);
    }

    public int getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return text;
    }

    public String getText() {
        return text;
    }
}
