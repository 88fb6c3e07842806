/*
 * Stand-in for io.realm.RealmQuery (Realm Java): filters one class's stored objects by field
 * values. See RealmObject.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /**
     * The results are a fixed copy of the rows taken now, unlike Realm's RealmResults, which
     * update live as the store changes.
     */
    public RealmResults<E> findAll() {
        List<E> out = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) out.add(row);
        }
        return new RealmResults<>(out);
    }

    public E findFirst() {
        for (E row : realm.rows(clazz)) {
            if (matches(row)) return row;
        }
        return null;
    }

    private boolean matches(E row) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object have = fields.get(i).get(row);
                Object want = values.get(i);
                if (have instanceof Number && want instanceof Number) {
                    if (((Number) have).longValue() != ((Number) want).longValue()) return false;
                } else if (!Objects.equals(have, want)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
