// Stand-in for Firebase encoders (its shrunk names): collects the encoded fields by name, in order.
package encoding;

import java.util.LinkedHashMap;
import java.util.Map;

public class EncoderContext {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public EncoderContext add(FieldDescriptor field, Object value) {
        fields.put(field.getName(), value);
        return this;
    }
}
