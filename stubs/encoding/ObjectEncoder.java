// Stand-in for Firebase encoders (its shrunk names): writes one object's fields into an encoder context.
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
