// Stand-in for the step module's DbUtils: rows kept in memory for the process, queried by a field's value.
package cn.bluemobi.dylan.step.step.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();

    public static synchronized void insert(Object row) {
        TABLES.computeIfAbsent(row.getClass(), k -> new ArrayList<>()).add(row);
    }

    /**
     * The rows of the class whose field holds one of the values.
     */
    public static synchronized <T> List<T> getQueryByWhere(Class<T> cls, String field, String[] values) {
        List<T> result = new ArrayList<>();
        List<Object> rows = TABLES.get(cls);
        if (rows == null) {
            return result;
        }
        try {
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            List<String> wanted = Arrays.asList(values);
            for (Object row : rows) {
                Object value = f.get(row);
                if (value != null && wanted.contains(String.valueOf(value))) {
                    result.add(cls.cast(row));
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("no field " + field + " in " + cls.getName(), e);
        }
        return result;
    }
}
