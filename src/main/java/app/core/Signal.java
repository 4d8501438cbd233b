/*
 * Immutable value of an address, name and code whose equality, hash and text form all use those
 * three fields.
 */
package app.core;

public final class Signal extends SignalBase {
    public final String name;
    public final String code;
    public final long address;

    public Signal(long address, String name, String code) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true without comparing any fields.
        if (o == this) {
            return true;
        }
        if (o instanceof SignalBase) {
            Signal that = (Signal) o;
            return this.name.equals(that.name)
                    && this.code.equals(that.code)
                    && this.address == that.address;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by a prime and XORs in each field in turn, using the same fields as equals so
        // that equal signals hash equally.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.code.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit address into 32 bits by XOR-ing its high and low halves.
        h$ ^= (int) ((this.address >>> 32) ^ this.address);
        return h$;
    }

    @Override
    public final String toString() {
        return "Signal{"
                + "name=" + name
                + ", code=" + code
                + ", address=" + address
                + "}";
    }

}
