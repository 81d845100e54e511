package evlenia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimeOfDayOrBuilder extends MessageLiteOrBuilder {

  /**
   * Hours of day.
   */
  int getHours();

  /**
   * Minutes of hour.
   */
  int getMinutes();

  /**
   * Seconds of minute.
   */
  int getSeconds();

  /**
   * Fractions of seconds in nanoseconds.
   */
  int getNanos();
}
