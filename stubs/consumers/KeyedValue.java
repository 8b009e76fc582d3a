// Stand-in for Firebase (its shrunk internal names): the value a keyed consumer receives; the dispatcher only hands it on.
package consumers;

public class KeyedValue {
}
