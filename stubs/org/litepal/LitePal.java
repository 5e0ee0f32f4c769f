// Stand-in for LitePal (org.litepal), which no registry here serves: an SQLite store of
// LitePalSupport objects, one table per class, one column per field, through Android's own API.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        // The database name is fixed in this stub, unlike LitePal, which reads it from litepal.xml
        // along with the mapped classes.
        database = context.getApplicationContext().openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** The table of the class, created on first use. */
    public static SQLiteDatabase tableOf(Class<?> type) {
        // Columns are declared without types in this stub, unlike LitePal, which gives each column
        // a type from its field's type.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : LitePalSupport.columns(type)) {
            sql.append(", ").append(field.getName());
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    public static <T> List<T> findAll(Class<T> type) {
        List<T> result = new ArrayList<>();
        List<Field> fields = LitePalSupport.columns(type);
        try (Cursor cursor = tableOf(type).query(type.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T item = newInstance(type);
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (cursor.isNull(column)) {
                        continue;
                    }
                    Class<?> t = field.getType();
                    if (t == String.class) {
                        field.set(item, cursor.getString(column));
                    } else if (t == int.class || t == Integer.class) {
                        field.set(item, cursor.getInt(column));
                    } else if (t == long.class || t == Long.class) {
                        field.set(item, cursor.getLong(column));
                    } else if (t == double.class || t == Double.class) {
                        field.set(item, cursor.getDouble(column));
                    } else if (t == float.class || t == Float.class) {
                        field.set(item, cursor.getFloat(column));
                    } else if (t == boolean.class || t == Boolean.class) {
                        field.set(item, cursor.getInt(column) != 0);
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Through the constructor with the fewest parameters, given defaults; the fields are set after. */
    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) {
                best = c;
            }
        }
        Class<?>[] params = best.getParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            if (params[i] == boolean.class) {
                args[i] = false;
            } else if (params[i].isPrimitive()) {
                args[i] = (params[i] == char.class) ? (Object) '\0' : (Object) (byte) 0;
            }
        }
        best.setAccessible(true);
        return type.cast(best.newInstance(args));
    }
}
