/*
 * Checks that any new SignatureKey equals the shared INSTANCE and has the same hash code, while an
 * unrelated object does not equal it.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SignatureKeyTest {
    @Test
    public void everyKeyIsEqualWithTheSameHash() {
        SignatureKey other = new SignatureKey();
        assertEquals(SignatureKey.INSTANCE, other);
        assertEquals(SignatureKey.INSTANCE.hashCode(), other.hashCode());
        assertNotEquals(SignatureKey.INSTANCE, new Object());
    }
}
