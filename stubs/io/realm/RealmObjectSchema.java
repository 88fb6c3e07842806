/*
 * Stand-in for io.realm.RealmObjectSchema (Realm Java): one class's field names with their types
 * and attributes. See RealmObject.
 */
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    final Map<String, Object> fieldTypes = new LinkedHashMap<>();
    final Map<String, Set<FieldAttribute>> fieldAttributes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * Any class is accepted as a field type here, unlike Realm, which throws
     * IllegalArgumentException for a type it cannot store.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, fieldType);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        fieldAttributes.put(fieldName, set);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, objectSchema);
        fieldAttributes.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
        return this;
    }

    private void checkNew(String fieldName) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in " + className + ": " + fieldName);
        }
    }
}
