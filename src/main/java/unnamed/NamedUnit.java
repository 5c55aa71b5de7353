/*
 * Serializable holder of an id, a name and a unit, where only name and unit have getters.
 */
package unnamed;

import java.io.Serializable;

public final class NamedUnit implements Serializable {
    private Integer id;
    private String name;
    private String unit;

    public final String getUnit() {
        return this.unit;
    }

    public final String getName() {
        return this.name;
    }
}
