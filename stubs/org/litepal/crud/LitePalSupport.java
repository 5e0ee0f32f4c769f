// Stand-in for LitePal's LitePalSupport (org.litepal), which no registry here serves: save()
// inserts the object's fields as one row of its class's table, the values as parameters.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    // Numbers are stored as text in this stub, unlike LitePal, which stores them
                    // in typed columns.
                    values.put(field.getName(), value.toString());
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The new row's id is not written back to the object here, unlike LitePal's save().
        return LitePal.tableOf(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
    }

    /** The stored fields: the class's own, neither static nor transient. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
