/*
 * Checks by reflection that each nested class of R has its own type byte, and that every id in it
 * has top byte 0x7f and a low 16-bit entry that does not repeat.
 */
package com.dalnero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdHasPackageTypeAndEntryOfItsOwn() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getFields();
            assertTrue(kind.getSimpleName(), fields.length > 0);
            // The first field's bits 16 to 23 set the type that all fields of this class must
            // share; for example, 0x7f020001 gives 0x02.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(kind.getSimpleName() + " shares its type byte", types.add(type));
            Set<Integer> entries = new HashSet<>();
            for (Field field : fields) {
                int value = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                assertEquals(name, type, value >>> 16 & 0xff);
                assertTrue(name + " repeats an entry", entries.add(value & 0xffff));
            }
        }
        // Each class added one distinct type, so this requires R to have exactly eight nested
        // classes.
        assertEquals(8, types.size());
    }
}
