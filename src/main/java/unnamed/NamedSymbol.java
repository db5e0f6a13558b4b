package unnamed;

/**
 * A named marker object of kotlinx-coroutines (its internal Symbol), e.g. NO_OWNER of a mutex. Compared by identity;
 * the int and boolean the callers pass are kept as given.
 */
public final class NamedSymbol {
    public final String symbol;
    public final int kind;
    public final boolean flag;

    public NamedSymbol(String symbol, int kind, boolean flag) {
        this.symbol = symbol;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
