// Stand-in for Firebase encoders (its shrunk names): the name of one encoded field.
package encoding;

public final class FieldDescriptor {
    private final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public String getName() {
        return name;
    }
}
