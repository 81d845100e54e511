/*
 * Defines the token objects for markup parsing. Each concrete token class sets tokenType in a
 * constructor. The isX methods test that value, and the asX methods cast without checking, so
 * calling asX on the wrong kind throws ClassCastException. reset returns a token to its
 * constructed state and returns it, so one instance can be refilled for each new token. Tag and
 * Comment collect text piece by piece: the first appended string is held aside, and it is copied
 * into a StringBuilder only when more text follows.
 */
package evlenia;

/**
 * Parse tokens.
 */
public abstract class Token {
    /**
     * Set only by constructors and never touched by reset, so a reused token keeps its kind.
     */
    public TokenType tokenType;

    public Token() {
    }

    public static void clearBuilder(StringBuilder sb) {
        // A null builder is ignored; otherwise every character is deleted while the builder object
        // itself is kept for reuse.
        if (null != sb) {
            sb.delete(0, sb.length());
        }
    }

    public String getTokenName() {
        // Uses the runtime class, so for example a StartTag token reports StartTag.
        return getClass().getSimpleName();
    }

    public final boolean isDoctype() {
        return tokenType == TokenType.Doctype;
    }

    public final Token.Doctype asDoctype() {
        return (Token.Doctype) this;
    }

    public final boolean isStartTag() {
        return tokenType == TokenType.StartTag;
    }

    public final Token.StartTag asStartTag() {
        return (Token.StartTag) this;
    }

    public final boolean isEndTag() {
        return tokenType == TokenType.EndTag;
    }

    public final Token.EndTag asEndTag() {
        return (Token.EndTag) this;
    }

    public final boolean isComment() {
        return tokenType == TokenType.Comment;
    }

    public final Token.Comment asComment() {
        return (Token.Comment) this;
    }

    public final boolean isCharacter() {
        return tokenType == TokenType.Character;
    }

    public final Token.Character asCharacter() {
        return (Token.Character) this;
    }

    public final boolean isCData() {
        // CData tokens carry the Character type, so they are told apart by class instead of
        // tokenType; isCharacter is also true for them.
        return this instanceof Token.CData;
    }

    public final boolean isEOF() {
        return tokenType == TokenType.EOF;
    }

    public abstract Token reset();

    public enum TokenType {
        Doctype,
        StartTag,
        EndTag,
        Comment,
        Character,
        EOF
    }

    public static final class Doctype extends Token {
        public final StringBuilder name = new StringBuilder();
        public String publicIdentifier = null;
        public final StringBuilder publicIds = new StringBuilder();
        public final StringBuilder systemIds = new StringBuilder();
        public boolean forceQuirks = false;

        public Doctype() {
            tokenType = TokenType.Doctype;
        }

        @Override
        public Token reset() {
            Token.clearBuilder(name);
            // Restores every field to its constructed default so the instance can hold the next
            // doctype.
            this.publicIdentifier = null;
            Token.clearBuilder(publicIds);
            Token.clearBuilder(systemIds);
            this.forceQuirks = false;
            return this;
        }

        public String getName() {
            return name.toString();
        }

        public String getPublicIds() {
            return publicIds.toString();
        }

        public String getPublicIdentifier() {
            return publicIdentifier;
        }

        public String getSystemIdentifier() {
            return systemIds.toString();
        }

        public boolean isForceQuirks() {
            return forceQuirks;
        }
    }

    public static abstract class Tag extends Token {
        public String tagName;
        /**
         * Recomputed from tagName by TagNormalizer whenever the name is set or extended, so it
         * stays in step with tagName.
         */
        public String normalName;
        public String pendingAttrName;
        public StringBuilder valueBuilder = new StringBuilder();
        public boolean hasEmptyValue = false;
        /**
         * hasPendingValue records that value text was appended and hasEmptyValue records
         * markEmptyValue; finishAttribute uses them to choose text, an empty string or null.
         */
        public boolean hasPendingValue = false;
        /**
         * Holds the first appended value string uncopied until a later append moves it into
         * valueBuilder.
         */
        public String pendingValue;
        public boolean selfClosing = false;
        public FormElement attributes;

        @Override
        public Tag reset() {
            tagName = null;
            normalName = null;
            pendingAttrName = null;
            Token.clearBuilder(valueBuilder);
            hasEmptyValue = false;
            hasPendingValue = false;
            pendingValue = null;
            selfClosing = false;
            attributes = null;
            return this;
        }

        public final String getNormalName() {
            return normalName;
        }

        public final String getTagName() {
            String tagName = this.tagName;
            // The name is checked with Validate.isTrue to be non-null and non-empty before it is
            // returned.
            Validate.isTrue(tagName != null && tagName.length() != 0);
            return tagName;
        }

        public final Tag setTagName(String tagName) {
            this.tagName = tagName;
            normalName = TagNormalizer.normalize(tagName);

            return this;
        }

        public final boolean isSelfClosing() {
            return selfClosing;
        }

        public final FormElement getAttributes() {
            // Created lazily on first request, so a tag that never gets attributes can keep a null
            // map.
            if (attributes == null) {
                attributes = new FormElement();
            }

            return attributes;
        }

        public final void appendTagName(String append) {
            // Each fragment re-normalizes the whole name, e.g. appending "d" then "iv" normalizes
            // "d" and then "div".
            tagName = tagName == null ? append : tagName.concat(append);
            normalName = TagNormalizer.normalize(tagName);
        }

        public final void appendTagName(char append) {
            appendTagName(String.valueOf(append));
        }

        public final void appendAttrName(String append) {
            // The name only accumulates here; finishAttribute trims it and stores the attribute.
            pendingAttrName = pendingAttrName == null ? append : pendingAttrName.concat(append);
        }

