/*
 * Parses a compact nested key notation into a frozen map from keys to separator types. parse
 * starts a fresh stack for each top-level segment, and parseSegment recurses with that shared
 * stack and map builder. Each call returns how many characters it consumed, so the caller can
 * advance past them.
 */
package evlenia;

import java.util.Deque;

@Internal3
public final class MessageParser {
    public static final TextJoiner EMPTY_PATTERN = TextJoiner.on("");

    public static FrozenMap<String, SeparatorType> parse(CharSequence input) {
        FrozenMap.Builder<String, SeparatorType> builder = FrozenMap.builder();
        int length = input.length();

        for (int pos = 0; pos < length; ) {
            pos += parseSegment(DequeFactory.create(), input, pos, builder);
        }

        return builder.build();
    }

    public static CharSequence reverse2(CharSequence sequence) {
        return new StringBuilder(sequence).reverse();
    }

    public static int parseSegment(Deque<CharSequence> textStack, CharSequence input, int startPos, FrozenMap.Builder<String, SeparatorType> builder) {
        char type = 0;
        int length = input.length();

        int pos;
        for (pos = startPos; pos < length; pos++) {
            type = input.charAt(pos);
            if (type == '&' || type == '?' || type == '!' || type == ':' || type == ',') {
                break;
            }
        }
        // Segments are stored reversed on the stack
        textStack.push(reverse2(input.subSequence(startPos, pos)));
        // '&' adds no entry of its own, while '!', '?', ':' and ',' record the key joined from
        // every stacked segment, unless that key is empty.
        if (type == '!' || type == '?' || type == ':' || type == ',') {
            String key = EMPTY_PATTERN.join(textStack);
            if (key.length() > 0) {
                builder.put(key, SeparatorType.fromCode(type));
            }
        }
        pos++;
        // Any other separator opens nested segments, which end at '?' or ','
        if (type != '?' && type != ',') {
            // For "a&b??", the inner segment "b" ends at the first '?' and is recorded under the
            // key joined from both stacked segments; the second '?' closes the '&' group, so 5
            // characters are consumed.
            while (pos < length) {
                pos += parseSegment(textStack, input, pos, builder);
                if (input.charAt(pos) == '?' || input.charAt(pos) == ',') {
                    pos++;
                    break;
                }
            }
        }
        textStack.pop();
        return pos - startPos;
    }
}
