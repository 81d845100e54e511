/*
 * Protocol-buffer style message holding one string-to-string map, which parseFrom fills from a
 * ProtoInput.
 */
package com.kwai.network.internal;

import java.util.Map;

public final class StringMapMessage extends ProtoMessage {
    public Map<String, String> stringMap;

    /**
     * Construct a StringMapMessage with all empty fields
     */
    public StringMapMessage() {
        clear();
    }

    /**
     * Set all fields to empty
     */
    public StringMapMessage clear() {
        // Null is the empty state; parseFrom assigns the result of mergeMapEntry for each map
        // entry.
        stringMap = null;
        return this;
    }

    /**
     * Parse binary data into this object
     */
    @Override
    public ProtoMessage parseFrom(ProtoInput input) {
        ProtoMaps.Factory mapFactory = ProtoMaps.defaultFactory;
        while (true) {
            // Tag 0 ends the loop. Tags 10 and 18 are fields 1 and 2 with length-delimited wire
            // type, since a tag is the field number shifted left by three plus wire type 2.
            final int tag = input.readTag();
            switch (tag) {
                default:
                    // An unknown field that cannot be skipped stops parsing, and the fields read
                    // so far are kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10: {
                    input.readString();
                    break;
                }

                case 18: {
                    // stringMap is passed in and reassigned on every entry, so entries build on
                    // the map from earlier ones.
                    stringMap = ProtoHelper.mergeMapEntry(input, stringMap, mapFactory, 9, 9, null, 10, 18);
                    break;
                }
            }
        }
    }
}
