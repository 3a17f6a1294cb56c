// Part of the Firebase Realtime Database stand-in: turns written values into tree nodes (String,
// Boolean, Long, Double or a map of children) and nodes back into values. A class is read and
// written through its public getters/setters and public fields, named as Firebase names them
// (getU_Id -> "u_Id").
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    private Values() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        Map<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            // Every public getter is read here, without regard to Firebase's Exclude or
            // PropertyName annotations, which the Firebase client honours.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || name.equals("getClass")
                        || method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                put(node, propertyName(name.substring(prefix)), invoke(method, value));
            }
            for (Field field : value.getClass().getFields()) {
                if (isDataField(field)) put(node, field.getName(), read(field, value));
            }
        }
        // An array, or a bean with no readable property, gives null here, so writing it clears the
        // path, while the Firebase client throws.
        return node.isEmpty() ? null : node;
    }

    static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        if (node == null) return null;
        if (type == Object.class || Map.class.isAssignableFrom(type)) return (T) plain(node);
        // Any node becomes its toString() here, a number or a map included, while the Firebase
        // client throws unless the node is a String.
        if (type == String.class) return (T) node.toString();
        if (node instanceof Number) return (T) number((Number) node, type);
        if (!(node instanceof Map)) return (T) node;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                set(object, (String) entry.getKey(), entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            // Failures surface as IllegalArgumentException here, while the Firebase client throws
            // DatabaseException.
            throw new IllegalArgumentException("can't make " + type.getName() + " from " + node, e);
        }
    }

    private static void set(Object object, String key, Object node) throws ReflectiveOperationException {
        for (Method method : object.getClass().getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1
                    && propertyName(name.substring(3)).equals(key)) {
                method.setAccessible(true);
                method.invoke(object, fromTree(node, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : object.getClass().getFields()) {
            if (isDataField(field) && field.getName().equals(key)) {
                field.setAccessible(true);
                field.set(object, fromTree(node, field.getType()));
                return;
            }
        }
    }

    private static Object number(Number n, Class<?> type) {
        if (type == Integer.class || type == int.class) return n.intValue();
        if (type == Long.class || type == long.class) return n.longValue();
        if (type == Double.class || type == double.class) return n.doubleValue();
        if (type == Float.class || type == float.class) return n.floatValue();
        return n;
    }

    private static void put(Map<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) node.put(key, child);
    }

    private static boolean isDataField(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers);
    }

    private static String propertyName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static Object invoke(Method method, Object target) {
        try {
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't read " + method, e);
        }
    }

    private static Object read(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("can't read " + field, e);
        }
    }
}
