/*
 * Walks every nested class of R by reflection and checks each is a non-empty set of public static
 * final int ids. All ids in one class share the top 16 bits, and that prefix's high byte is 0x7f.
 * No two classes share a prefix, and no id repeats within a class.
 */
package com.mitedor.apps.redditinstant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeKeepsItsOwnPrefixAndUniqueIds() throws Exception {
        Map<Integer, String> typeOfPrefix = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName() + " has no ids", fields.length > 0);
            // The first field fixes the class's prefix, for example 0x7f030002 >>> 16 gives
            // 0x7f03, whose high byte 0x7f is checked next.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName() + " is not in package 0x7f", 0x7f, prefix >>> 8);
            // put returns the class that already held this prefix, or null when the prefix is new.
            String other = typeOfPrefix.put(prefix, type.getSimpleName());
            assertEquals("type byte shared with " + other, null, other);
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name + " is not public static final", Modifier.isPublic(modifiers)
                        && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
                assertEquals(name + " is not an int", int.class, field.getType());
                int id = field.getInt(null);
                assertEquals(name + " is outside its type's range", prefix, id >>> 16);
                // HashSet.add returns false when the id was already seen.
                assertTrue(name + " repeats another id", ids.add(id));
            }
        }
        // Duplicate prefixes fail above, so the map holds one entry per nested class, and exactly
        // five are expected.
        assertEquals(5, typeOfPrefix.size());
    }
}
