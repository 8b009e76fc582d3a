package app.flags;

/**
 * One flag's current value.
 */
public interface FlagSource {
    Object read();
}
