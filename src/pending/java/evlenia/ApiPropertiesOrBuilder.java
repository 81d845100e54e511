/*
 * Read-only view of a protobuf message's repeated Property field, shared by the message and its
 * builder.
 */
package evlenia;

import com.google.api.Property;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ApiPropertiesOrBuilder extends
    MessageLiteOrBuilder {
  List<Property> getPropertiesList();

  Property getProperties(int index);

  int getPropertiesCount();
}
