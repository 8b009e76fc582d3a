// Stand-in for the protobuf Kotlin DSL (its shrunk names): a read-only view of a repeated field.
package dsl;

import java.util.AbstractList;
import java.util.List;

public final class ListView extends AbstractList<Object> {
    private final List<?> items;

    public ListView(List<?> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
