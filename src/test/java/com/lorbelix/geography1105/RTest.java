/*
 * Checks, by reflection, every static int field in the nested classes of R: each value's top byte
 * must be 0x7f, its next byte must be shared within its class but distinct between classes, and no
 * value may repeat anywhere.
 */
package com.lorbelix.geography1105;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeKeepsPackageAndOwnTypeByteAndNoIdRepeats() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertTrue(types.length > 0);
        for (Class<?> type : types) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The shift binds tighter than the mask, so 0x7f030001 yields 0x03; the first field
            // sets the byte the rest must match.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
                // The set spans all classes, so a value repeated across two classes also fails.
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
