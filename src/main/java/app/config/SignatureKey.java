package app.config;

import java.util.Arrays;

import api.ApiSpec;
import common.Equality;

/**
 * Stateless singleton whose equals and hashCode depend only on the type. equals compares fixed
 * null pairs and hashCode hashes a fixed array.
 */
public final class SignatureKey implements ApiSpec.Options {
    public static final SignatureKey INSTANCE = new SignatureKey();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureKey)) {
            return false;
        }
        return Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every instance gets the same hash, matching equals, which ignores instance state.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