        public final void appendAttrName(char append) {
            appendAttrName(String.valueOf(append));
        }

        public final void appendValue(String append) {
            // Trace: appending "a" leaves it in pendingValue with the builder empty; appending "b"
            // then flushes "a" into the builder and adds "b", giving "ab".
            flushPending();
            if (valueBuilder.length() == 0) {
                pendingValue = append;
            }
            else {
                valueBuilder.append(append);
            }
        }

        public final void appendValue(char append) {
            // Char, array and code point appends always go to the builder, after any held string
            // is moved in so the order is kept.
            flushPending();

            valueBuilder.append(append);
        }

        public final void appendValue(char[] append) {
            flushPending();

            valueBuilder.append(append);
        }

        public final void appendValue(int[] appendCodepoints) {
            flushPending();

            for (int codepoint : appendCodepoints) {
                valueBuilder.appendCodePoint(codepoint);
            }
        }

        public final void maybeFinishAttribute() {
            if (pendingAttrName != null) {
                finishAttribute();
            }
        }

        public final void flushPending() {
            // Set even when nothing is held, because it marks that some value text was supplied at
            // all.
            hasPendingValue = true;
            if (pendingValue != null) {
                valueBuilder.append(pendingValue);
                pendingValue = null;
            }
        }

        public final void finishAttribute() {
            FormElement attributes = getAttributes();
            if (pendingAttrName != null) {
                // A name that is blank after trimming is dropped, but the state below is still
                // reset.
                pendingAttrName = pendingAttrName.trim();
                if (pendingAttrName.length() > 0) {
                    String value;
                    if (hasPendingValue) {
                        // After a single string append the builder is still empty, so the held
                        // pendingValue is used as is.
                        value = valueBuilder.length() > 0 ? valueBuilder.toString() : pendingValue;
                    }
                    else if (hasEmptyValue) {
                        value = "";
                    }
                    else {
                        // Neither a value nor an empty-value mark gives null, an attribute present
                        // without a value.
                        value = null;
                    }
                    attributes.put(pendingAttrName, value);
                }
            }
            // Reset runs whether or not an attribute was stored, so the next attribute starts
            // clean.
            pendingAttrName = null;
            hasEmptyValue = false;
            hasPendingValue = false;
            Token.clearBuilder(valueBuilder);
            pendingValue = null;
        }

        public final void markEmptyValue() {
            hasEmptyValue = true;
        }
    }

    public static final class StartTag extends Tag {
        public StartTag() {
            tokenType = TokenType.StartTag;
        }

        @Override
        public Tag reset() {
            super.reset();
            attributes = null;

            return this;
        }

        public Token.StartTag init(String tagName, FormElement attributes) {
            // Sets the name and the attribute map in one call, normalizing the name as setTagName
            // does; the map reference is kept as given.
            this.tagName = tagName;
            this.attributes = attributes;
            normalName = TagNormalizer.normalize(tagName);

            return this;
        }

        @Override
        public String toString() {
            // Attributes are printed only when the map exists and is non-empty; getTagName still
            // requires a name.
            return attributes != null && attributes.size() > 0
                    ? "<" + getTagName() + " " + attributes.toString() + ">"
                    : "<" + getTagName() + ">";
        }
    }

    public static final class EndTag extends Tag {

        public EndTag() {
            tokenType = TokenType.EndTag;
        }

        @Override
        public String toString() {
            // Prints (unset) instead of calling getTagName, so an end tag without a name can still
            // be printed.
            return "</" + (tagName != null ? tagName : "(unset)") + ">";
        }
    }

    public static final class Comment extends Token {
        public final StringBuilder data = new StringBuilder();
        public String pendingData;
        public boolean bogus = false;

        public Comment() {
            tokenType = TokenType.Comment;
        }

        @Override
        public Token reset() {
            Token.clearBuilder(data);
            pendingData = null;
            bogus = false;

            return this;
        }

        public String getData() {
            // A comment built from a single string append returns that string directly, since it
            // was never moved into data.
            return pendingData == null ? data.toString() : pendingData;
        }

        public final Token.Comment append(String append) {
            flushPendingData();

            // With three string appends, the first is held, the second moves it into data and adds
            // itself, and the third appends directly.
            if (data.length() == 0) {
                pendingData = append;
            }
            else {
                data.append(append);
            }

            return this;
        }

        public final Token.Comment append(char append) {
            // Flushing first keeps order: append("ab") then append('c') gives "abc", where
            // otherwise getData would return only the held "ab".
            flushPendingData();

            data.append(append);

            return this;
        }

        public final void flushPendingData() {
            if (pendingData != null) {
                data.append(pendingData);
                pendingData = null;
            }
        }

        @Override
        public String toString() {
            return "<!--" + getData() + "-->";
        }
    }

    public static class Character extends Token {
        public String text;

        public Character() {
            tokenType = TokenType.Character;
        }

        @Override
        public Token reset() {
            text = null;

            return this;
        }

        public String getText() {
            return text;
        }

        public Token.Character setText(String text) {
            this.text = text;

            return this;
        }

        @Override
        public String toString() {
            return getText();
        }
    }

    public static final class CData extends Token.Character {
        /**
         * Only the text is set here; the Character constructor supplies the Character type.
         */
        public CData(String text) {
            setText(text);
        }

        @Override
        public String toString() {
            return "<![CDATA[" + getText() + "]]>";
        }
    }

    public static final class EOF extends Token {
        public EOF() {
            tokenType = TokenType.EOF;
        }

        @Override
        public Token reset() {
            // Holds no content, so reset just returns the same instance.
            return this;
        }
    }
}
