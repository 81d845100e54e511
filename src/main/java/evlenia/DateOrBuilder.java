/*
 * Read accessors for a protobuf date's year, month and day fields.
 */
package evlenia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DateOrBuilder extends MessageLiteOrBuilder {

  int getYear();

  int getMonth();

  int getDay();
}
