package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class ConsentOptionsBuilder extends ooOo0XooO_2 {
    public ConsentOptionsBuilder() {
        super(ConsentOptions.DEFAULT_INSTANCE);
    }
}
