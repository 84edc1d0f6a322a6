/*
 * Singleton Api options object whose equality depends only on its type. equals returns true for
 * any other SignatureKey, because each Objects.equal call compares null with null. hashCode hashes
 * a fixed array, so every instance gives the same value.
 */
package app.config;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class SignatureKey implements Api.ApiOptions {
    public static final SignatureKey INSTANCE = new SignatureKey();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureKey)) {
            return false;
        }
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
