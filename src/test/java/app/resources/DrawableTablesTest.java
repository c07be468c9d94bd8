/*
 * Checks that every name that is a public field in more than one of three resource tables has the
 * same int in each table.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import app.resources.all.AllDrawables;
import app.resources.notification.NotificationDrawables;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DrawableTablesTest {
    @Test
    public void aNameInTwoTablesHasTheSameNumber() throws IllegalAccessException {
        Map<String, Integer> numbers = new HashMap<>();
        for (Class<?> table : new Class<?>[]{CommonDrawables.class, AllDrawables.class, NotificationDrawables.class}) {
            for (Field field : table.getFields()) {
                // put returns the number stored earlier under that name, or null the first time
                // the name is seen; getInt(null) reads a static field.
                Integer earlier = numbers.put(field.getName(), field.getInt(null));
                if (earlier != null) {
                    // The message names the later table and field where the numbers differ.
                    assertEquals(table.getSimpleName() + "." + field.getName(), earlier.intValue(), field.getInt(null));
                }
            }
        }
    }
}
