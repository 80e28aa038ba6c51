// Stand-in for a Kotlin collections helper (outside code): a collection as a Set, order kept.
package j9;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {
    public static <T> Set<T> L(Collection<T> items) {
        return new LinkedHashSet<>(items);
    }
}
