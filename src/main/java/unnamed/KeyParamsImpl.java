package unnamed;

import java.math.BigInteger;

public final class KeyParamsImpl extends KeyParamsBase {
    public final ParamsSpec spec;
    public final BigInteger value;
    public final ParamSpec paramSpec;
    public final Integer keySize;

    @Override
    public final ParamSpec getParamSpec() {
        return this.paramSpec;
    }

    @Override
    public final Integer getKeySize() {
        return this.keySize;
    }

    @Override
    public final KeySpecBase getSpec() {
        return this.spec;
    }

    public KeyParamsImpl(ParamsSpec paramsSpec, BigInteger value, ParamSpec paramSpec, Integer integer) {
        this.spec = paramsSpec;
        this.value = value;
        this.paramSpec = paramSpec;
        this.keySize = integer;
    }
}
